/*
 * Opens the main screen under Robolectric with devices, saved keymaps, apps and settings prepared
 * through TestHost. It checks the tabs and the remembered tab, each branch of the add-key dialog,
 * the offered targets, row deletion, refresh on device and app changes, and the settings button.
 * Keys are added by clicking the add button and dispatching a key event into the dialog. One test
 * then starts the keyboard to confirm that the saved map remaps the key.
 */
package bribetia.keyboard.mainactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.input.InputManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import bribetia.keyboard.TestHost;
import bribetia.keyboard.customlayout.KeyMapLayout;
import bribetia.keyboard.customlayout.KeyNameSpinner;
import bribetia.keyboard.customlayout.RemKeyMapButton;
import bribetia.keyboard.device.DeviceContainer;
import bribetia.keyboard.inputmanager.KeyboardInput;
import bribetia.keyboard.keymap.DeviceKeyMap;
import bribetia.keyboard.keymap.KeyMap;
import bribetia.keyboard.keymap.KeyMapLoader;
import bribetia.keyboard.multilanguagekeymapredefiner.R;
import bribetia.keyboard.sharedpreferences.PreferencesContainer;
import bribetia.keyboard.sharedpreferences.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void newProcess() {
		TestHost.newProcess();
	}

	private static void makeDefaultKeyboard() {
		// Makes this app's KeyboardInput the default input method in secure settings, which the
		// add dialog checks before taking a key.
		Settings.Secure.putString(TestHost.context().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
				new ComponentName(TestHost.context(), KeyboardInput.class).flattenToString());
	}

	private static MainActivity open() {
		// setup runs create, start and resume, so the tabs are built; idling the main looper lets
		// posted work finish before the test looks.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	private static int tabCount(MainActivity activity) {
		return ((RadioGroup) activity.findViewById(R.id.deviceTabs)).getChildCount();
	}

	private static String selectedTab(MainActivity activity) {
		RadioGroup tabs = activity.findViewById(R.id.deviceTabs);
		// The label of the checked tab, such as "Gamepad #1".
		return ((RadioButton) tabs.findViewById(tabs.getCheckedRadioButtonId())).getText().toString();
	}

	private static KeyMapLayout keyMap(MainActivity activity) {
		// The first KeyMapLayout in the content frame, which holds the selected device's keymap.
		return TestHost.find(activity.findViewById(R.id.keyMapContent), KeyMapLayout.class).get(0);
	}

	/** Clicks the add button and types a key into its dialog; returns the dialog. */
	private static Dialog addKey(MainActivity activity, int deviceId, int keyCode, int scanCode, int flags) {
		activity.findViewById(R.id.addKeyMapButton).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The key arrives at the dialog as if pressed on the device with this id; flags let a test
		// mark it as already remapped.
		dialog.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, 0, deviceId, scanCode, flags));
		ShadowLooper.idleMainLooper();
		return dialog;
	}

	private static String savedKeyMap(String device) throws Exception {
		// Each device's keymap is saved in the app's files folder, named after the device with
		// _keymap.xml appended.
		return new String(Files.readAllBytes(new File(TestHost.context().getFilesDir(), device + "_keymap.xml").toPath()), "UTF-8");
	}

	@Test
	public void opensWithATabPerDeviceOnTheLastSelectedOne() {
		// Two devices with the same name become Keyboard #1 and Keyboard #2, so the tabs are
		// Keyboard #1, Keyboard #2 and Gamepad #1.
		TestHost.addDevice("Keyboard");
		TestHost.addDevice("Keyboard");
		TestHost.addDevice("Gamepad");
		TestHost.saveKeyMap("Gamepad #1", KeyEvent.KEYCODE_A, 30, "B");
		// The saved last name picks the Gamepad tab instead of the first one.
		TestHost.set(R.string.PreviousSelectedNameKey, "Gamepad #1");

		MainActivity activity = open();
		assertEquals(3, tabCount(activity));
		assertEquals("Gamepad #1", selectedTab(activity));
		// 29 is KEYCODE_A, shown in the Gamepad's saved row.
		assertTrue(TestHost.texts(keyMap(activity)).contains("KeyCode: 29"));

		// Keyboard #2 sits at index 1; selecting it also saves its name and position as the last
		// selection.
		assertEquals(1, activity.selectDevice("Keyboard #2"));
		assertEquals("Keyboard #2", PreferencesContainer.getInstance().getPreviousSelectedString());
		assertEquals(1, PreferencesContainer.getInstance().getPreviousSelectedPosition());
		assertEquals(-1, activity.selectDevice("Joystick #1"));
	}

	@Test
	public void lastTabFallsBackToItsPositionWhenTheDeviceIsGone() {
		TestHost.addDevice("Pen");
		TestHost.addDevice("Tablet");
		// The saved name matches no device, so the saved position 1 picks the second tab, Tablet
		// #1; PreferencesContainer is initialised first so the position can be stored before the
		// screen opens.
		TestHost.set(R.string.PreviousSelectedNameKey, "Mouse #1");
		PreferencesContainer.getInstance().init(TestHost.context());
		PreferencesContainer.getInstance().setPreviousSelectedPosition(1);
		MainActivity activity = open();
		assertEquals("Tablet #1", selectedTab(activity));
	}

	@Test
	public void addedKeyGetsATargetIsSavedAndRemapped() throws Exception {
		int pad = TestHost.addDevice("Add Pad");
		makeDefaultKeyboard();
		MainActivity activity = open();
		// A plain key from the pad closes the dialog and adds a row with scan code 30 and key code
		// 29.
		Dialog dialog = addKey(activity, pad, KeyEvent.KEYCODE_A, 30, 0);
		assertFalse(dialog.isShowing());
		assertTrue(TestHost.texts(keyMap(activity)).contains("ScanCode: 30\n KeyCode: 29"));

		KeyNameSpinner spinner = TestHost.find(keyMap(activity), KeyNameSpinner.class).get(0);
		String[] names = bribetia.keyboard.keymap.AlphabetN.getInstance().getNames();
		// Choosing B in the new row's spinner saves the map at once; the expected from_code 290030
		// carries key code 29 and scan code 30.
		spinner.setSelection(Arrays.asList(names).indexOf("B"));
		ShadowLooper.idleMainLooper();
		assertTrue(savedKeyMap("Add Pad #1").contains("from_code=\"290030\" to_code=\"B\""));

		// A keyboard started afterwards reads the saved file and sends B for A from the pad.
		TestHost keyboard = TestHost.startKeyboard("en");
		keyboard.press(KeyEvent.KEYCODE_A, 0, pad, 30);
		assertEquals(KeyEvent.KEYCODE_B, keyboard.sent.get(0).getKeyCode());
	}

	@Test
	public void dialogAsksForTheDefaultEnglishKeyboardAndRemappingOn() {
		int pad = TestHost.addDevice("Branch Pad");
		// Another input method is the default, so the dialog asks for this keyboard instead of
		// taking the key; its first button opens the system language settings.
		Settings.Secure.putString(TestHost.context().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
				"org.example.latin/.Keyboard");
		MainActivity activity = open();
		Dialog dialog = addKey(activity, pad, KeyEvent.KEYCODE_A, 30, 0);
		assertTrue(TestHost.texts(dialog.getWindow().getDecorView()).contains("Choose this keyboard as the default input method."));
		TestHost.find(dialog.getWindow().getDecorView(), Button.class).get(0).performClick();
		Intent settings = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.android.settings.LanguageSettings", settings.getComponent().getClassName());

		// With this keyboard as default but typing Hungarian, the dialog asks for English instead.
		makeDefaultKeyboard();
		TestHost.startKeyboard("hu");
		dialog = addKey(activity, pad, KeyEvent.KEYCODE_A, 30, 0);
		assertTrue(TestHost.texts(dialog.getWindow().getDecorView()).contains("Switch this keyboard to English to add a key."));

		// On English with remapping off, the dialog asks to turn remapping on, and no row is
		// added.
		TestHost.setSubtype("en");
		PreferencesContainer.getInstance().setRemappingOnOff(false);
		dialog = addKey(activity, pad, KeyEvent.KEYCODE_A, 30, 0);
		assertTrue(TestHost.texts(dialog.getWindow().getDecorView()).contains("Remapping is off. Turn it on in the settings first."));
		assertEquals(0, TestHost.find(keyMap(activity), KeyNameSpinner.class).size());
	}

	@Test
	public void alreadyRemappedKeySelectsItsDevice() {
		TestHost.addDevice("First Pad");
		int second = TestHost.addDevice("Second Pad");
		makeDefaultKeyboard();
		MainActivity activity = open();
		assertEquals("First Pad #1", selectedTab(activity));
		// The flag marks a key the keyboard has already remapped: the dialog stays open with a
		// notice, switches to the sending device's tab, and adds no row.
		Dialog dialog = addKey(activity, second, KeyEvent.KEYCODE_B, 48, KeyboardInput.FLAG_ALREADY_MODIFIED);
		assertTrue(dialog.isShowing());
		assertTrue(TestHost.texts(dialog.getWindow().getDecorView()).contains("This key is already remapped."));
		assertEquals("Second Pad #1", selectedTab(activity));
		assertEquals(0, TestHost.find(keyMap(activity), KeyNameSpinner.class).size());
	}

	@Test
	public void appsAreTargetsOnlyWhenShown() {
		TestHost.addDevice("App Pad");
		TestHost.installApp("org.example.notes", "Notes");
		TestHost.installSystemApp("org.example.dialer", "Dialer");
		TestHost.saveKeyMap("App Pad #1", KeyEvent.KEYCODE_A, 30, "B");
		open();
		TestHost.set(R.string.isShowAppsKey, true);
		ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
		// Dialer is a system app and stays out while only apps are shown; "Enter key." shows that
		// key targets are still offered.
		String offered = items(again.get());
		assertTrue(offered.contains("App: Notes; Pkg: org.example.notes"));
		assertFalse(offered.contains("Dialer"));
		assertTrue(offered.contains("Enter key."));

		TestHost.set(R.string.isShowSystemAppsKey, true);
		// Pausing and resuming redraws the tabs, which picks up the system apps setting.
		again.pause().resume();
		assertTrue(items(again.get()).contains("App: Dialer; Pkg: org.example.dialer"));
	}

	private static String items(MainActivity activity) {
		KeyNameSpinner spinner = TestHost.find(keyMap(activity), KeyNameSpinner.class).get(0);
		StringBuilder sb = new StringBuilder();
		// Gathers the visible texts of every drop-down item, as the user sees them when the
		// spinner opens.
		for (int i = 0; i < spinner.getAdapter().getCount(); i++)
			sb.append(TestHost.texts(spinner.getAdapter().getDropDownView(i, null, spinner)));
		return sb.toString();
	}

	@Test
	public void trashButtonDeletesItsRow() throws Exception {
		TestHost.addDevice("Trash Pad");
		KeyMap map = new KeyMap();
		map.addKeyMapComplex(KeyEvent.KEYCODE_A, 30, "B");
		map.addKeyMapComplex(KeyEvent.KEYCODE_C, 46, "D");
		KeyMapLoader.saveDeviceKeyMap(TestHost.context(), new DeviceKeyMap("Trash Pad #1", map));
		MainActivity activity = open();
		// The first row's trash button removes the A row from the screen and the file, and the C
		// row stays.
		TestHost.find(keyMap(activity), RemKeyMapButton.class).get(0).performClick();
		assertEquals(1, TestHost.find(keyMap(activity), RemKeyMapButton.class).size());
		String saved = savedKeyMap("Trash Pad #1");
		assertFalse(saved.contains("to_code=\"B\""));
		assertTrue(saved.contains("to_code=\"D\""));
	}

	@Test
	public void devicesAndInstalledAppsRefreshTheScreen() {
		TestHost.addDevice("Old Pad");
		TestHost.saveKeyMap("Old Pad #1", KeyEvent.KEYCODE_A, 30, "B");
		ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(1, tabCount(screen.get()));
		int pad = TestHost.addDevice("New Pad");
		// Adding a device refreshes the container, whose listener rebuilds the tabs without a
		// resume.
		assertEquals(2, tabCount(screen.get()));
		// plugged in again, the pad gets a new id under the same name
		shadowOf(TestHost.context().getSystemService(InputManager.class)).removeInputDevice(pad);
		pad = TestHost.addDevice("New Pad");
		// The new id maps to position 1, where New Pad already was.
		assertEquals(1, DeviceContainer.getInstance().getDeviceIdPosition(pad));

		TestHost.set(R.string.isShowAppsKey, true);
		TestHost.installApp("org.example.maps", "Maps");
		// Ten seconds on the main looper let scheduled work pick up the new package before the
		// resume redraws the list.
		ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
		screen.pause().resume();
		assertTrue(items(screen.get()).contains("App: Maps; Pkg: org.example.maps"));
	}

	@Test
	public void settingsOpenFromTheMainScreen() {
		MainActivity activity = open();
		// Clicking the settings button starts SettingsActivity, found by its class name.
		activity.findViewById(R.id.settingsButton).performClick();
		assertEquals(SettingsActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
