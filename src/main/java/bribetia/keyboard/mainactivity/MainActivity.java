package bribetia.keyboard.mainactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import bribetia.keyboard.customlayout.AddKeyMapButton;
import bribetia.keyboard.customlayout.KeyMapLayout;
import bribetia.keyboard.device.DeviceContainer;
import bribetia.keyboard.keymap.KeyMapLoader;
import bribetia.keyboard.multilanguagekeymapredefiner.R;
import bribetia.keyboard.sharedpreferences.PreferencesContainer;
import bribetia.keyboard.sharedpreferences.SettingsActivity;

/**
 * Main screen: one tab per input device, each showing that device's keymap, and the button that
 * adds a key to the selected device.
 */
public class MainActivity extends Activity implements IActivity, DeviceContainer.OnDevicesChangeListener {
	private TabHost tabHost;
	/** Device names of the tabs, in tab order. */
	private String[] deviceNames = new String[0];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		InitSingletons.init(getApplicationContext());
		setContentView(R.layout.main);
		((AddKeyMapButton) findViewById(R.id.addKeyMapButton)).setIKeyMap(this);
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabHost.setup();
		DeviceContainer.getInstance().addOnDevicesChangeListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redrawn on each return, so changed settings and installed apps reach the key lists.
		showTabs();
	}

	private void showTabs() {
		tabHost.setOnTabChangedListener(null);
		tabHost.clearAllTabs();
		deviceNames = DeviceContainer.getInstance().getCustomDevicesName();
		for (String name : deviceNames) {
			tabHost.addTab(tabHost.newTabSpec(name).setIndicator(name).setContent(new TabHost.TabContentFactory() {
				@Override
				public View createTabContent(String tag) {
					return new KeyMapLayout(MainActivity.this, KeyMapLoader.loadDeviceKeyMap(MainActivity.this, tag));
				}
			}));
		}
		selectLastTab();
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			@Override
			public void onTabChanged(String tabId) {
				PreferencesContainer.getInstance().setPreviousSelectedPosition(tabHost.getCurrentTab());
				PreferencesContainer.getInstance().setPreviousSelectedString(tabId);
			}
		});
	}

	@Override
	public void OnDevicesChange() {
		if (!isDestroyed())
			showTabs();
	}

	@Override
	public int selectDevice(String deviceName) {
		for (int i = 0; i < deviceNames.length; i++) {
			if (deviceNames[i].equals(deviceName)) {
				tabHost.setCurrentTab(i);
				return i;
			}
		}
		return -1;
	}

	/**
	 * Selects the tab of the device selected last; if that device is gone, the tab at its position.
	 */
	@Override
	public int selectLastTab() {
		int pos = selectDevice(PreferencesContainer.getInstance().getPreviousSelectedString());
		if (pos != -1)
			return pos;
		pos = PreferencesContainer.getInstance().getPreviousSelectedPosition();
		if (pos < 0 || pos >= deviceNames.length)
			return -1;
		tabHost.setCurrentTab(pos);
		return pos;
	}

	@Override
	public void addKeyMap(String name, int keyCode, int scanCode) {
		int pos = selectDevice(name);
		if (pos != -1)
			((KeyMapLayout) tabHost.getCurrentView()).addKeyMap(keyCode, scanCode);
	}

	public void openSettings(View view) {
		startActivity(new Intent(this, SettingsActivity.class));
	}
}
