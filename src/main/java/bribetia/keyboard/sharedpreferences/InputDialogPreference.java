/*
 * Provides a key-test settings dialog. Typing into its single-line field shows a table of the
 * latest key event's details underneath: device, scan code, key code, constant name, repeat count,
 * action, meta keys, meta state, flags and source. It also shows whether the event carries this
 * program's remapped or force-English flags. The dialog's views are built fresh each time
 * onPrepareDialogBuilder runs, and each key event rebuilds every text row.
 */
package bribetia.keyboard.sharedpreferences;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import bribetia.keyboard.device.DeviceContainer;
import bribetia.keyboard.inputmanager.KeyboardInput;
import bribetia.keyboard.keymap.AlphabetN;
import bribetia.keyboard.multilanguagekeymapredefiner.R;

public class InputDialogPreference extends DialogPreference {
    /**
     * Shared by every added row: full width, with height wrapping the content.
     */
    private final TableLayout.LayoutParams lParams;
    private TableLayout tLayout;
    private TableLayout tTextLayout;
    private KeyEditText tEdit;
    public InputDialogPreference(Context context, AttributeSet attrs){
        super(context, attrs);
        lParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
    }

    private class KeyEditText extends EditText implements View.OnKeyListener {
        public KeyEditText(Context context) {
            super(context);
            // Registers itself as its own key listener, so each key event the field receives goes
            // to onKey.
            super.setOnKeyListener(this);
        }

        private void refreshView(KeyEvent event){
            String deviceStr = "Device: " + DeviceContainer.getInstance().getCustomDeviceName(event.getDeviceId());
            String scanCodeStr = "ScanCode: " + event.getScanCode();
            String keyCodeStr = "KeyCode: " + event.getKeyCode();
            // Null when AlphabetN has no name for the key code, which gives the "unavailable"
            // text.
            String keyConstStr = AlphabetN.getInstance().getName(event.getKeyCode());
            keyConstStr = keyConstStr == null ? "KeyConst: "+" unavailable" : "KeyConst: " + " " + keyConstStr;
            String repeatStr = "RepeatCount: " + event.getRepeatCount();
            String isRemappedStr = "IsRemapped:";
            // A flag counts as set only when all of its bits are present in the event's flags.
            isRemappedStr = (event.getFlags() & KeyboardInput.FLAG_ALREADY_MODIFIED) == KeyboardInput.FLAG_ALREADY_MODIFIED ?
                    isRemappedStr + " true" : isRemappedStr + " false";
            String isForcedStr = "IsForced:";
            isForcedStr = (event.getFlags() & KeyboardInput.FLAG_FORCE_ENGLISH) == KeyboardInput.FLAG_FORCE_ENGLISH ?
                    isForcedStr + " true" : isForcedStr + " false";
            // Any action other than down, up or multiple is shown as Unknown.
            String actionStr = event.getAction() == KeyEvent.ACTION_DOWN ? "Action:"+" Down" :
                    event.getAction() == KeyEvent.ACTION_UP ? "Action:"+" Up" :
                    event.getAction() == KeyEvent.ACTION_MULTIPLE ? "Action:"+" Multiple" : "Action:"+" Unknown";
            String metaKeysStr = "MetaKeys: ";
            // Appended in Alt, Ctrl, Shift order. With no meta key held, the text is just the
            // label.
            metaKeysStr = event.isAltPressed() ? metaKeysStr + " Alt;" : metaKeysStr;
            metaKeysStr = event.isCtrlPressed() ? metaKeysStr + " Ctrl;" : metaKeysStr;
            metaKeysStr = event.isShiftPressed() ? metaKeysStr + " Shift;" : metaKeysStr;
            String metaCodesStr = "MetaCodes: " + event.getMetaState();
            String flagsStr = "Flags: " + event.getFlags();
            String sourceStr = "Source: " + event.getSource();

            // Clears the old rows so the table shows only the most recent event.
            tTextLayout.removeAllViews();

            tTextLayout.addView(genTextView(deviceStr), lParams);
            tTextLayout.addView(genTextView(scanCodeStr), lParams);
            tTextLayout.addView(genTextView(keyCodeStr), lParams);
            tTextLayout.addView(genTextView(keyConstStr), lParams);
            tTextLayout.addView(genTextView(repeatStr), lParams);
            tTextLayout.addView(genTextView(isRemappedStr), lParams);
            tTextLayout.addView(genTextView(isForcedStr), lParams);
            tTextLayout.addView(genTextView(actionStr), lParams);
            tTextLayout.addView(genTextView(metaKeysStr), lParams);
            tTextLayout.addView(genTextView(metaCodesStr), lParams);
            tTextLayout.addView(genTextView(flagsStr), lParams);
            tTextLayout.addView(genTextView(sourceStr), lParams);
        }

        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            refreshView(event);
            // Returning false leaves the event unconsumed, so the field still handles it and typed
            // characters still appear.
            return false;
        }
    }

    private TextView genTextView(String text){
        TextView tv = new TextView(getContext());
        tv.setText(text);

        return tv;
    }

    @Override
    protected void onPrepareDialogBuilder (AlertDialog.Builder builder) {
        builder.setTitle(getContext().getResources().getString(R.string.keyTestDialogTitle));
        // Null texts leave the dialog with neither a positive nor a negative button.
        builder.setPositiveButton(null, null);
        builder.setNegativeButton(null, null);

        // The views are recreated each time the dialog is prepared, so refreshView writes into the
        // table of the dialog currently shown.
        tLayout = new TableLayout(getContext());
        tTextLayout = new TableLayout(getContext());

        tEdit = new KeyEditText(getContext());
        tEdit.setMaxLines(1);
        // Keeps the input method out of full-screen extract mode, so the event table stays visible
        // while typing.
        tEdit.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        // Puts the text field above the event table.
        tLayout.addView(tEdit, lParams);
        tLayout.addView(tTextLayout, lParams);

        builder.setView(tLayout);

        super.onPrepareDialogBuilder(builder);
    }

}
