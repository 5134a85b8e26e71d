package bribetia.keyboard.customlayout;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import bribetia.keyboard.device.DeviceContainer;
import bribetia.keyboard.inputmanager.InputChecker;
import bribetia.keyboard.inputmanager.KeyboardInput;
import bribetia.keyboard.mainactivity.IActivity;
import bribetia.keyboard.multilanguagekeymapredefiner.R;
import bribetia.keyboard.sharedpreferences.PreferencesContainer;

/**
 * This represents a button widget in the keymaplayout. It listens to touch events on itself. If someone
 * short touches it, it listens to a keypress event. On keypress it adds the keymap to the given keymap.
 */
public class AddKeyMapButton extends Button implements View.OnClickListener {
	/**
	 * Must be set through setIKeyMap before a key or the settings button reaches the dialog. The
	 * already-remapped and settings paths use it without checking for null.
	 */
	private IActivity activity = null;
	
    /**
     * Constructor. Intialize all the private variables and attach a clicklistener to itself.
     *
     * @param context The context of the current application.
     **/
    public AddKeyMapButton(Context context, AttributeSet attributes) {
        super(context, attributes);
        this.setOnClickListener(this);
    }

    /**
     * Sets the activity to w
     * @param w The parent activity.
     */
    public void setIKeyMap(IActivity w) {
    	activity = w;
    }
    
    /**
     * Creates an input dialog which listens to a keypress event. On keypress it adds a new key to the device keymap.
     * If the pressed key was already remapped, it shows a warning and selects the key's device instead.
     */
    public void onClick(View view) {
    // A new dialog is made on each click. It is final so the anonymous listeners can update and
    // dismiss it.
    final InputCheckerDialog mDialog = new InputCheckerDialog(this.getContext());
    mDialog.setTitle(this.getResources().getString(R.string.newButtonDialogTitle));
    mDialog.setMessageText(this.getResources().getString(R.string.newButtonDialogText));
    mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        	// Back dismisses the dialog and returns false, so the default back handling still
        	// runs.
        	if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
        		dialog.dismiss();
        		return false;
        	}
            // Keys are captured only when the input method is enabled and the language is not
            // modifiable. Otherwise the dialog turns into a prompt to change settings.
            if ((InputChecker.isInputMethodEnabled(getContext())) && (!InputChecker.isModifiableLanguage())) {
                if (!PreferencesContainer.getInstance().isRemappingOn()) {
                    mDialog.setMessageText(getContext().getResources().getString(R.string.turnOnRemappingMessage));
                    // Consuming the key keeps the dialog open, showing the remapping prompt.
                    return true;
                    }

                // Only ACTION_DOWN adds a mapping, so one press gives one entry. The matching
                // ACTION_UP falls through to return false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((event.getFlags() & KeyboardInput.FLAG_ALREADY_MODIFIED) == KeyboardInput.FLAG_ALREADY_MODIFIED) {
                        mDialog.setMessageText(getContext().getResources().getString(R.string.newButtonWarningAlreadyRemapped));
                        // The device name comes from the event's device id, so the device that
                        // sent the key is the one selected.
                        activity.selectDevice(DeviceContainer.getInstance().getCustomDeviceName(event.getDeviceId()));
                        return true;
                        }
                    //call parent activity to add keystroke
                    if (activity != null)
                    	activity.addKeyMap(DeviceContainer.getInstance().getCustomDeviceName(event.getDeviceId()), event.getKeyCode(), event.getScanCode());
                    dialog.dismiss();
                    return true;
                    }
                return false;
            }
            // Every key that reaches this point, including key-ups, sets the same title, texts and
            // listener again.
            mDialog.setTitle(getResources().getString(R.string.changeKeyBoardDialogTitle));
            mDialog.setButtonText(getResources().getString(R.string.goToLangaugeAndInputText));
            if (!InputChecker.isInputMethodEnabled(getContext())) {
                mDialog.setMessageText(getResources().getString(R.string.changeDefaultKeyboardSettingMsg));
                } else {
                    mDialog.setMessageText(getResources().getString(R.string.changeKeyboardLangaugeMsg));
                    }
            mDialog.setButtonOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View buttonView) {
                    Intent i = new Intent(Intent.ACTION_MAIN);
                    // Opens the system language settings screen by its explicit class name.
                    i.setClassName("com.android.settings", "com.android.settings.LanguageSettings");
                    activity.startActivity(i);
                    mDialog.dismiss();
                    }
                });
            mDialog.setButtonVisible(true);
            return true;
            }
        });
    mDialog.show();
    }
}
