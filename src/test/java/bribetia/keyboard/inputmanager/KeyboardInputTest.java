/*
 * Drives the keyboard service through TestHost as the system would, checking language pack output
 * for several subtypes, the language and remapping combos with their 500 ms guard, and device key
 * remaps. Further tests cover app and home launches, a moved modifier, forced US layout, and the
 * backspace, software window and key repeat options. Each test starts from TestHost.newProcess.
 * The ImeHost shadow supplies the enabled subtypes and the picker, and GermanLayout gives one
 * device a German map.
 */
package bribetia.keyboard.inputmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import bribetia.keyboard.GermanLayout;
import bribetia.keyboard.ImeHost;
import bribetia.keyboard.TestHost;
import bribetia.keyboard.keymap.DeviceKeyMap;
import bribetia.keyboard.keymap.KeyMap;
import bribetia.keyboard.keymap.KeyMapLoader;
import bribetia.keyboard.multilanguagekeymapredefiner.R;
import bribetia.keyboard.packagemanager.PackageContainer;
import bribetia.keyboard.sharedpreferences.PreferencesContainer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImeHost.class)
public class KeyboardInputTest {
	/**
	 * Meta states as a real modifier key sets them: the general ON bit plus the bit for its side.
	 */
	private static final int CTRL = KeyEvent.META_CTRL_ON | KeyEvent.META_CTRL_LEFT_ON;
	private static final int ALT = KeyEvent.META_ALT_ON | KeyEvent.META_ALT_LEFT_ON;
	/**
	 * Differs from ALT only in its right-side bit, which the packs use to pick their AltGr
	 * symbols.
	 */
	private static final int RIGHT_ALT = KeyEvent.META_ALT_ON | KeyEvent.META_ALT_RIGHT_ON;
	private static final int SHIFT = KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON;

	@Before
	public void newProcess() {
		TestHost.newProcess();
	}

	/**
	 * Pack files sit in a folder of external storage, one per language code, such as
	 * hu_language.xml for Hungarian.
	 */
	private static File packFile(String lang) {
		return new File(Environment.getExternalStorageDirectory(), "multilanguagekeymapredefiner/" + lang + "_language.xml");
	}

	@Test
	public void startSetsUpTheContainers() {
		TestHost.addDevice("Start Pad");
		// The device named "Start Pad" is known as "Start Pad #1", so the map saved under that
		// name before start must be in DeviceKeyMapContainer once the keyboard starts.
		TestHost.saveKeyMap("Start Pad #1", KeyEvent.KEYCODE_A, 30, "B");
		// Written before start, so the assertion below proves the start reads saved settings into
		// PreferencesContainer.
		TestHost.set(R.string.remappingOnOffKey, false);
		TestHost.startKeyboard("en");
		assertFalse(PreferencesContainer.getInstance().isRemappingOn());
		// The package list is filled during start as well.
		assertTrue(PackageContainer.getInstance().getSize() > 0);
		assertEquals(KeyEvent.KEYCODE_B, bribetia.keyboard.keymap.DeviceKeyMapContainer.getInstance()
				.getRemapedKeyCode(KeyEvent.KEYCODE_A, 30, "Start Pad #1").keyCode);
	}

	@Test
	public void hungarianPackTurnsZeroIntoOUmlaut() {
		TestHost host = TestHost.startKeyboard("hu");
		// true: the keyboard consumed the 0 key and wrote the pack's letter itself.
		assertTrue(host.press(KeyEvent.KEYCODE_0));
		assertEquals("ö", host.text());
	}

	@Test
	public void rightAltGivesThePacksAltSymbolAndDeadKeysCombine() {
		TestHost host = TestHost.startKeyboard("hu");
		// Right Alt reads the pack's AltGr column: on A it gives ä.
		host.press(KeyEvent.KEYCODE_A, RIGHT_ALT, -1, 0);
		assertEquals("ä", host.text());
		// right Alt+3 is the circumflex dead key: it joins the next letter
		host.press(KeyEvent.KEYCODE_3, RIGHT_ALT, -1, 0);
		host.press(KeyEvent.KEYCODE_A);
		assertEquals("äâ", host.text());
		// left Alt is no right Alt: the main map answers
		host.press(KeyEvent.KEYCODE_0, ALT, -1, 0);
		assertEquals("äâö", host.text());
	}

	@Test
	public void packsPutAltGrAndShiftedSymbolsOnTheirKeys() {
		// The four packs share right Alt on 7, 8, 9 and 0 for the braces and brackets; each loop
		// starts a keyboard with a new, empty field, and the assertion message names the failing
		// language.
		for (String lang : new String[] {"da", "fi", "nb", "sv"}) {
			TestHost host = TestHost.startKeyboard(lang);
			for (int key : new int[] {KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_0})
				host.press(key, RIGHT_ALT, -1, 0);
			assertEquals(lang, "{[]}", host.text());
		}
		TestHost host = TestHost.startKeyboard("nb");
		// Shift reads the pack's shifted column: on the Norwegian pack the semicolon key gives Ø.
		host.press(KeyEvent.KEYCODE_SEMICOLON, SHIFT, -1, 0);
		assertEquals("Ø", host.text());
		host = TestHost.startKeyboard("hu");
		// On the Hungarian pack, right Alt with W, S and D gives |, đ and Đ in that order.
		host.press(KeyEvent.KEYCODE_W, RIGHT_ALT, -1, 0);
		host.press(KeyEvent.KEYCODE_S, RIGHT_ALT, -1, 0);
		host.press(KeyEvent.KEYCODE_D, RIGHT_ALT, -1, 0);
		assertEquals("|đĐ", host.text());
	}

	@Test
	public void armenianAndHebrewPacksAreFound() {
		// Armenian and Hebrew use the locale codes hy and iw; changing the subtype while typing
		// switches packs without restarting the keyboard.
		TestHost host = TestHost.startKeyboard("hy");
		host.press(KeyEvent.KEYCODE_Q);
		TestHost.setSubtype("iw");
		host.press(KeyEvent.KEYCODE_T);
		assertEquals("խא", host.text());
	}

	@Test
	public void englishSubtypePassesKeysOn() {
		TestHost host = TestHost.startKeyboard("en");
		// English has no pack: key down returns false so the system handles the key, and nothing
		// is written or sent.
		assertFalse(host.press(KeyEvent.KEYCODE_0));
		assertEquals("", host.text());
		assertTrue(host.sent.isEmpty());
	}

	@Test
	public void packFileIsWrittenThenAnEditedOneReplacesTheMap() throws Exception {
		// The first start writes the built-in Hungarian pack to its file, which must hold the 0
		// key's ö.
		TestHost.startKeyboard("hu").press(KeyEvent.KEYCODE_0);
		String written = new String(Files.readAllBytes(packFile("hu").toPath()), "UTF-8");
		assertTrue(written.contains("to_code=\"ö\""));

		// The file is replaced with a one-key pack.
		try (FileOutputStream out = new FileOutputStream(packFile("hu"))) {
			out.write("<keyboard><key from_code=\"48\" to_code=\"<\"/></keyboard>".getBytes("UTF-8"));
		}
		// A new process clears the language container, so the next start loads the edited file,
		// and 0 now gives "<" instead of ö.
		TestHost.newProcess();
		TestHost host = TestHost.startKeyboard("hu");
		host.press(KeyEvent.KEYCODE_0);
		assertEquals("<", host.text());
	}

	/**
	 * Marks as enabled the manifest subtypes whose locale is listed, in the manifest's order
	 * rather than the argument order; the switch combos step through this list.
	 */
	private static void enableSubtypes(String... locales) throws Exception {
		InputMethodInfo imi = TestHost.inputMethodInfo();
		InputMethodManager imm = TestHost.context().getSystemService(InputMethodManager.class);
		shadowOf(imm).setInputMethodInfoList(Arrays.asList(imi));
		for (int i = 0; i < imi.getSubtypeCount(); i++)
			if (Arrays.asList(locales).contains(imi.getSubtypeAt(i).getLocale()))
				ImeHost.enabled.add(imi.getSubtypeAt(i));
	}

	@Test
	public void ctrlSpaceSwitchesToTheNextEnabledSubtype() throws Exception {
		enableSubtypes("en", "hu");
		TestHost host = TestHost.startKeyboard("en");
		// With en and hu enabled, Ctrl+Space moves from en to hu, is consumed, and names the new
		// language in a toast.
		assertTrue(host.press(KeyEvent.KEYCODE_SPACE, CTRL, -1, 0));
		assertEquals("hu", InputChecker.CurrentLanguage());
		assertEquals("Language: Hungarian", ShadowToast.getTextOfLatestToast());
		host.press(KeyEvent.KEYCODE_0);
		assertEquals("ö", host.text());
		// the last enabled subtype wraps to the first: method.xml's English
		ShadowSystemClock.advanceBy(Duration.ofMillis(600));
		host.press(KeyEvent.KEYCODE_SPACE, CTRL, -1, 0);
		assertEquals("Language: English", ShadowToast.getTextOfLatestToast());
		// Back on English, 0 is passed on again.
		assertFalse(host.press(KeyEvent.KEYCODE_0));
	}

	@Test
	public void combosAreGuardedFor500msAndFollowTheSetting() throws Exception {
		enableSubtypes("en", "hu", "de");
		// Setting value "3" makes Alt with Shift the combo: Ctrl+Space is then passed on, while
		// Shift held with Alt and Alt held with Shift both switch.
		TestHost.set(R.string.switchLangKey, "3");
		TestHost host = TestHost.startKeyboard("en");
		assertFalse(host.press(KeyEvent.KEYCODE_SPACE, CTRL, -1, 0));
		assertTrue(host.press(KeyEvent.KEYCODE_SHIFT_LEFT, ALT, -1, 0));
		assertTrue(host.press(KeyEvent.KEYCODE_SHIFT_LEFT, ALT, -1, 0));
		// One counted switch goes from en to de, so in the enabled list de follows en; the switch
		// after 600 ms then gives hu.
		assertEquals("de", InputChecker.CurrentLanguage());
		// the second press came within 500 ms: it did nothing
		assertEquals("Language: German", ShadowToast.getTextOfLatestToast());
		ShadowSystemClock.advanceBy(Duration.ofMillis(600));
		host.press(KeyEvent.KEYCODE_ALT_LEFT, SHIFT, -1, 0);
		assertEquals("hu", InputChecker.CurrentLanguage());
	}

	@Test
	public void oldStyleSwitchOpensTheSystemPicker() throws Exception {
		enableSubtypes("en", "hu");
		TestHost.set(R.string.isOldStyleSwitchKey, true);
		TestHost host = TestHost.startKeyboard("en");
		// With the old style switch on, the combo only opens the system picker and the subtype
		// stays en.
		host.press(KeyEvent.KEYCODE_SPACE, CTRL, -1, 0);
		assertTrue(ImeHost.pickerShown);
		assertEquals("en", InputChecker.CurrentLanguage());
	}

	@Test
	public void altSpaceTogglesRemapping() {
		// Setting value "2" makes Alt+Space the remapping toggle; each counted press flips the
		// setting and toasts its new state.
		TestHost.set(R.string.switchRemappingKey, "2");
		TestHost host = TestHost.startKeyboard("en");
		assertTrue(host.press(KeyEvent.KEYCODE_SPACE, ALT, -1, 0));
		assertFalse(PreferencesContainer.getInstance().isRemappingOn());
		assertEquals("Remapping is off", ShadowToast.getTextOfLatestToast());
		ShadowSystemClock.advanceBy(Duration.ofMillis(600));
		host.press(KeyEvent.KEYCODE_SPACE, ALT, -1, 0);
		assertTrue(PreferencesContainer.getInstance().isRemappingOn());
		assertEquals("Remapping is on", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sendingDevicesKeymapRemapsTheKey() {
		// Two devices, so the test can show that the map applies only to the device it was saved
		// under.
		int pad = TestHost.addDevice("Remap Pad");
		int other = TestHost.addDevice("Other Pad");
		TestHost.saveKeyMap("Remap Pad #1", KeyEvent.KEYCODE_A, 30, "B");
		TestHost host = TestHost.startKeyboard("en");
		assertTrue(host.press(KeyEvent.KEYCODE_A, 0, pad, 30));
		// One press gives two sent events, its down and its up, both from the keyboard.
		assertEquals(2, host.sent.size());
		KeyEvent sent = host.sent.get(0);
		assertEquals(KeyEvent.KEYCODE_B, sent.getKeyCode());
		assertEquals(30, sent.getScanCode());
		// The flag marks the event as already changed; the main screen's add dialog checks it to
		// refuse keys remapped before.
		assertEquals(KeyboardInput.FLAG_ALREADY_MODIFIED, sent.getFlags() & KeyboardInput.FLAG_ALREADY_MODIFIED);
		// another device, or remapping off: the key passes on
		assertFalse(host.press(KeyEvent.KEYCODE_A, 0, other, 30));
		PreferencesContainer.getInstance().setRemappingOnOff(false);
		assertFalse(host.press(KeyEvent.KEYCODE_A, 0, pad, 30));
		// Still two: neither passed-on press sent anything.
		assertEquals(2, host.sent.size());
	}

	@Test
	public void remapToHomeOrAnAppStartsIt() {
		int pad = TestHost.addDevice("Launch Pad");
		KeyMap map = new KeyMap();
		// Targets may be HOME or an app entry in this form, giving the label and package name.
		map.addKeyMapComplex(KeyEvent.KEYCODE_H, 35, "HOME");
		map.addKeyMapComplex(KeyEvent.KEYCODE_S, 31, "App: Notes; Pkg: org.example.notes");
		KeyMapLoader.saveDeviceKeyMap(TestHost.context(), new DeviceKeyMap("Launch Pad #1", map));
		TestHost.installApp("org.example.notes", "Notes");
		TestHost host = TestHost.startKeyboard("en");
		TestHost.set(R.string.isShowAppsKey, true);

		host.press(KeyEvent.KEYCODE_H, 0, pad, 35);
		Intent home = shadowOf(host.keyboard.getApplication()).getNextStartedActivity();
		// HOME starts an activity with the HOME category.
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(host.press(KeyEvent.KEYCODE_S, 0, pad, 31));
		Intent app = shadowOf(host.keyboard.getApplication()).getNextStartedActivity();
		assertEquals("org.example.notes", app.getComponent().getPackageName());
		// Only the two launches happened; no third activity was started.
		assertNull(shadowOf(host.keyboard.getApplication()).getNextStartedActivity());
	}

	@Test
	public void remappedModifierMovesItsMetaState() {
		int pad = TestHost.addDevice("Meta Pad");
		// Left Shift on this pad is mapped to left Ctrl.
		TestHost.saveKeyMap("Meta Pad #1", KeyEvent.KEYCODE_SHIFT_LEFT, 42, "CTRL_LEFT");
		TestHost host = TestHost.startKeyboard("en");
		host.press(KeyEvent.KEYCODE_SHIFT_LEFT, SHIFT, pad, 42);
		assertEquals(KeyEvent.KEYCODE_CTRL_LEFT, host.sent.get(0).getKeyCode());
		// The sent event carries CTRL's meta state instead of SHIFT's, so the app sees Ctrl held,
		// not Shift.
		assertEquals(CTRL, host.sent.get(0).getMetaState());
	}

	@Test
	@Config(shadows = {ImeHost.class, GermanLayout.class})
	public void forceEnglishSendsUsLayoutKeys() {
		int pad = TestHost.addDevice("German Pad");
		// Only this device loads the German map, on which Y gives z; the check below confirms the
		// shadow applies before the keyboard runs.
		GermanLayout.deviceId = pad;
		KeyEvent german = TestHost.event(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_Y, 0, pad, 21);
		assertEquals('z', german.getUnicodeChar());
		TestHost.set(R.string.isForceEnglishKey, true);
		TestHost host = TestHost.startKeyboard("en");
		// With force English on, the keyboard consumes the key and sends one whose US character is
		// y, marked with FLAG_FORCE_ENGLISH.
		assertTrue(host.keyboard.onKeyDown(KeyEvent.KEYCODE_Y, german));
		KeyEvent sent = host.sent.get(0);
		assertEquals('y', sent.getUnicodeChar());
		assertEquals(KeyboardInput.FLAG_FORCE_ENGLISH, sent.getFlags() & KeyboardInput.FLAG_FORCE_ENGLISH);
		// a key the US layout gives alike is left alone
		assertFalse(host.press(KeyEvent.KEYCODE_A, 0, pad, 30));
	}

	@Test
	public void holdingBackspaceDeletesAllText() {
		TestHost.set(R.string.isDeleteLongPressKey, true);
		TestHost host = TestHost.startKeyboard("en");
		host.field.setText("hello world");
		host.field.setSelection(5);
		// The last KeyEvent argument is the repeat count: 3 leaves the text and 4 deletes it all,
		// so holding must last beyond three repeats.
		host.keyboard.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 3));
		assertEquals("hello world", host.text());
		host.keyboard.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 4));
		assertEquals("", host.text());
	}

	@Test
	public void disabledSoftwareKeyboardIsNeverShown() {
		TestHost host = TestHost.startKeyboard("en");
		TestHost.set(R.string.isDisableSoftwareKeyboardKey, true);
		// With the setting on, showWindow leaves the window hidden.
		host.keyboard.showWindow(true);
		assertFalse(host.keyboard.getWindow().isShowing());
		TestHost.set(R.string.isDisableSoftwareKeyboardKey, false);
		try {
			// the host has no window token for the window it is now asked to show
			host.keyboard.showWindow(true);
			fail();
		} catch (IllegalStateException expected) {
		}
	}

	@Test
	public void heldKeyIsResentUntilReleased() {
		TestHost.set(R.string.isForceKeyDownKey, true);
		TestHost host = TestHost.startKeyboard("en");
		KeyEvent down = TestHost.event(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, -1, 0);
		// With force key down on, the held key is sent again on a timer.
		host.keyboard.onKeyDown(KeyEvent.KEYCODE_A, down);
		// first repeat after 100 ms, then every 50 ms
		ShadowLooper.idleMainLooper(160, java.util.concurrent.TimeUnit.MILLISECONDS);
		// By 160 ms the repeats at 100 and 150 ms have fired; the second carries repeat count 2.
		assertEquals(2, host.sent.size());
		assertEquals(KeyEvent.KEYCODE_A, host.sent.get(1).getKeyCode());
		assertEquals(2, host.sent.get(1).getRepeatCount());
		KeyEvent up = TestHost.event(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A, 0, -1, 0);
		host.keyboard.onKeyUp(KeyEvent.KEYCODE_A, up);
		// pressed again before the released repeat has run down
		host.keyboard.onKeyDown(KeyEvent.KEYCODE_A, down);
		host.keyboard.onKeyUp(KeyEvent.KEYCODE_A, up);
		ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
		// Still two: releasing stopped the repeats, and the quick second press and release added
		// none within 500 ms.
		assertEquals(2, host.sent.size());
	}
}
