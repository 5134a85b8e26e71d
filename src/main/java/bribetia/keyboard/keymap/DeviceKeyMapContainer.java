/*
 * Keeps one shared in-memory list of per-device key maps, loads each one from storage through
 * KeyMapLoader, and writes changes back. Call init before any other method: it stores the Context
 * used for file access, loads a map for every custom device name from DeviceContainer, and
 * registers for device changes so the list reloads. getRemapedKeyCode finds a device's map,
 * loading it on first use, and resolves a key/scan code pair to a key name. It then asks AlphabetN
 * for that name's key code and intent.
 */
package bribetia.keyboard.keymap;

import android.content.Context;
import android.content.Intent;

import bribetia.keyboard.device.DeviceContainer;

import java.util.ArrayList;
import java.util.List;

public class DeviceKeyMapContainer implements DeviceContainer.OnDevicesChangeListener {
	private static final DeviceKeyMapContainer sInstance;
	static
	{
		sInstance = new DeviceKeyMapContainer();
	}
	
	private List<DeviceKeyMap> deviceKeyMapList;
	private Context context;
	
	private DeviceKeyMapContainer()
	{
		deviceKeyMapList = new ArrayList<DeviceKeyMap>();
	}

	/**
	 * Although this is an instance method, it writes to sInstance, so call it as
	 * getInstance().init(ctx); until then context is null and every load or save lacks its
	 * Context.
	 */
	public void init(Context ctx)
	{
		sInstance.context = ctx;
		sInstance.loadAllKeyMaps();
		DeviceContainer.getInstance().addOnDevicesChangeListener(sInstance);
	}
	
	public static DeviceKeyMapContainer getInstance()
	{
		return sInstance;
	}
	
	/**
	 * Loads keymaps from files saved at /data/data/(PROJECT_PACKAGE)/files/(DEVICE_NAME)_keymap.xml
	 */
	private void loadAllKeyMaps()
	{
		// Each custom device name either replaces its existing entry or is appended, so repeated
		// calls keep one entry per name; entries for devices no longer listed are never removed.
		for (int i=0; i < DeviceContainer.getInstance().getCustomDevicesName().length; i++)
		{
			String devName = DeviceContainer.getInstance().getCustomDevicesName()[i];
			int devPosition = getDevicePosition(devName);
			if (devPosition == -1)
				deviceKeyMapList.add(KeyMapLoader.loadDeviceKeyMap(context, devName));
			else
				deviceKeyMapList.set(devPosition, KeyMapLoader.loadDeviceKeyMap(context, devName));
		}
	}
	
	public void setDeviceKeyMap(DeviceKeyMap deviceKeyMap)
	{
		// Keeps at most one entry per device name, and persists the map only after the in-memory
		// list is updated.
		if (getDevicePosition(deviceKeyMap.getDeviceName()) == -1) // if keyMap for certain device is not exists yet
			deviceKeyMapList.add(deviceKeyMap);
		else // if keyMap for that device already exists and we just need to change it
			deviceKeyMapList.set(getDevicePosition(deviceKeyMap.getDeviceName()), deviceKeyMap);
		
		KeyMapLoader.saveDeviceKeyMap(context, deviceKeyMap);
	}
	
	private int getDevicePosition(String deviceName)
	{
		for (int i=0; i < deviceKeyMapList.size(); i++)
			if (deviceKeyMapList.get(i).getDeviceName().equals(deviceName))
				return i;
		
		return -1;
	}

    /**
     * A keyCode of -1 with a null intent means the key has no remapping.
     */
    public static final class OutResults {
        public OutResults(int code, Intent intent) {
            this.keyCode = code;
            this.intent  = intent;
        }

        public Intent intent;
        public int keyCode;
    }

	public OutResults getRemapedKeyCode(int keyCode, int scanCode, String deviceName)
	{
		int pos = getDevicePosition(deviceName);
		if (pos == -1) {
			// keymap isn't loaded for this device yet, so load it from file
			deviceKeyMapList.add(KeyMapLoader.loadDeviceKeyMap(context, deviceName));
			pos = getDevicePosition(deviceName);
			if (pos == -1) {
                return new OutResults(-1, null); // there is no keymap, return -1
            }
		}

        // The combined key/scan code is tried first, then the scan code alone, as in
        // KeyMap.getKeyNameByComplexCode.
        String keyName = deviceKeyMapList.get(pos).getKeyNameByComplexCode(keyCode, scanCode);
        if (keyName == null) {
            return new OutResults(-1, null); // there is no remapping code, return -1
        }

        int code = AlphabetN.getInstance().getKeyCode(keyName);
        Intent intent = AlphabetN.getInstance().getIntent(keyName);
		return new OutResults(code, intent);
	}


	/**
	 * Reloads every map from file, discarding unsaved in-memory changes for listed devices.
	 */
	@Override
	public void OnDevicesChange()
	{
		loadAllKeyMaps();
	}
}
