/*
 * Gives Robolectric tests the pieces the system would supply: input devices, installed apps,
 * preferences, the current input method subtype, and a started keyboard service wired to an
 * EditText. The input connection records key events instead of delivering them. A test calls
 * newProcess first, which resets static state left by earlier tests. Devices, key maps and
 * settings are then set up before startKeyboard, whose returned instance presses keys and reads
 * the field's text. find and texts walk a view tree so tests can check what a screen shows.
 */
package bribetia.keyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.input.InputManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import android.view.InputDevice;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import bribetia.keyboard.device.DeviceContainer;
import bribetia.keyboard.inputmanager.KeyboardInput;
import bribetia.keyboard.inputmanager.Switcher;
import bribetia.keyboard.keymap.DeviceKeyMap;
import bribetia.keyboard.keymap.KeyMap;
import bribetia.keyboard.keymap.KeyMapLoader;
import bribetia.keyboard.languagepack.LanguageContainer;
import bribetia.keyboard.mainactivity.InitSingletons;

/**
 * What Android gives the app and Robolectric leaves empty: input devices, the current subtype, an
 * input connection. Each test is a new app process, so the app's singletons are set up again.
 */
public final class TestHost {
	public final KeyboardInput keyboard;
	public final EditText field;
	/** Key events the keyboard sent to the app through the input connection. */
	public final List<KeyEvent> sent = new ArrayList<>();
	/**
	 * Counter for the ids given to new devices; newProcess never resets it, so each call gets a
	 * fresh id, even for a name that is added again.
	 */
	private static int nextDeviceId = 10;

	private TestHost(KeyboardInput keyboard, EditText field) {
		this.keyboard = keyboard;
		this.field = field;
	}

	/**
	 * ReflectionHelpers reaches the private static and instance fields by name, so renaming them
	 * in the app makes this fail at run time.
	 */
	public static void newProcess() {
		ReflectionHelpers.setStaticField(InitSingletons.class, "isInit", false);
		ReflectionHelpers.setField(LanguageContainer.getInstance(), "isInitialized", false);
		ReflectionHelpers.setField(LanguageContainer.getInstance(), "languageList", new ArrayList<>());
		// With lastSwitchTime at 0 and the clock moved on by a second below, the first combo of a
		// test is more than 500 ms past the last switch and is not ignored.
		ReflectionHelpers.setField(Switcher.getInstance(), "lastSwitchTime", 0L);
		// a device's uptime is never near zero
		ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
		// The shadow's statics are reset too, or one test's enabled subtypes and picker flag would
		// leak into the next.
		ImeHost.enabled = new ArrayList<>();
		ImeHost.pickerShown = false;
	}

	public static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(context());
	}

	/**
	 * Booleans are stored as booleans; any other value is cast to String, so another type throws
	 * ClassCastException. commit writes synchronously, so the value is in place before the next
	 * line reads it.
	 */
	public static void set(int keyRes, Object value) {
		String key = context().getString(keyRes);
		if (value instanceof Boolean)
			prefs().edit().putBoolean(key, (Boolean) value).commit();
		else
			prefs().edit().putString(key, (String) value).commit();
	}

	public static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Registers an input device and returns its id. */
	public static int addDevice(String name) {
		InputManager im = context().getSystemService(InputManager.class);
		InputDevice device = ShadowInputDevice.makeInputDeviceNamed(name);
		// Each device takes the next counter value as its id; tests pass this id as a key event's
		// device id to choose whose keymap applies.
		ReflectionHelpers.setField(device, "mId", nextDeviceId++);
		shadowOf(im).addInputDevice(device);
		// found by the device container's periodic refresh
		DeviceContainer.getInstance().refresh();
		return device.getId();
	}

	/** Saves a device keymap file as the main screen does. */
	public static void saveKeyMap(String device, int keyCode, int scanCode, String target) {
		// The device name must carry the container's numbered suffix, such as "Remap Pad #1" for
		// the first device named "Remap Pad", or the map matches no device.
		KeyMap map = new KeyMap();
		map.addKeyMapComplex(keyCode, scanCode, target);
		KeyMapLoader.saveDeviceKeyMap(context(), new DeviceKeyMap(device, map));
	}

	/** Installs an app with a launcher activity. */
	public static void installApp(String pkg, String label) {
		install(pkg, label, 0);
	}

	public static void installSystemApp(String pkg, String label) {
		install(pkg, label, ApplicationInfo.FLAG_SYSTEM);
	}

	/**
	 * Registers the package, then a Main activity with a MAIN/LAUNCHER filter so it shows up as a
	 * launchable app; FLAG_SYSTEM in flags makes it a system app, which the target list hides
	 * unless system apps are shown.
	 */
	private static void install(String pkg, String label, int flags) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pkg;
		info.applicationInfo.nonLocalizedLabel = label;
		info.applicationInfo.flags = flags;
		ShadowPackageManager pm = shadowOf(context().getPackageManager());
		pm.installPackage(info);
		ComponentName main = new ComponentName(pkg, pkg + ".Main");
		pm.addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		pm.addIntentFilterForActivity(main, filter);
	}

	/** This app's input method as the system reads it from the manifest. */
	public static InputMethodInfo inputMethodInfo() throws Exception {
		// The service is looked up by the android.view.InputMethod action with its meta-data, so
		// InputMethodInfo reads the subtypes declared for it, as the system would.
		ResolveInfo service = context().getPackageManager().resolveService(
				new Intent("android.view.InputMethod").setPackage(context().getPackageName()),
				PackageManager.GET_META_DATA);
		return new InputMethodInfo(context(), service);
	}

	public static InputMethodSubtype subtype(String locale) {
		return new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale(locale)
				.setSubtypeMode("keyboard").build();
	}

	public static void setSubtype(String locale) {
		// A null locale clears the current subtype.
		shadowOf(context().getSystemService(InputMethodManager.class)).setCurrentInputMethodSubtype(
				locale == null ? null : subtype(locale));
	}

	/** The keyboard service, started as Android starts it, typing into a field of an activity. */
	public static TestHost startKeyboard(String locale) {
		// The subtype is set first, so the language is in place when the service starts.
		setSubtype(locale);
		KeyboardInput keyboard = Robolectric.setupService(KeyboardInput.class);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		EditText field = new EditText(activity);
		activity.setContentView(field);
		field.requestFocus();
		EditorInfo info = new EditorInfo();
		final TestHost host = new TestHost(keyboard, field);
		// Every other call passes through to the field's own connection, so committed text reaches
		// the field, while each sendKeyEvent is only recorded in sent.
		InputConnection ic = new InputConnectionWrapper(field.onCreateInputConnection(info), false) {
			@Override
			public boolean sendKeyEvent(KeyEvent event) {
				return host.sent.add(event);
			}
		};
		// doStartInput is InputMethodService's hidden method that binds the connection and editor
		// info as the system does when a field gains focus; false is its restarting argument.
		ReflectionHelpers.callInstanceMethod(android.inputmethodservice.InputMethodService.class, keyboard,
				"doStartInput",
				ClassParameter.from(InputConnection.class, ic),
				ClassParameter.from(EditorInfo.class, info), ClassParameter.from(boolean.class, false));
		return host;
	}

	public static KeyEvent event(int action, int keyCode, int meta, int deviceId, int scanCode) {
		// Down time and event time both come from the shadow clock, which tests move forward, so
		// guarded combos see the gaps the tests set.
		long now = SystemClock.uptimeMillis();
		return new KeyEvent(now, now, action, keyCode, 0, meta, deviceId, scanCode);
	}

	/** Presses and releases a key; returns what key down reported. */
	public boolean press(int keyCode, int meta, int deviceId, int scanCode) {
		// The key is always released, even if down was consumed, so key-up handling such as
		// stopping a repeat still runs.
		boolean down = keyboard.onKeyDown(keyCode, event(KeyEvent.ACTION_DOWN, keyCode, meta, deviceId, scanCode));
		keyboard.onKeyUp(keyCode, event(KeyEvent.ACTION_UP, keyCode, meta, deviceId, scanCode));
		return down;
	}

	public boolean press(int keyCode) {
		// Device id -1 matches no device from addDevice, whose ids start at 10, so no device
		// keymap applies.
		return press(keyCode, 0, -1, 0);
	}

	/** The views of a type under root, in layout order. */
	public static <T extends View> List<T> find(View root, Class<T> type) {
		// Depth-first, parent before children: a root of the wanted type comes first, then each
		// child's subtree in getChildAt order.
		List<T> found = new ArrayList<>();
		if (type.isInstance(root))
			found.add(type.cast(root));
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
				found.addAll(find(((ViewGroup) root).getChildAt(i), type));
		return found;
	}

	/** The shown texts under root. */
	public static String texts(View root) {
		StringBuilder sb = new StringBuilder();
		// Only visible TextViews count, each followed by a newline; Buttons and EditTexts are
		// TextViews and are included.
		for (TextView tv : find(root, TextView.class))
			if (tv.getVisibility() == View.VISIBLE)
				sb.append(tv.getText()).append('\n');
		return sb.toString();
	}

	public String text() {
		return field.getText().toString();
	}
}
