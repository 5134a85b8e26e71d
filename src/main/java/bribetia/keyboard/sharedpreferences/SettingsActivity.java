/*
 * Shows the settings screen built from the preferences XML resource.
 */
package bribetia.keyboard.sharedpreferences;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import bribetia.keyboard.mainactivity.InitSingletons;
import bribetia.keyboard.multilanguagekeymapredefiner.R;

/**
 * Settings screen, also the input method's settings activity.
 */
public class SettingsActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The singletons are set up before the preferences load, as this screen can be the first
		// of the app's screens to start.
		InitSingletons.init(getApplicationContext());
		addPreferencesFromResource(R.xml.preferences);
	}
}
