/*
 * Input method service built on LatinIME that rewrites hardware key events before they reach the
 * editor. onKeyDown and onKeyUp first let LatinIME handle the event and then pass it to
 * processKeyEvent. That method checks the Switcher combos, applies the per-device remap from
 * DeviceKeyMapContainer, optionally forces English, and then sends the event itself, types
 * characters from the language pack, or returns false so LatinIME's result stands. Rewritten
 * events carry custom flag bits, so customOrOriginalEvent knows to send them through the input
 * connection. On the first down event of a press, when the preference is on, ForceKeyDown gets the
 * current connection and a repeat task for the key.
 */
package bribetia.keyboard.inputmanager;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.inputmethod.latin.LatinIME;

import bribetia.debug.Debugger;
import bribetia.keyboard.device.DeviceContainer;
import bribetia.keyboard.keymap.DeviceKeyMapContainer;
import bribetia.keyboard.languagepack.ForceEnglish;
import bribetia.keyboard.languagepack.LanguageContainer;
import bribetia.keyboard.mainactivity.InitSingletons;
import bribetia.keyboard.multilanguagekeymapredefiner.R;
import bribetia.keyboard.sharedpreferences.PreferencesContainer;

public class KeyboardInput extends LatinIME {

	/**
	 * Bits added to the flags of rewritten events. FLAG_ALREADY_MODIFIED marks a remapped key and
	 * FLAG_FORCE_ENGLISH one moved to the English layout; customOrOriginalEvent sends any event
	 * with either bit itself.
	 */
	public static final int FLAG_ALREADY_MODIFIED = 0x00100000;
	public static final int FLAG_FORCE_ENGLISH = 0x00200000;

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs InitSingletons with this service after LatinIME's own setup, before any key event
		// arrives.
		InitSingletons.init(this);
	}

	// translate non-english symbols to english keyboard
	private KeyEvent forceEnglishEvent(KeyEvent e) {
		// try to translate symbol to english
		char nChar = ForceEnglish.getInstance().getSymbolByCode(e.getKeyCode(),
				e.isShiftPressed(), (char) e.getUnicodeChar());

		// already in english
		if (nChar == e.getUnicodeChar())
			return e;

		// translate char to device keyevent chain
		KeyCharacterMap characterMap = KeyCharacterMap
				.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
		// getEvents returns the virtual-keyboard events that type the char, which can include
		// modifier presses. The loop below keeps only the first event whose unicode char is nChar.
		char[] ch = new char[1];
		ch[0] = nChar;
		KeyEvent[] events = characterMap.getEvents(ch);
		// not found, return original keycode
		if (events == null || events.length == 0)
			return e;

		// find necessary char
		// sometimes keyEvent chain is longer then keyCode, and we need first
		// symbol
		KeyEvent cEvent = null;
		for (int i = 0; i < events.length; ++i) {
			if (events[i].getUnicodeChar() == nChar) {
				cEvent = events[i];
				break;
			}
		}

		// No event in the chain types nChar, so the original event is kept without the flag.
		if (cEvent == null)
			return e;

		// final construct
		e = new KeyEvent(e.getDownTime(), e.getEventTime(), e.getAction(),
				cEvent.getKeyCode(), e.getRepeatCount(), e.getMetaState(),
				cEvent.getDeviceId(), e.getScanCode(), e.getFlags()
						+ FLAG_FORCE_ENGLISH, e.getSource());

		// The new event keeps the original timing, meta state and scan code, but takes the key
		// code and device id of the virtual-keyboard event.
		return e;

	}

	// if the event was already remapped or forced to english, send it and return true
	private boolean customOrOriginalEvent(KeyEvent event) {
		// Each mask test checks one custom bit. Events that have neither bit return false, so the
		// caller falls back to LatinIME's result.
		if (((event.getFlags() & FLAG_ALREADY_MODIFIED) == FLAG_ALREADY_MODIFIED)
				|| ((event.getFlags() & FLAG_FORCE_ENGLISH) == FLAG_FORCE_ENGLISH)) {
			getCurrentInputConnection().sendKeyEvent(event);
			return true;
		}
		return false;
	}

	// adjust modifier meta state when a modifier key is remapped to another key
	private int getMetaState(int defKey, int remapKey, int metaState, int action) {

		// Acts only on key down and only when the key really changes. A shift, alt or ctrl key
		// remapped away has its side bit and general bit toggled with XOR, which clears them when
		// they are set. A key remapped to a modifier gets its side bit set, and normalizeMetaState
		// fills in the general bit. Example: left shift remapped to A with
		// META_SHIFT_ON|META_SHIFT_LEFT_ON gives 0, so A arrives unshifted.
		if (defKey == KeyEvent.KEYCODE_SHIFT_LEFT && defKey != remapKey && action == KeyEvent.ACTION_DOWN) {
			metaState ^= KeyEvent.META_SHIFT_LEFT_ON; // turn off
			metaState ^= KeyEvent.META_SHIFT_ON; // turn off
			metaState = KeyEvent.normalizeMetaState(metaState);
		}
		
		if (remapKey == KeyEvent.KEYCODE_SHIFT_LEFT && defKey != remapKey && action == KeyEvent.ACTION_DOWN) {			
			metaState |= KeyEvent.META_SHIFT_LEFT_ON; // turn on
			metaState = KeyEvent.normalizeMetaState(metaState);
		}
		
		if (defKey == KeyEvent.KEYCODE_SHIFT_RIGHT && defKey != remapKey && action == KeyEvent.ACTION_DOWN) {			
			metaState ^= KeyEvent.META_SHIFT_RIGHT_ON; // turn off
			metaState ^= KeyEvent.META_SHIFT_ON; // turn off
			metaState = KeyEvent.normalizeMetaState(metaState);
		}

		if (remapKey == KeyEvent.KEYCODE_SHIFT_RIGHT && defKey != remapKey && action == KeyEvent.ACTION_DOWN) {			
			metaState |= KeyEvent.META_SHIFT_RIGHT_ON; // turn on
			metaState = KeyEvent.normalizeMetaState(metaState);
		}		

		
		
		
		// Same off/on pattern for the alt keys, using the alt side bits and META_ALT_ON.
		if (defKey == KeyEvent.KEYCODE_ALT_LEFT && defKey != remapKey && action == KeyEvent.ACTION_DOWN) {
			metaState ^= KeyEvent.META_ALT_LEFT_ON; // turn off
			metaState ^= KeyEvent.META_ALT_ON; // turn off
			metaState = KeyEvent.normalizeMetaState(metaState);
		}
		
		if (remapKey == KeyEvent.KEYCODE_ALT_LEFT && defKey != remapKey && action == KeyEvent.ACTION_DOWN) {			
			metaState |= KeyEvent.META_ALT_LEFT_ON; // turn on
			metaState = KeyEvent.normalizeMetaState(metaState);
		}
		
		
		if (defKey == KeyEvent.KEYCODE_ALT_RIGHT && defKey != remapKey && action == KeyEvent.ACTION_DOWN) {			
			metaState ^= KeyEvent.META_ALT_RIGHT_ON; // turn off
			metaState ^= KeyEvent.META_ALT_ON; // turn off
			metaState = KeyEvent.normalizeMetaState(metaState);
		}

		if (remapKey == KeyEvent.KEYCODE_ALT_RIGHT && defKey != remapKey && action == KeyEvent.ACTION_DOWN) {			
			metaState |= KeyEvent.META_ALT_RIGHT_ON; // turn on
			metaState = KeyEvent.normalizeMetaState(metaState);
		}		
		
		
		
		// Same pattern for the ctrl keys, using the ctrl side bits and META_CTRL_ON.
		if (defKey == KeyEvent.KEYCODE_CTRL_LEFT && defKey != remapKey && action == KeyEvent.ACTION_DOWN) {
			metaState ^= KeyEvent.META_CTRL_LEFT_ON; // turn off
			metaState ^= KeyEvent.META_CTRL_ON; // turn off
			metaState = KeyEvent.normalizeMetaState(metaState);
		}
		
		if (remapKey == KeyEvent.KEYCODE_CTRL_LEFT && defKey != remapKey && action == KeyEvent.ACTION_DOWN) {			
			metaState |= KeyEvent.META_CTRL_LEFT_ON; // turn on
			metaState = KeyEvent.normalizeMetaState(metaState);
		}
		
		
		if (defKey == KeyEvent.KEYCODE_CTRL_RIGHT && defKey != remapKey && action == KeyEvent.ACTION_DOWN) {			
			metaState ^= KeyEvent.META_CTRL_RIGHT_ON; // turn off
			metaState ^= KeyEvent.META_CTRL_ON; // turn off
			metaState = KeyEvent.normalizeMetaState(metaState);
		}

		if (remapKey == KeyEvent.KEYCODE_CTRL_RIGHT && defKey != remapKey && action == KeyEvent.ACTION_DOWN) {			
			metaState |= KeyEvent.META_CTRL_RIGHT_ON; // turn on
			metaState = KeyEvent.normalizeMetaState(metaState);
		}			

		
		
		return metaState;

	}

	
	// process event
	private boolean processKeyEvent(KeyEvent e) {
		// -------- SPECIAL COMBO KEY FOR LANGUAGE SWITCHER --------
		if (Switcher.getInstance().isCanSwitchLanguage(e)) {
			// Depending on the preference, the combo either opens the system picker or moves
			// straight to the next enabled subtype; the event is consumed either way.
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			if (PreferencesContainer.getInstance().isOldStyleSwitch())
				imm.showInputMethodPicker();
			else
				InputChecker.setNextLanguage(this, getWindow().getWindow()
						.getAttributes().token);
			// ok, it's our key!
			return true;
		}

		// -------- SPECIAL COMBO KEY FOR REMAPING SWITCH --------
		if (Switcher.getInstance().isCanSwitchRemap(e)) {
			// Flips the stored remapping preference and announces the new state with a toast.
			String nText = "";
			// toggle remapping
			 
			if (PreferencesContainer.getInstance().isRemappingOn()) {
				PreferencesContainer.getInstance().setRemappingOnOff(false);
				nText = getResources().getString(R.string.remapOffText); 
			} else {
				PreferencesContainer.getInstance().setRemappingOnOff(true);
				nText = getResources().getString(R.string.remapOnText); 
			}

			Toast.makeText(getApplicationContext(), nText, Toast.LENGTH_SHORT)
					.show();
			// ok, it's our key!
			return true;
		}

		// -------- KEYMAP REMAPPER --------
		DeviceKeyMapContainer.OutResults outResults = new DeviceKeyMapContainer.OutResults(
				-1, null);
		// The lookup uses key code, scan code and the custom name of the sending device, so each
		// device has its own map. With remapping off, outResults keeps keyCode -1 and a null
		// intent.
		if (PreferencesContainer.getInstance().isRemappingOn())
			outResults = DeviceKeyMapContainer.getInstance().getRemapedKeyCode(
					e.getKeyCode(), e.getScanCode(),
					DeviceContainer.getInstance().getCustomDeviceName(e.getDeviceId()));

		// execute intent and return
		if (outResults.intent != null) {
			// A mapped intent starts only on key down, but down and up are both consumed, so the
			// key never reaches the editor.
			if (e.getAction() == KeyEvent.ACTION_DOWN)
				startActivity(outResults.intent);
			return true;
		}

		// remap key
		if (outResults.keyCode != -1) {
			// The remapped event gets FLAG_ALREADY_MODIFIED so later steps send it as it is, and
			// getMetaState adjusts its meta state when a modifier is remapped.
			e = new KeyEvent(e.getDownTime(), e.getEventTime(), e.getAction(),
					outResults.keyCode, e.getRepeatCount(), getMetaState(
							e.getKeyCode(), outResults.keyCode,
							e.getMetaState(), e.getAction()), e.getDeviceId(), e.getScanCode(), e.getFlags()
							+ FLAG_ALREADY_MODIFIED, e.getSource());
		}

		// -------- Force English keyboard --------
		if (PreferencesContainer.getInstance().isForceEnglish())
			e = forceEnglishEvent(e);

		// -------- KEY UP: pass through modified events only --------
		if (e.getAction() == KeyEvent.ACTION_UP)
			return customOrOriginalEvent(e);

		// -------- DELETE ALL --------
		if (PreferencesContainer.getInstance().isDeleteLongPress()
				&& e.getKeyCode() == KeyEvent.KEYCODE_DEL
				&& e.getRepeatCount() == 4) {

			// Runs when a held delete key reaches repeat count 4, the fifth down event. It deletes
			// the extracted text's length on both sides of the cursor, and processing then goes on
			// with the delete event itself.
			if (getCurrentInputConnection() == null) {
				Log.e("tag_error", "No input connection. WTF?");
				(new Exception()).printStackTrace();
				Debugger.getInstance().addLog((new Exception()).getStackTrace(), "MESSAGE: No input connection. WTF?");
			} else {
				ExtractedText extractedText = getCurrentInputConnection()
						.getExtractedText(new ExtractedTextRequest(), 0);
				if (extractedText != null && extractedText.text.toString() != null) {
					getCurrentInputConnection().deleteSurroundingText(
							extractedText.text.length(), extractedText.text.length());
				}
			}
		}

		// -------- FIX KEY.HOME BUG --------
		if (((e.getFlags() & FLAG_ALREADY_MODIFIED) == FLAG_ALREADY_MODIFIED)
				&& e.getKeyCode() == KeyEvent.KEYCODE_HOME) {
			// A key remapped to HOME is consumed and starts the home activity as a new task
			// instead of being sent.
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// open home activity
			startActivity(startMain);

			return true;
		}

		// For English locales the language pack is skipped: flagged events are sent here and the
		// rest fall back to LatinIME.
		if (!InputChecker.isModifiableLanguage()) {
			return customOrOriginalEvent(e);
		}

		// get char from language
		String output = LanguageContainer.getInstance().getCharByLang(
				InputChecker.CurrentLanguage(), e.getUnicodeChar(),
				e.getKeyCode(), e.getMetaState());

		// diacritics
		if (output.length() == 1 && LanguageContainer.getInstance().isDiacritic(InputChecker.CurrentLanguage())) {
			// For diacritic languages a single output char may combine with the char before the
			// cursor. When getDiacriticSymbol returns a replacement, that char is deleted and the
			// combined text is typed in its place.
			if (getCurrentInputConnection() != null) {
				InputConnection ic = getCurrentInputConnection();
				CharSequence previousText = ic.getTextBeforeCursor(1, 0);				
				if (previousText != null) {
					String prevChar = previousText.toString();
					if (prevChar != null && prevChar.length() > 0) {
						String changedPrevChar = LanguageContainer
								.getInstance().getDiacriticSymbol(
										InputChecker.CurrentLanguage(),
										prevChar, output);
						if (changedPrevChar != null) {
							getCurrentInputConnection().deleteSurroundingText(1,0);
							output = changedPrevChar;
						}
					}
				}
			} else {
				Log.e("tag_error", "No input connection. WTF?");
				(new Exception()).printStackTrace();
				Debugger.getInstance().addLog((new Exception()).getStackTrace(), "MESSAGE: No input connection. WTF?");
			}
		}
		// character left unchanged by the language pack
		if (output.length() == 1 && output.charAt(0) == e.getUnicodeChar()) {
			// leave shift in original state when SHIFT pressed
			if ((e.getKeyCode() == KeyEvent.KEYCODE_SHIFT_LEFT || e.getKeyCode() == KeyEvent.KEYCODE_SHIFT_RIGHT)							
				&& LanguageContainer.getInstance().isTranslated())
				return true;
			// The language pack left the char as it was. A shift press is consumed while
			// isTranslated() holds; otherwise flagged events are sent and the rest fall back.
			return customOrOriginalEvent(e);
		}

		// Each char of the language-pack output is typed with sendKeyChar, and the original key is
		// consumed.
		for (int i = 0; i < output.length(); ++i) {
			char c = output.charAt(i);
			sendKeyChar(c);
		}

		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// LatinIME always sees the event first, and its result is used only when processKeyEvent
		// returns false.
		boolean result = super.onKeyDown(keyCode, event);
		// A held key is re-sent until its key up
		if (PreferencesContainer.getInstance().isForceKeyDown() && event.getRepeatCount() == 0) {
			// Only the first down event of a press (repeat count 0) schedules a repeat task.
			// ForceKeyDown is given the current connection before each task is added.
			ForceKeyDown.getInstance().init(getCurrentInputConnection());
			ForceKeyDown.getInstance().addTask(event);
		}
		boolean nResult = processKeyEvent(event);
		// not handled here, fall back to the default result
		if (!nResult)
			return result;

		// event was handled by processKeyEvent
		return nResult;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean result = super.onKeyUp(keyCode, event);
		// Key up marks any repeat task for the same device, key code and scan code as interrupted
		// before the event is processed.
		ForceKeyDown.getInstance().removeTask(event);

		boolean nResult = processKeyEvent(event);
		// not handled here, fall back to the default result
		if (!nResult)
			return result;

		// event was handled by processKeyEvent
		return nResult;
	}
	
	@Override
	public void showWindow(boolean showInput) {
		// With the preference set the window never opens, while hardware keys still pass through
		// onKeyDown and onKeyUp.
		if (!PreferencesContainer.getInstance().isDisableSoftwareKeyboard())
			super.showWindow(showInput);
	}


}
