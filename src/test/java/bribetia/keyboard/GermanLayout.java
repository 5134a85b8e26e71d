package bribetia.keyboard;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowKeyCharacterMap;
import org.robolectric.util.ReflectionHelpers;

/**
 * A German (QWERTZ) hardware layout for one device, as Android loads a device's own key character
 * map; every other device keeps Robolectric's US map.
 */
@Implements(KeyCharacterMap.class)
public class GermanLayout extends ShadowKeyCharacterMap {
	public static int deviceId = Integer.MIN_VALUE;
	private static final long GERMAN = 49;

	@Implementation
	protected static KeyCharacterMap load(int id) {
		KeyCharacterMap map = ShadowKeyCharacterMap.load(id);
		if (id == deviceId)
			ReflectionHelpers.setField(map, "mPtr", GERMAN);
		return map;
	}

	@Implementation
	protected static char nativeGetCharacter(long ptr, int keyCode, int metaState) {
		if (ptr == GERMAN && (keyCode == KeyEvent.KEYCODE_Y || keyCode == KeyEvent.KEYCODE_Z))
			keyCode = KeyEvent.KEYCODE_Y + KeyEvent.KEYCODE_Z - keyCode;
		return ShadowKeyCharacterMap.nativeGetCharacter(ptr, keyCode, metaState);
	}
}
