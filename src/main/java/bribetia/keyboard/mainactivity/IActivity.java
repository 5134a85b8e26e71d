/*
 * Lets other code launch intents, close the activity, select a device or the last tab, and add key
 * mappings.
 */
package bribetia.keyboard.mainactivity;

import android.content.Intent;

public interface IActivity {
    void startActivity(Intent e);
    void finish();
    int selectDevice(String deviceName);
    int selectLastTab();
    void addKeyMap(String name, int keycode, int scancode);
}
