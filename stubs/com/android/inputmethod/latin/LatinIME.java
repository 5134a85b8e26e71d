/*
 * Stand-in for the outside Latin keyboard that KeyboardInput extends. It is not that keyboard:
 * it is a bare input method service that keeps the subtype switcher pointed at this service.
 */
package com.android.inputmethod.latin;

import android.inputmethodservice.InputMethodService;

public class LatinIME extends InputMethodService {

	@Override
	public void onCreate() {
		super.onCreate();
		SubtypeSwitcher.init(this);
	}
}
