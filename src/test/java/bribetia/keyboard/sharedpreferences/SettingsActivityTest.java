/*
 * Robolectric tests that drive the settings screen and check three things: that its preferences
 * change how a keyboard started through TestHost handles keys, that the input method's declared
 * info names this screen, and that its last preference, a key test dialog, reports a typed key.
 * Each test sets up devices, key maps or a keyboard through TestHost first, then builds the
 * activity. Preferences are looked up by their string-resource keys.
 */
package bribetia.keyboard.sharedpreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodInfo;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import bribetia.keyboard.TestHost;
import bribetia.keyboard.multilanguagekeymapredefiner.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	/**
	 * Runs before each test, ahead of any device, key map or keyboard the test creates.
	 */
	@Before
	public void newProcess() {
		TestHost.newProcess();
	}

	private static SettingsActivity open() {
		// setup() takes the activity through create, start and resume, so its preference screen
		// exists before find is called.
		return Robolectric.buildActivity(SettingsActivity.class).setup().get();
	}

	private static Preference find(SettingsActivity screen, int keyRes) {
		return screen.findPreference(screen.getString(keyRes));
	}

	/** What a tap on the preference does. */
	private static void tap(Preference preference) {
		// onClick is not public on Preference, so it is reached by reflection.
		ReflectionHelpers.callInstanceMethod(preference, "onClick");
	}

	@Test
	public void preferencesSetHereReachTheKeyboard() {
		int pad = TestHost.addDevice("Setting Pad");
		// The key map is saved under the device name with " #1" appended, the same form the key
		// test shows for a device.
		TestHost.saveKeyMap("Setting Pad #1", KeyEvent.KEYCODE_A, 30, "B");
		TestHost host = TestHost.startKeyboard("en");
		SettingsActivity screen = open();
		for (int key : new int[] {R.string.isShowAppsKey, R.string.isShowSystemAppsKey, R.string.isDeleteLongPressKey,
				R.string.isForceEnglishKey, R.string.isForceKeyDownKey, R.string.isOldStyleSwitchKey,
				R.string.isDisableSoftwareKeyboardKey})
			assertFalse(((CheckBoxPreference) find(screen, key)).isChecked());

		CheckBoxPreference remapping = (CheckBoxPreference) find(screen, R.string.remappingOnOffKey);
		assertTrue(remapping.isChecked());
		// With remapping on, the pad's mapped A press is handled and returns true; after the tap
		// turns remapping off, the same press returns false.
		assertTrue(host.press(KeyEvent.KEYCODE_A, 0, pad, 30));
		tap(remapping);
		assertFalse(PreferencesContainer.getInstance().isRemappingOn());
		assertFalse(host.press(KeyEvent.KEYCODE_A, 0, pad, 30));

		ListPreference langSwitch = (ListPreference) find(screen, R.string.switchLangKey);
		assertEquals("1", langSwitch.getValue());
		assertEquals(3, langSwitch.getEntries().length);
		// Setting the value directly, without a tap, is enough for PreferencesContainer to report
		// Ctrl+Shift switching as enabled.
		langSwitch.setValue("2");
		assertTrue(PreferencesContainer.getInstance().isCtrlShiftLangSwitchEnabled());
		ListPreference remapSwitch = (ListPreference) find(screen, R.string.switchRemappingKey);
		assertTrue(PreferencesContainer.getInstance().isNoneRemappingSwitchEnabled());
		remapSwitch.setValue("2");
		// Remapping was turned off above, so this Alt+Space press from device -1 is what turns it
		// back on once the remap switch is set to "2".
		assertTrue(host.press(KeyEvent.KEYCODE_SPACE, KeyEvent.META_ALT_ON | KeyEvent.META_ALT_LEFT_ON, -1, 0));
		assertTrue(PreferencesContainer.getInstance().isRemappingOn());
	}

	@Test
	public void inputMethodDeclaresTheSubtypesAndThisSettingsScreen() throws Exception {
		InputMethodInfo imi = TestHost.inputMethodInfo();
		assertEquals(SettingsActivity.class.getName(), imi.getSettingsActivity());
		// Subtype 8 of the 18 declared must display as Armenian.
		assertEquals(18, imi.getSubtypeCount());
		assertEquals("Armenian", imi.getSubtypeAt(8).getDisplayName(TestHost.context(),
				TestHost.context().getPackageName(), null).toString());
	}

	@Test
	public void keyTestListsATypedKey() {
		int pad = TestHost.addDevice("Test Pad");
		SettingsActivity screen = open();
		PreferenceScreen prefs = screen.getPreferenceScreen();
		// The key test is taken as the screen's last preference.
		InputDialogPreference keyTest = (InputDialogPreference) prefs.getPreference(prefs.getPreferenceCount() - 1);
		tap(keyTest);
		Dialog dialog = keyTest.getDialog();
		assertNotNull(dialog);
		EditText field = TestHost.find(dialog.getWindow().getDecorView(), EditText.class).get(0);
		// Shift+Q from the pad with scan code 16; the assertions expect key code 45 and the Shift
		// meta key in the dialog text.
		field.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Q, 0,
				KeyEvent.META_SHIFT_ON, pad, 16, 0x100000));
		String shown = TestHost.texts(dialog.getWindow().getDecorView());
		assertTrue(shown, shown.contains("Key test: type a key"));
		assertTrue(shown, shown.contains("Device: Test Pad #1\nScanCode: 16\nKeyCode: 45\nKeyConst:  Q\n"));
		assertTrue(shown, shown.contains("IsRemapped: true\nIsForced: false\nAction: Down\nMetaKeys:  Shift;\n"));
	}
}
