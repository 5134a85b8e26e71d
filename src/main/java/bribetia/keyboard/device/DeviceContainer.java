package bribetia.keyboard.device;

import android.os.Handler;
import android.view.InputDevice;

import bribetia.debug.Debugger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Process-wide cache of input devices and their display names. The arrays are replaced, never
 * edited in place, so one index always refers to the same device in each.
 */
public class DeviceContainer {
	
	public interface OnDevicesChangeListener
	{
		void OnDevicesChange();
	}

	private class RefreshTask implements Runnable {

		@Override
		public void run() {
			refresh();
			// Reposts itself, so refresh runs every msDelay ms (5000) on the handler's thread for
			// as long as the process lives.
			refreshHandler.postDelayed(this, msDelay);
		}
	}

	// ---------------- Singleton ----------------
	private static final DeviceContainer sInstance = new DeviceContainer();

	// ---------------- Variables ----------------
	private InputDevice[] devices;
	private String[] customNames;
	private List<OnDevicesChangeListener> listeners;

	private Handler refreshHandler;
	private final int msDelay = 5000;

	// builds the device list and starts the periodic refresh
	private DeviceContainer() {
		devices = new InputDevice[0];
		customNames = new String[0];
		listeners = new ArrayList<OnDevicesChangeListener>();
		refreshHandler = new Handler();

		refresh();
		refreshHandler.postDelayed(new RefreshTask(), msDelay);
	}

	public static DeviceContainer getInstance() {
		return sInstance;
	}

	public String getCustomDeviceName(int deviceId) {

		int id = getDeviceIdPosition(deviceId);
		// On a miss it does one synchronous refresh and retries, then falls back to a generated
		// name.
		if (id != -1)
			return customNames[id];

		// can't find, lets refresh and try again
		refresh();
		id = getDeviceIdPosition(deviceId);

		// really can't find, lets make something up
		if (id == -1)
			return genCustomDeviceName(deviceId);

		return customNames[id];
	}

	private String genCustomDeviceName(int deviceId) {
		// Negative ids get a fixed name without asking InputDevice.
		if (deviceId < 0)
			return "Internal " + deviceId;

		String nname;
		try {
			nname = InputDevice.getDevice(deviceId).getName();
		} catch (Exception e) {
			Debugger.getInstance().addLog(e.getStackTrace(), "MESSAGE: " + e.getMessage());
			return "Unknown device #" + deviceId;
		}

		// The number counts devices with the same name that come earlier in getDeviceIds(). For
		// example, two devices named "Keyboard" become "Keyboard #1" and "Keyboard #2".
		int nid = 1; // count only similar ids
		int[] ids = InputDevice.getDeviceIds();
		for (int id : ids) {
			if (id == deviceId)
				break;

			if (InputDevice.getDevice(id).getName().equals(nname))
				++nid;
		}

		return nname + " #" + nid;
	}

	public String[] getCustomDevicesName() {
		// Returns the field itself, so callers see a new list only by calling again after a
		// refresh.
		return customNames;
	}

	public synchronized void refresh() {
		int[] ids = InputDevice.getDeviceIds();
		InputDevice[] nDevs = new InputDevice[ids.length];
		String[] nCNames = new String[ids.length];

		for (int i = 0; i < ids.length; ++i) {
			nDevs[i] = InputDevice.getDevice(ids[i]);
			nCNames[i] = genCustomDeviceName(ids[i]);
		}
		
		// New device objects always replace the old ones, since a device plugged in again gets a
		// new id. Only a change in names replaces the names and notifies listeners.
		devices = nDevs;
		if (!Arrays.equals(customNames, nCNames))		
		{
			customNames = nCNames;
			NotifyListeners();	
		}
		
	}

	public int getDeviceIdPosition(int deviceId) {
		for (int i = 0; i < devices.length; ++i) {
			if (devices[i].getId() == deviceId)
				return i;
		}
		return -1;
	}
	
	public void addOnDevicesChangeListener(OnDevicesChangeListener e)
	{
		listeners.add(e);
	}

	public void removeOnDevicesChangeListener(OnDevicesChangeListener e)
	{
		listeners.remove(e);
	}
	
	private void NotifyListeners()
	{
		for (OnDevicesChangeListener e : listeners)
		    e.OnDevicesChange();
	}
	
}
