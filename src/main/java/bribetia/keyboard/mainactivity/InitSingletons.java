/*
 * Initialises the debugger, key-map, package and preference singletons with one context, and makes
 * later calls do nothing.
 */
package bribetia.keyboard.mainactivity;

import android.content.Context;

import bribetia.debug.Debugger;
import bribetia.keyboard.keymap.DeviceKeyMapContainer;
import bribetia.keyboard.packagemanager.PackageContainer;
import bribetia.keyboard.sharedpreferences.PreferencesContainer;

public class InitSingletons {
    private static boolean isInit = false;

    static public void init(Context context) {
        if (isInit == false){
            Debugger.getInstance().init(context);
            DeviceKeyMapContainer.getInstance().init(context);
            PackageContainer.getInstance().init(context);
            PreferencesContainer.getInstance().init(context);
            // The flag is set only after all four init calls return. If one of them throws, the
            // flag stays false and the next call runs all four again.
            isInit = true;
        }
    }
}
