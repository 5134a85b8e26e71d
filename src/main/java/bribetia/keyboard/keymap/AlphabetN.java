/*
 * Builds one ordered list of entries to choose from when mapping keys: a key row for each KeyEvent
 * field whose name contains KEYCODE_, optional app rows that launch an app, and section header
 * rows. genAlphabet rebuilds the list from scratch using reflection and the package and preference
 * singletons. beautify then adds the headers, gives known keys an explanation and an order value,
 * and sorts the list by order. The singleton registers for package and preference change
 * callbacks, so each such change triggers a full rebuild. The query methods are linear scans, and
 * the arrays they return are indexed the same way as the list.
 */
package bribetia.keyboard.keymap;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;

import bribetia.debug.Debugger;
import bribetia.keyboard.packagemanager.PackageContainer;
import bribetia.keyboard.sharedpreferences.PreferencesContainer;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

public class AlphabetN implements PackageContainer.OnPackageChangeListener, PreferencesContainer.OnPrefsChangeListener {

	/**
	 * Rows in display order once beautify has sorted them; positions and array indexes handed out
	 * by the methods below refer to this list, so they stay valid only until the next rebuild.
	 */
	protected LinkedList<AlphabetRow> alphabetArray = new LinkedList<AlphabetRow>();

	/**
	 * This runs before the static block below, because static initializers execute in textual
	 * order, so the prefix is already set by the constructor when genAlphabet runs.
	 */
	private static final AlphabetN sInstance = new AlphabetN();

	public AlphabetN() {
		this.keyNamePrefix = "KEYCODE_";
	}
	public static AlphabetN getInstance() {
		return sInstance;
	}
	static {
		// Builds the list once when the class loads, then subscribes so that later package or
		// preference changes rebuild it; this first build reads both containers, so they must be
		// usable at that point.
		sInstance.genAlphabet();
		PackageContainer.getInstance().addOnPkgChangeListener(sInstance);
		PreferencesContainer.getInstance().addOnPrefsChangeListener(sInstance);
	}

	/**
	 * Filter used by genAlphabet: a field qualifies if its name contains this text, and the row
	 * name is the field name with this many leading characters removed, so KEYCODE_A gives A.
	 */
	private final String keyNamePrefix;
	/**
	 * One list entry in one of three shapes: a key row (keyCode set), a header (isSeparator true),
	 * or an app row (intent and icon set); the fields a shape does not set keep their defaults of
	 * 0, null or false.
	 */
	private final class AlphabetRow {
		public String name;
		public int keyCode;
		public Intent intent;
		public Drawable icon;
		public boolean isSeparator;
		public String explanation;
		public int order;
		public AlphabetRow(String _name, int _keyCode) {
			name = _name;
			keyCode = _keyCode;
			isSeparator = false;
			// 50001 places any key that beautify does not order explicitly just after the Others
			// header at 50000.
			order = 50001;
		}
		public AlphabetRow(String _name, int _order, boolean _isSeparator) {
			name = _name;
			order = _order;
			isSeparator = _isSeparator;
		}
		public AlphabetRow(String _name, int _order, Intent _intent, Drawable _icon) {
			name = _name;
			isSeparator = false;
			order = _order;
			intent = _intent;
			icon = _icon;
		}
	}
	/**
	 * Clears the list first, so repeated calls from the change callbacks do not duplicate rows;
	 * beautify must come last because headers, orders and sorting depend on every row being
	 * present.
	 */
	private final void genAlphabet() {
		alphabetArray.clear();

		// f.get(null) works on these fields because the KEYCODE_ constants are static; the value's
		// string form is parsed back into an int.
		Field[] fields = KeyEvent.class.getDeclaredFields();
		for (Field f : fields) {
			if (f.getName().contains(keyNamePrefix)) {
				// Each failure is logged and only that field is skipped, so one unreadable or
				// non-numeric field does not stop the rebuild.
				try {
					AlphabetRow newRow = new AlphabetRow(f.getName().substring(keyNamePrefix.length()), Integer.valueOf(f.get(null).toString()).intValue());
					alphabetArray.add(newRow);
				} catch (NumberFormatException e) {
					Log.e("tag_error", "genAlphabet NumberFormatException error. "+e.getMessage());
					e.printStackTrace();
					Debugger.getInstance().addLog(e.getStackTrace(), "MESSAGE: "+e.getMessage());
				} catch (IllegalArgumentException e) {
					Log.e("tag_error", "genAlphabet IllegalArgumentException error. "+e.getMessage());
					e.printStackTrace();
					Debugger.getInstance().addLog(e.getStackTrace(), "MESSAGE: "+e.getMessage());
				} catch (IllegalAccessException e) {
					Log.e("tag_error", "genAlphabet IllegalAccessException error. "+e.getMessage());
					e.printStackTrace();
					Debugger.getInstance().addLog(e.getStackTrace(), "MESSAGE: "+e.getMessage());
				}
			}
		}
		// App rows are added only when apps are shown; system apps are added only if a second
		// preference also allows them.
		if (PreferencesContainer.getInstance().isShowApps()) {
			// order counts only the apps that are actually added, starting at 1; for example, with
			// three apps where the second is a skipped system app, the two added apps get orders 1
			// and 2.
			int order = 1;
			for( int i=0; i<PackageContainer.getInstance().getSize(); i++) {
				if (PreferencesContainer.getInstance().isShowSystemApps() || !PackageContainer.getInstance().isSystem(i)) {
					// The row name is the app's custom name, which is how getIntent finds it
					// later; keyCode stays 0.
					AlphabetRow newRow = new AlphabetRow(PackageContainer.getInstance().getCustomName(i), order, PackageContainer.getInstance().getIntent(i), PackageContainer.getInstance().getIcon(i));
					alphabetArray.add(newRow);
					order++;
				}
			}
		}
		beautify();
	}

	/**
	 * Both kinds of change lead to a full rebuild, which replaces every row and invalidates
	 * positions returned earlier.
	 */
	@Override
	public void OnPackageChange() {
		genAlphabet();
	}
	@Override
	public void OnPrefsChange() {
		genAlphabet();
	}
	public int getNamePosition(String keyName) {
		// Exact-name linear scan where the first match wins; if an app's name equals a key or
		// header name, whichever row sorted earlier is returned. Returns -1 when no row has the
		// name.
		for (int i=0; i<alphabetArray.size(); i++) if(alphabetArray.get(i).name.equals(keyName)) return i;
		return -1;
	}
	/**
	 * Headers and app rows keep keyCode 0, so only key rows are matched.
	 */
	public int getKeyCodePosition(int keyCode) {
		// Because headers and app rows are skipped, key code 0 can only match a key row whose
		// value is 0.
		for (int i=0; i<alphabetArray.size(); i++) if(!alphabetArray.get(i).isSeparator && alphabetArray.get(i).intent == null && alphabetArray.get(i).keyCode == keyCode) return i;
		return -1;
	}
	public String[] getNames() {
		// Each array getter builds a fresh array of the list's current size in list order, so
		// index i in every array describes the same row as position i.
		String[] returnArray = new String[alphabetArray.size()];
		for (int i=0; i<alphabetArray.size(); i++) returnArray[i] = alphabetArray.get(i).name;
		return returnArray;
	}
	public Drawable[] getIcons() {
		Drawable[] returnArray = new Drawable[alphabetArray.size()];
		// Only app rows carry an icon; key rows and headers give null here.
		for (int i=0; i<alphabetArray.size(); i++) returnArray[i] = alphabetArray.get(i).icon;
		return returnArray;
	}
	public boolean[] getIsSeparators() {
		boolean[] returnArray = new boolean[alphabetArray.size()];
		// Lets callers tell header rows apart from selectable rows at the same index.
		for (int i=0; i<alphabetArray.size(); i++) returnArray[i] = alphabetArray.get(i).isSeparator;
		return returnArray;
	}
	public String[] getExplanations() {
		String[] returnArray = new String[alphabetArray.size()];
		// Null for headers, app rows and any key that beautify does not name.
		for (int i=0; i<alphabetArray.size(); i++) returnArray[i] = alphabetArray.get(i).explanation;
		return returnArray;
	}
	public int getKeyCode(String keyName) {
		// Returns -1 for an unknown name; a header or app row found by name returns its unset
		// keyCode of 0.
		int i = getNamePosition(keyName);
		if (i != -1) return alphabetArray.get(i).keyCode;
		return -1;
	}
	public Intent getIntent(String keyName) {
		// Non-null only for app rows; key rows, headers and unknown names give null.
		int i = getNamePosition(keyName);
		if (i != -1) return alphabetArray.get(i).intent;
		return null;
	}
	public String getFirstNotSeparatorName() {
		// With apps shown and at least one app row present, this is the app with order 1;
		// otherwise it is the lowest-ordered key row. Returns null only if every row is a header.
		for (int i=0; i<alphabetArray.size(); i++) if(!alphabetArray.get(i).isSeparator) return alphabetArray.get(i).name;
		return null;
	}
	public int getFirstNotSeparatorPosition() {
		// Same scan as above, but returns the index, or -1 if every row is a header.
		for (int i=0; i<alphabetArray.size(); i++) if(!alphabetArray.get(i).isSeparator) return i;
		return -1;
	}

	public String getName(int keyCode) {
		// Reverse of getKeyCode; returns null when no key row has this code.
		int i = getKeyCodePosition(keyCode);
		if (i != -1) return alphabetArray.get(i).name;
		return null;
	}
	private void updateIfExists(String keyName, String explanation, int order) {
		// Names with no row are silently ignored, so entries for key codes missing from the
		// platform's KeyEvent are skipped; only the first row with the name is updated.
		int i = getNamePosition(keyName);
		if (i != -1) {
			alphabetArray.get(i).explanation = explanation;
			alphabetArray.get(i).order = order;
		}
	}
	private void sort() {
		// Sorts ascending by order. Collections.sort is stable, so rows with equal order, such as
		// all the 50001 keys and any app rows with equal orders, keep the relative order in which
		// they were inserted.
		Collections.sort(alphabetArray, new Comparator<AlphabetRow>() {
			@Override
			public int compare(AlphabetRow lhs, AlphabetRow rhs) {
				// Integer.compareTo avoids the overflow risk that subtracting the two orders would
				// carry.
				return Integer.valueOf(lhs.order).compareTo(Integer.valueOf(rhs.order));
			}
		});
	}
	private void beautify() {
		// Headers take round orders (0, 10000 up to 50000), and each section's keys take orders
		// just above their header; for example, 'A' at 10110 lands under Keyboard and BACK at
		// 20010 lands under Phone. The Apps header sits at 0, just before app rows, which start at
		// 1.
		if (PreferencesContainer.getInstance().isShowApps()) alphabetArray.add(new AlphabetRow("Apps:", 0, true));
		alphabetArray.add(new AlphabetRow("Keyboard:", 10000, true));
		alphabetArray.add(new AlphabetRow("Phone:", 20000, true));
		alphabetArray.add(new AlphabetRow("Gamepad:", 30000, true));
		alphabetArray.add(new AlphabetRow("Media/TV:", 40000, true));
		alphabetArray.add(new AlphabetRow("Others:", 50000, true));
		
		// Keyboard section: orders rise in steps of 10 from 10010, which leaves room between
		// entries for later insertions.
		updateIfExists("0","'0' key.", 10010);
		updateIfExists("1","'1' key.", 10020);
		updateIfExists("2","'2' key.", 10030);
		updateIfExists("3","'3' key.", 10040);
		updateIfExists("4","'4' key.", 10050);
		updateIfExists("5","'5' key.", 10060);
		updateIfExists("6","'6' key.", 10070);
		updateIfExists("7","'7' key.", 10080);
		updateIfExists("8","'8' key.", 10090);
		updateIfExists("9","'9' key.", 10100);
		updateIfExists("A","'A' key.", 10110);
		updateIfExists("B","'B' key.", 10120);
		updateIfExists("C","'C' key.", 10130);
		updateIfExists("D","'D' key.", 10140);
		updateIfExists("E","'E' key.", 10150);
		updateIfExists("F","'F' key.", 10160);
		updateIfExists("G","'G' key.", 10170);
		updateIfExists("H","'H' key.", 10180);
		updateIfExists("I","'I' key.", 10190);
		updateIfExists("J","'J' key.", 10200);
		updateIfExists("K","'K' key.", 10210);
		updateIfExists("L","'L' key.", 10220);
		updateIfExists("M","'M' key.", 10230);
		updateIfExists("N","'N' key.", 10240);
		updateIfExists("O","'O' key.", 10250);
		updateIfExists("P","'P' key.", 10260);
		updateIfExists("Q","'Q' key.", 10270);
		updateIfExists("R","'R' key.", 10280);
		updateIfExists("S","'S' key.", 10290);
		updateIfExists("T","'T' key.", 10300);
		updateIfExists("U","'U' key.", 10310);
		updateIfExists("V","'V' key.", 10320);
		updateIfExists("W","'W' key.", 10330);
		updateIfExists("X","'X' key.", 10340);
		updateIfExists("Y","'Y' key.", 10350);
		updateIfExists("Z","'Z' key.", 10360);
		updateIfExists("ALT_LEFT","Left Alt modifier key.", 10370);
		updateIfExists("ALT_RIGHT","Right Alt modifier key.", 10380);
		updateIfExists("CTRL_LEFT","Left Control modifier key.", 10390);
		updateIfExists("CTRL_RIGHT","Right Control modifier key.", 10400);
		updateIfExists("SHIFT_LEFT","Left Shift modifier key.", 10410);
		updateIfExists("SHIFT_RIGHT","Right Shift modifier key.", 10420);
		updateIfExists("F1","F1 key.", 10430);
		updateIfExists("F2","F2 key.", 10440);
		updateIfExists("F3","F3 key.", 10450);
		updateIfExists("F4","F4 key.", 10460);
		updateIfExists("F5","F5 key.", 10470);
		updateIfExists("F6","F6 key.", 10480);
		updateIfExists("F7","F7 key.", 10490);
		updateIfExists("F8","F8 key.", 10500);
		updateIfExists("F9","F9 key.", 10510);
		updateIfExists("F10","F10 key.", 10520);
		updateIfExists("F11","F11 key.", 10530);
		updateIfExists("F12","F12 key.", 10540);
		updateIfExists("PAGE_DOWN","Page Down key.", 10550);
		updateIfExists("PAGE_UP","Page Up key.", 10560);
		updateIfExists("CAPS_LOCK","Caps Lock key.", 10570);
		updateIfExists("SCROLL_LOCK","Scroll Lock key.", 10580);
		updateIfExists("NUM_LOCK","Num Lock key.", 10590);
		updateIfExists("SPACE","Space key.", 10600);
		updateIfExists("TAB","Tab key.", 10610);
		updateIfExists("ESCAPE","Escape key.", 10620);
		updateIfExists("ENTER","Enter key.", 10630);
		updateIfExists("DEL","Backspace key.", 10640);
		updateIfExists("INSERT","Insert key.", 10650);
		updateIfExists("POWER","Power key.", 10660);
		updateIfExists("FORWARD","Forward key.", 10670);
		updateIfExists("FORWARD_DEL","Forward Delete key.", 10680);
		updateIfExists("BREAK","Break / Pause key.", 10690);
		updateIfExists("BRIGHTNESS_DOWN","Brightness Down key.", 10700);
		updateIfExists("BRIGHTNESS_UP","Brightness Up key.", 10710);
		updateIfExists("APOSTROPHE","''' (apostrophe) key.", 10720);
		updateIfExists("AT","'@' key.", 10730);
		updateIfExists("BACKSLASH","'\\' key.", 10740);
		updateIfExists("COMMA","',' key.", 10750);
		updateIfExists("EQUALS","'=' key.", 10760);
		updateIfExists("GRAVE","'`' (backtick) key.", 10770);
		updateIfExists("LEFT_BRACKET","'[' key.", 10780);
		updateIfExists("MINUS","'-' key.", 10790);
		updateIfExists("PERIOD","'.' key.", 10800);
		updateIfExists("PLUS","'+' key.", 10810);
		updateIfExists("POUND","'#' key.", 10820);
		updateIfExists("RIGHT_BRACKET","']' key.", 10830);
		updateIfExists("SEMICOLON","';' key.", 10840);
		updateIfExists("SLASH","'/' key.", 10850);
		updateIfExists("STAR","'*' key.", 10860);
		updateIfExists("NUMPAD_0","Numeric keypad '0' key.", 10870);
		updateIfExists("NUMPAD_1","Numeric keypad '1' key.", 10880);
		updateIfExists("NUMPAD_2","Numeric keypad '2' key.", 10890);
		updateIfExists("NUMPAD_3","Numeric keypad '3' key.", 10900);
		updateIfExists("NUMPAD_4","Numeric keypad '4' key.", 10910);
		updateIfExists("NUMPAD_5","Numeric keypad '5' key.", 10920);
		updateIfExists("NUMPAD_6","Numeric keypad '6' key.", 10930);
		updateIfExists("NUMPAD_7","Numeric keypad '7' key.", 10940);
		updateIfExists("NUMPAD_8","Numeric keypad '8' key.", 10950);
		updateIfExists("NUMPAD_9","Numeric keypad '9' key.", 10960);
		updateIfExists("NUMPAD_ADD","Numeric keypad '+' key (for addition).", 10970);
		updateIfExists("NUMPAD_COMMA","Numeric keypad ',' key (for decimals or digit grouping).", 10980);
		updateIfExists("NUMPAD_DIVIDE","Numeric keypad '/' key (for division).", 10990);
		updateIfExists("NUMPAD_DOT","Numeric keypad '.' key (for decimals or digit grouping).", 11000);
		updateIfExists("NUMPAD_EQUALS","Numeric keypad '=' key.", 11010);
		updateIfExists("NUMPAD_LEFT_PAREN","Numeric keypad '(' key.", 11020);
		updateIfExists("NUMPAD_MULTIPLY","Numeric keypad '*' key (for multiplication).", 11030);
		updateIfExists("NUMPAD_RIGHT_PAREN","Numeric keypad ')' key.", 11040);
		updateIfExists("NUMPAD_SUBTRACT","Numeric keypad '-' key (for subtraction).", 11050);
		updateIfExists("NUMPAD_ENTER","Numeric keypad Enter key.", 11060);
		
		// Phone section: orders 20010 to 20130.
		updateIfExists("BACK","Back key.", 20010);
		updateIfExists("CALL","Call key.", 20020);
		updateIfExists("CAMERA","Camera key.", 20030);
		updateIfExists("CONTACTS","Contacts special function key.", 20040);
		updateIfExists("ENDCALL","End Call key.", 20050);
		updateIfExists("FOCUS","Camera Focus key.", 20060);
		updateIfExists("HEADSETHOOK","Headset Hook key.", 20070);
		updateIfExists("HOME","Home key.", 20080);
		updateIfExists("MENU","Menu key.", 20090);
		updateIfExists("SETTINGS","Settings key.", 20100);
		updateIfExists("VOLUME_DOWN","Volume Down key.", 20110);
		updateIfExists("VOLUME_MUTE","Volume Mute key.", 20120);
		updateIfExists("VOLUME_UP","Volume Up key.", 20130);
		
		// Gamepad section: orders 30010 to 30360.
		updateIfExists("BUTTON_1","Generic Game Pad Button #1.", 30010);
		updateIfExists("BUTTON_2","Generic Game Pad Button #2.", 30020);
		updateIfExists("BUTTON_3","Generic Game Pad Button #3.", 30030);
		updateIfExists("BUTTON_4","Generic Game Pad Button #4.", 30040);
		updateIfExists("BUTTON_5","Generic Game Pad Button #5.", 30050);
		updateIfExists("BUTTON_6","Generic Game Pad Button #6.", 30060);
		updateIfExists("BUTTON_7","Generic Game Pad Button #7.", 30070);
		updateIfExists("BUTTON_8","Generic Game Pad Button #8.", 30080);
		updateIfExists("BUTTON_9","Generic Game Pad Button #9.", 30090);
		updateIfExists("BUTTON_10","Generic Game Pad Button #10.", 30100);
		updateIfExists("BUTTON_11","Generic Game Pad Button #11.", 30110);
		updateIfExists("BUTTON_12","Generic Game Pad Button #12.", 30120);
		updateIfExists("BUTTON_13","Generic Game Pad Button #13.", 30130);
		updateIfExists("BUTTON_14","Generic Game Pad Button #14.", 30140);
		updateIfExists("BUTTON_15","Generic Game Pad Button #15.", 30150);
		updateIfExists("BUTTON_16","Generic Game Pad Button #16.", 30160);
		updateIfExists("BUTTON_A","A Button key.", 30170);
		updateIfExists("BUTTON_B","B Button key.", 30180);
		updateIfExists("BUTTON_C","C Button key.", 30190);
		updateIfExists("BUTTON_X","X Button key.", 30200);
		updateIfExists("BUTTON_Y","Y Button key.", 30210);
		updateIfExists("BUTTON_Z","Z Button key.", 30220);
		updateIfExists("BUTTON_L1","L1 Button key.", 30230);
		updateIfExists("BUTTON_L2","L2 Button key.", 30240);
		updateIfExists("BUTTON_R1","R1 Button key.", 30250);
		updateIfExists("BUTTON_R2","R2 Button key.", 30260);
		updateIfExists("BUTTON_SELECT","Select Button key.", 30270);
		updateIfExists("BUTTON_START","Start Button key.", 30280);
		updateIfExists("BUTTON_THUMBL","Left Thumb Button key.", 30290);
		updateIfExists("BUTTON_THUMBR","Right Thumb Button key.", 30300);
		updateIfExists("BUTTON_MODE","Mode Button key.", 30310);
		updateIfExists("DPAD_CENTER","Directional Pad Center key.", 30320);
		updateIfExists("DPAD_DOWN","Directional Pad Down key.", 30330);
		updateIfExists("DPAD_LEFT","Directional Pad Left key.", 30340);
		updateIfExists("DPAD_RIGHT","Directional Pad Right key.", 30350);
		updateIfExists("DPAD_UP","Directional Pad Up key.", 30360);
		
		// Media/TV section: orders 40010 to 40240.
		updateIfExists("AVR_INPUT","A/V Receiver input key.", 40010);
		updateIfExists("AVR_POWER","A/V Receiver power key.", 40020);
		updateIfExists("CHANNEL_DOWN","Channel down key.", 40030);
		updateIfExists("CHANNEL_UP","Channel up key.", 40040);
		updateIfExists("DVR","DVR key.", 40050);
		updateIfExists("MEDIA_AUDIO_TRACK","Audio Track key Switches the audio tracks.", 40060);
		updateIfExists("MEDIA_FAST_FORWARD","Fast Forward media key.", 40070);
		updateIfExists("MEDIA_NEXT","Play Next media key.", 40080);
		updateIfExists("MEDIA_PAUSE","Pause media key.", 40090);
		updateIfExists("MEDIA_PLAY","Play media key.", 40100);
		updateIfExists("MEDIA_PLAY_PAUSE","Play/Pause media key.", 40110);
		updateIfExists("MEDIA_PREVIOUS","Play Previous media key.", 40120);
		updateIfExists("MEDIA_RECORD","Record media key.", 40130);
		updateIfExists("MEDIA_REWIND","Rewind media key.", 40140);
		updateIfExists("MEDIA_STOP","Stop media key.", 40150);
		// 40153 and 40156 fit between STOP at 40150 and MUSIC at 40160 without renumbering either
		// one.
		updateIfExists("MEDIA_EJECT","Eject media key.", 40153);
		updateIfExists("MEDIA_CLOSE","Close media key.", 40156);
		updateIfExists("MUSIC","Music special function key.", 40160);
		updateIfExists("MUTE","Mute key.", 40170);
		updateIfExists("PROG_BLUE","Blue \"programmable\" key.", 40180);
		updateIfExists("PROG_GREEN","Green \"programmable\" key.", 40190);
		updateIfExists("PROG_RED","Red \"programmable\" key.", 40200);
		updateIfExists("PROG_YELLOW","Yellow \"programmable\" key.", 40210);
		updateIfExists("TV","TV key.", 40220);
		updateIfExists("TV_INPUT","TV input key.", 40230);
		updateIfExists("TV_POWER","TV power key.", 40240);
		
		// These keys only gain an explanation, because 50001 equals the default order; they stay
		// under Others in their insertion order.
		updateIfExists("APP_SWITCH","App switch key.", 50001);
		updateIfExists("BOOKMARK","Bookmark key.", 50001);
		updateIfExists("CALENDAR","Calendar special function key.", 50001);
		updateIfExists("CAPTIONS","Toggle captions key.", 50001);
		updateIfExists("CLEAR","Clear key.", 50001);
		updateIfExists("EISU","Japanese alphanumeric key.", 50001);
		updateIfExists("INFO","Info key.", 50001);
		updateIfExists("KANA","Japanese kana key.", 50001);
		updateIfExists("KATAKANA_HIRAGANA","Japanese katakana / hiragana key.", 50001);
		updateIfExists("LANGUAGE_SWITCH","Language Switch key.", 50001);
		updateIfExists("MANNER_MODE","Manner Mode key.", 50001);
		updateIfExists("WINDOW","Window key.", 50001);
		updateIfExists("UNKNOWN","Unknown key code.", 50001);
		updateIfExists("SYM","Symbol modifier key.", 50001);
		updateIfExists("META_LEFT","Left Meta modifier key.", 50001);
		updateIfExists("MOVE_END","End Movement key.", 50001);
		updateIfExists("MOVE_HOME","Home Movement key.", 50001);
		updateIfExists("STB_POWER","Set-top-box power key.", 50001);
		updateIfExists("STB_INPUT","Set-top-box input key.", 50001);
		updateIfExists("NUM","Number modifier key.", 50001);
		updateIfExists("PICTSYMBOLS","Picture Symbols modifier key.", 50001);
		updateIfExists("SOFT_RIGHT","Soft Right key.", 50001);
		updateIfExists("CALCULATOR","Calculator special function key.", 50001);
		updateIfExists("GUIDE","Guide key.", 50001);
		updateIfExists("HENKAN","Japanese conversion key.", 50001);
		updateIfExists("RO","Japanese Ro key.", 50001);
		updateIfExists("SYSRQ","System Request / Print Screen key.", 50001);
		updateIfExists("EXPLORER","Explorer special function key.", 50001);
		updateIfExists("NOTIFICATION","Notification key.", 50001);
		updateIfExists("SEARCH","Search key.", 50001);
		updateIfExists("ASSIST","Assist key.", 50001);
		updateIfExists("SWITCH_CHARSET","Switch Charset modifier key.", 50001);
		updateIfExists("SOFT_LEFT","Soft Left key.", 50001);
		updateIfExists("FUNCTION","Function modifier key.", 50001);
		updateIfExists("YEN","Japanese Yen key.", 50001);
		updateIfExists("META_RIGHT","Right Meta modifier key.", 50001);
		updateIfExists("MUHENKAN","Japanese non-conversion key.", 50001);
		updateIfExists("ENVELOPE","Envelope special function key.", 50001);
		updateIfExists("3D_MODE","3D Mode key.", 50001);
		updateIfExists("ZENKAKU_HANKAKU","Japanese full-width / half-width key.", 50001);
		updateIfExists("ZOOM_IN","Zoom in key.", 50001);
		updateIfExists("ZOOM_OUT","Zoom out key.", 50001);
		
		// Sorting last places each header directly before the rows of its section.
		sort();
	}

}
