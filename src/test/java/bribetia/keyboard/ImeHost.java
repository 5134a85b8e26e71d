package bribetia.keyboard;

import android.os.IBinder;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The input method manager's parts that Robolectric leaves empty, doing what the system does: the
 * enabled subtypes, switching to a subtype, and the input method picker.
 */
@Implements(InputMethodManager.class)
public class ImeHost extends ShadowInputMethodManager {
	public static List<InputMethodSubtype> enabled = new ArrayList<>();
	public static boolean pickerShown;

	@Implementation
	protected List<InputMethodSubtype> getEnabledInputMethodSubtypeList(InputMethodInfo imi, boolean allowImplicit) {
		return enabled;
	}

	@Implementation
	protected void setInputMethodAndSubtype(IBinder token, String id, InputMethodSubtype subtype) {
		setCurrentInputMethodSubtype(subtype);
	}

	@Implementation
	protected void showInputMethodPicker() {
		pickerShown = true;
	}
}
