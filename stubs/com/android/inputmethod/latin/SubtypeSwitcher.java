/*
 * Stand-in for the outside Latin keyboard's subtype switcher: it only tells the locale of the
 * input method subtype that the system has current.
 */
package com.android.inputmethod.latin;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.Locale;

public class SubtypeSwitcher {
	private static final SubtypeSwitcher sInstance = new SubtypeSwitcher();
	private InputMethodManager imm;

	private SubtypeSwitcher() { }

	public static void init(Context context) {
		sInstance.imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	public static SubtypeSwitcher getInstance() {
		return sInstance;
	}

	// Null when the keyboard has not started or the system has no current subtype.
	public Locale getInputLocale() {
		InputMethodSubtype subtype = imm == null ? null : imm.getCurrentInputMethodSubtype();
		return subtype == null ? null : subtype.getLocaleObject();
	}
}
