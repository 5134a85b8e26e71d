package bribetia.keyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.input.InputManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInputDevice;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import bribetia.keyboard.inputmanager.KeyboardInput;
import bribetia.keyboard.mainactivity.InitSingletons;

/**
 * What Android gives the app and Robolectric leaves empty: input devices, the current subtype, an
 * input connection. Each test is a new app process, so the app's singletons are set up again.
 */
public final class TestHost {
	public final KeyboardInput keyboard;
	public final EditText field;

	private TestHost(KeyboardInput keyboard, EditText field) {
		this.keyboard = keyboard;
		this.field = field;
	}

	public static void newProcess() {
		ReflectionHelpers.setStaticField(InitSingletons.class, "isInit", false);
	}

	public static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	/** Registers an input device and returns its id. */
	public static int addDevice(String name) {
		InputManager im = context().getSystemService(InputManager.class);
		android.view.InputDevice device = ShadowInputDevice.makeInputDeviceNamed(name);
		shadowOf(im).addInputDevice(device);
		return device.getId();
	}

	public static InputMethodSubtype subtype(String locale) {
		return new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale(locale)
				.setSubtypeMode("keyboard").build();
	}

	public static void setSubtype(String locale) {
		shadowOf(context().getSystemService(InputMethodManager.class)).setCurrentInputMethodSubtype(
				locale == null ? null : subtype(locale));
	}

	/** The keyboard service, started as Android starts it, typing into a field of an activity. */
	public static TestHost startKeyboard(String locale) {
		newProcess();
		setSubtype(locale);
		KeyboardInput keyboard = Robolectric.setupService(KeyboardInput.class);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		EditText field = new EditText(activity);
		activity.setContentView(field);
		field.requestFocus();
		EditorInfo info = new EditorInfo();
		ReflectionHelpers.callInstanceMethod(android.inputmethodservice.InputMethodService.class, keyboard,
				"doStartInput",
				ClassParameter.from(android.view.inputmethod.InputConnection.class, field.onCreateInputConnection(info)),
				ClassParameter.from(EditorInfo.class, info), ClassParameter.from(boolean.class, false));
		return new TestHost(keyboard, field);
	}

	public static KeyEvent event(int action, int keyCode, int meta, int deviceId, int scanCode) {
		long now = SystemClock.uptimeMillis();
		return new KeyEvent(now, now, action, keyCode, 0, meta, deviceId, scanCode);
	}

	/** Presses and releases a key; returns what key down reported. */
	public boolean press(int keyCode, int meta, int deviceId, int scanCode) {
		boolean down = keyboard.onKeyDown(keyCode, event(KeyEvent.ACTION_DOWN, keyCode, meta, deviceId, scanCode));
		keyboard.onKeyUp(keyCode, event(KeyEvent.ACTION_UP, keyCode, meta, deviceId, scanCode));
		return down;
	}

	public boolean press(int keyCode) {
		return press(keyCode, 0, -1, 0);
	}

	public String text() {
		return field.getText().toString();
	}
}
