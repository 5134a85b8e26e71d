/*
 * A KeyMap built from an existing one through the superclass constructor, tagged with a device
 * name.
 */
package bribetia.keyboard.keymap;

public class DeviceKeyMap extends KeyMap {
	private final String deviceName;
	public DeviceKeyMap(String _deviceName, KeyMap _keyMap) {
		super(_keyMap);
		deviceName = _deviceName;
	}
	public String getDeviceName() {
		return deviceName;
	}
}
