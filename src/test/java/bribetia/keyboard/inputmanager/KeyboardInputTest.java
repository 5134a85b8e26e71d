package bribetia.keyboard.inputmanager;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bribetia.keyboard.TestHost;

@RunWith(RobolectricTestRunner.class)
public class KeyboardInputTest {

	@Test
	public void hungarianPackTurnsZeroIntoOUmlaut() {
		TestHost host = TestHost.startKeyboard("hu");
		host.press(KeyEvent.KEYCODE_0);
		assertEquals("ö", host.text());
	}
}
