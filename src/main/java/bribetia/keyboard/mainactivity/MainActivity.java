package bribetia.keyboard.mainactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import bribetia.keyboard.customlayout.AddKeyMapButton;
import bribetia.keyboard.customlayout.KeyMapLayout;
import bribetia.keyboard.device.DeviceContainer;
import bribetia.keyboard.keymap.KeyMapLoader;
import bribetia.keyboard.multilanguagekeymapredefiner.R;
import bribetia.keyboard.sharedpreferences.PreferencesContainer;
import bribetia.keyboard.sharedpreferences.SettingsActivity;

/**
 * Main screen: one tab per input device, each showing that device's keymap, and the button that
 * adds a key to a device's keymap.
 */
public class MainActivity extends Activity implements IActivity, DeviceContainer.OnDevicesChangeListener {
	private RadioGroup tabs;
	private FrameLayout content;
	private KeyMapLayout keyMapLayout;
	/** Device names of the tabs, in tab order. */
	private String[] deviceNames = new String[0];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		InitSingletons.init(getApplicationContext());
		setContentView(R.layout.main);
		((AddKeyMapButton) findViewById(R.id.addKeyMapButton)).setIKeyMap(this);
		tabs = findViewById(R.id.deviceTabs);
		content = findViewById(R.id.keyMapContent);
		DeviceContainer.getInstance().addOnDevicesChangeListener(this);
	}

	@Override
	protected void onDestroy() {
		// the container lives as long as the process: a destroyed screen must not stay in it
		DeviceContainer.getInstance().removeOnDevicesChangeListener(this);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Redrawn on each return, so changed settings and installed apps reach the key lists.
		showTabs();
	}

	private void showTabs() {
		tabs.setOnCheckedChangeListener(null);
		tabs.removeAllViews();
		content.removeAllViews();
		deviceNames = DeviceContainer.getInstance().getCustomDevicesName();
		for (String name : deviceNames) {
			RadioButton tab = new RadioButton(this);
			tab.setId(View.generateViewId());
			tab.setText(name);
			tabs.addView(tab);
		}
		tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				showTab(group.indexOfChild(group.findViewById(checkedId)));
			}
		});
		if (selectLastTab() == -1 && deviceNames.length > 0)
			tabs.check(tabs.getChildAt(0).getId());
	}

	private void showTab(int pos) {
		keyMapLayout = new KeyMapLayout(this, KeyMapLoader.loadDeviceKeyMap(this, deviceNames[pos]));
		content.removeAllViews();
		content.addView(keyMapLayout);
		PreferencesContainer.getInstance().setPreviousSelectedPosition(pos);
		PreferencesContainer.getInstance().setPreviousSelectedString(deviceNames[pos]);
	}

	@Override
	public void OnDevicesChange() {
		showTabs();
	}

	@Override
	public int selectDevice(String deviceName) {
		for (int i = 0; i < deviceNames.length; i++) {
			if (deviceNames[i].equals(deviceName)) {
				tabs.check(tabs.getChildAt(i).getId());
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
		tabs.check(tabs.getChildAt(pos).getId());
		return pos;
	}

	@Override
	public void addKeyMap(String name, int keyCode, int scanCode) {
		if (selectDevice(name) != -1)
			keyMapLayout.addKeyMap(keyCode, scanCode);
	}

	public void openSettings(View view) {
		startActivity(new Intent(this, SettingsActivity.class));
	}
}
