/*
 * Detects the key combinations that switch language or toggle remapping, each combination gated by
 * its own preference. A combination counts when one event carries both parts, either as a held
 * modifier in its meta state or as the key itself; for example, Space pressed while Ctrl is held.
 * A single lastSwitchTime is shared by both checks, so any switch within 500 ms of the last one is
 * ignored.
 */
package bribetia.keyboard.inputmanager;

import android.view.KeyEvent;

import bribetia.keyboard.sharedpreferences.PreferencesContainer;

public class Switcher {

	private static final Switcher sInstance = new Switcher();

	private long lastSwitchTime;
	private final long switchDifTime;

	private Switcher() {
		lastSwitchTime = 0;
		switchDifTime = 500;
	}

	public static Switcher getInstance() {
		return sInstance;
	}

	public boolean isAltPressed(KeyEvent e) {
		return e.isAltPressed() ||
			e.getKeyCode() == KeyEvent.KEYCODE_ALT_LEFT ||
			e.getKeyCode() == KeyEvent.KEYCODE_ALT_RIGHT;
	}

	public boolean isCtrlPressed(KeyEvent e) {
		return e.isCtrlPressed() ||
			e.getKeyCode() == KeyEvent.KEYCODE_CTRL_LEFT ||
			e.getKeyCode() == KeyEvent.KEYCODE_CTRL_RIGHT;
	}

	public boolean isShiftPressed(KeyEvent e) {
		return e.isShiftPressed() ||
			e.getKeyCode() == KeyEvent.KEYCODE_SHIFT_LEFT ||
			e.getKeyCode() == KeyEvent.KEYCODE_SHIFT_RIGHT;
	}
	
	public boolean isSpacePressed(KeyEvent e) {
		return e.getKeyCode() == KeyEvent.KEYCODE_SPACE;
	}
	
	public boolean isCanSwitchLanguage(KeyEvent e)
	{
		// Each enabled pair is tested as its own && group, and the outer parentheses apply the 500
		// ms check to all three. Math.abs also accepts an event time earlier than the last switch.
		if ((PreferencesContainer.getInstance().isCtrlSpaceLangSwitchEnabled() &&
				isCtrlPressed(e) && isSpacePressed(e) ||
				PreferencesContainer.getInstance().isCtrlShiftLangSwitchEnabled() &&
				isCtrlPressed(e) && isShiftPressed(e) ||
				PreferencesContainer.getInstance().isAltShiftLangSwitchEnabled() &&
				isAltPressed(e) && isShiftPressed(e)) &&				
				Math.abs(e.getEventTime() - lastSwitchTime) > switchDifTime) {
			lastSwitchTime = e.getEventTime();
			return true;
		}			
			return false;
	}
	
	public boolean isCanSwitchRemap(KeyEvent e)
	{
		if (PreferencesContainer.getInstance().isAltSpaceRemappingSwitchEnabled() &&
				isAltPressed(e) && isSpacePressed(e) &&				 
				Math.abs(e.getEventTime() - lastSwitchTime) > switchDifTime) {
			// Recording the time only on success means a rejected event doesn't extend the 500 ms
			// window.
			lastSwitchTime = e.getEventTime();
			return true;
		}			
			return false;
	}
	
}
