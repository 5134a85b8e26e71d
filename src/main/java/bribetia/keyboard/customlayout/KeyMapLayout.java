package bribetia.keyboard.customlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import bribetia.keyboard.keymap.AlphabetN;
import bribetia.keyboard.keymap.DeviceKeyMap;
import bribetia.keyboard.keymap.DeviceKeyMapContainer;
import bribetia.keyboard.keymap.KeyMap;
import bribetia.keyboard.multilanguagekeymapredefiner.R;
import bribetia.keyboard.sharedpreferences.PreferencesContainer;

/**
 * This is a scrolling view. It represents a keymap layout. When a keymap layout is created, it draws the layout from the underlying
 * fixed devicekeymap. This class contains functions to add, change, delete a keymap from the devicekeymap and layout.
 *
 */
public class KeyMapLayout extends ScrollView implements IKeyMapLayout {

    /** Width of right scroll padding. */
    private final static int rightScrollPadding = 5;
    /** Height of a row. */
    private final static int rowHeight = 45;
    /** Text size of the scancode and keycode textview. */
    private final static int textSize = 9;
    /** Width of the scancode and keycode textview. */
    private final static int textViewWidth = 70;
    /** Represents a devicekeymap. If something happens with the layout eg.: keymap add or delete, it modifies directly the devicekeymap
     * then redraws the layout.*/
    private final DeviceKeyMap deviceKeyMap;
    /** Contains all the "table rows" in the layout */
    private TableLayout container;

    /**
     * Constructor. Initializes all the variables. Sets up the layout. Calls to draw the layout.
     *
     * @param context The context of the current application.
     * @param deviceKeyMap The device's keymap to derive the layout from it.
     */
    public KeyMapLayout(Context context, DeviceKeyMap deviceKeyMap) {
        super(context);
        this.deviceKeyMap = deviceKeyMap;

        container = new TableLayout(context);
        this.addView(container, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Drawn at construction so the layout shows the map at once.
        showKeyMapTable();
    }

    /**
     * Draws the layout from the device keymap.
     */
    public void showKeyMapTable() {
        //Clean the layout first.
        container.removeAllViews();
        //Draw every keymap existing in the devicekeymap.
        for (int i = 0; i < deviceKeyMap.getSize(); i++) {
            // Row index i goes to the spinner and the delete button. They address entries in
            // deviceKeyMap by this index, so rows must follow getSize order.
            drawKeyMapRow(deviceKeyMap.getKeyMapCode(i), deviceKeyMap.getKeyMapName(i), i);
        }
    }

    /**
     * Draws a keymap row with a 'rownum'. The keymap is represented in 3 ways:
     * scancode, keycode and name. The first two can only be reprsented by a textview,
     * the third only by a spinner. The textview displays the scancode and keycode below
     * each other. Each row ends with a delete button.
     *
     * @param keyMapCode The devicekeymap keymapcode, containing the scancode and the keycode together.
     * @param name The name of the keymap.
     * @param rowNum The row number in which to draw the keymap.
     */
    private void drawKeyMapRow(int keyMapCode, String name, final int rowNum) {

        int spinnerPos;

        LinearLayout rowContainer = new LinearLayout(getContext());
        // Right padding leaves room beside the scroll bar. All sizes here are unscaled units
        // passed through getScalableDimension.
        rowContainer.setPadding(0, 0, PreferencesContainer.getInstance().getScalableDimension(rightScrollPadding), 0);

        //Set up the textview
        TextView codeView = new TextView(getContext());
        // Three lines (scan code, key code, key name), matching setMaxLines(3) below.
        String str = "ScanCode: "+KeyMap.extractScanCode(keyMapCode)+"\n KeyCode: "+KeyMap.extractKeyCode(keyMapCode) +
        		"\n "+ AlphabetN.getInstance().getName(KeyMap.extractKeyCode(keyMapCode));
        codeView.setTextSize(textSize);
        codeView.setText(str);
        codeView.setGravity(Gravity.CENTER);
        codeView.setMaxLines(3);
        codeView.setHorizontallyScrolling(true);
        codeView.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        rowContainer.addView(codeView, new LinearLayout.LayoutParams(PreferencesContainer.getInstance().getScalableDimension(textViewWidth), PreferencesContainer.getInstance().getScalableDimension(rowHeight)));

        //Set up the spinner
        KeyNameSpinner alphabetSpinner = new KeyNameSpinner(
                getContext(),
                this,
                rowNum,
                AlphabetN.getInstance().getNames(),
                AlphabetN.getInstance().getIcons(),
                AlphabetN.getInstance().getIsSeparators(),
                AlphabetN.getInstance().getExplanations()
        );

        //Look for the given name in the spinner
        //If not found just select the first available key
        spinnerPos = AlphabetN.getInstance().getNamePosition(name);
        // -1 means the stored name is not in the alphabet. The row falls back to the first
        // non-separator item and writes that name into the map, so the map and the spinner agree.
        if (spinnerPos == -1) {
            spinnerPos = AlphabetN.getInstance().getFirstNotSeparatorPosition();
            deviceKeyMap.setKeyMapName(rowNum, AlphabetN.getInstance().getFirstNotSeparatorName());
            // Drawing can therefore store the device keymap as a side effect of showKeyMapTable.
            DeviceKeyMapContainer.getInstance().setDeviceKeyMap(deviceKeyMap);
            }
        // This triggers the spinner's first onItemSelected. KeyNameSpinner skips it, so drawing
        // does not call changeKeyMapName back.
        alphabetSpinner.setSelection(spinnerPos);

        // Width 0 with weight 1 lets the spinner fill whatever space the code view and the delete
        // button leave.
        rowContainer.addView(alphabetSpinner, new LinearLayout.LayoutParams(
                0,
                PreferencesContainer.getInstance().getScalableDimension(rowHeight),
                1.0f));

        //Set up the delete button
        RemKeyMapButton delButton = new RemKeyMapButton(this.getContext(), this, rowNum);
        delButton.setImageResource(R.drawable.trash_icon);
        delButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        rowContainer.addView(delButton, new LinearLayout.LayoutParams(
                PreferencesContainer.getInstance().getScalableDimension(rowHeight),
                PreferencesContainer.getInstance().getScalableDimension(rowHeight)));

        container.addView(rowContainer);
    }

    /**
     * Adds a new keymap to the devicekeymap. Then redraws the whole layout.
     * @param keycode The keycode to add.
     * @param scancode The scancode to add.
     */
    @Override
    public void addKeyMap(int keycode, int scancode) {
        // A new key starts with the first non-separator name as its default.
        deviceKeyMap.addKeyMapComplex(keycode, scancode, AlphabetN.getInstance().getFirstNotSeparatorName());
        showKeyMapTable();
        DeviceKeyMapContainer.getInstance().setDeviceKeyMap(deviceKeyMap);
    }

    /**
     * Removes a keymap from the devicekeymap. The 'rownum' parameter says
     * which keymap to delete. Then redraws the whole layout.
     * @param rowNum The keymap's row number to delete from the devicekeymap.
     */
    @Override
    public void removeKeyMap(int rowNum) {
        deviceKeyMap.removeKeyMap(rowNum);
        // The full redraw is required here. Rows after the removed one move up by one, and only
        // freshly made buttons and spinners carry the new row numbers.
        showKeyMapTable();
        DeviceKeyMapContainer.getInstance().setDeviceKeyMap(deviceKeyMap);
    }

    /**
     * Modifies the keymap name to the 'keyMapName' in the 'rowNum'.th row.
     * @param rowNum The keymap's row number to change it's name.
     * @param keyMapName The keymap name to set.
     */
    @Override
    public void changeKeyMapName(int rowNum, String keyMapName) {
        deviceKeyMap.setKeyMapName(rowNum, keyMapName);
        // The redraw recreates every spinner, and each new one skips its initial selection again.
        showKeyMapTable();
        DeviceKeyMapContainer.getInstance().setDeviceKeyMap(deviceKeyMap);
        }

    /**
     * Returns the keymap's keycode which has the given name.
     * @param keyMapName Keymap name to lookup.
     * @return The keycode.
     */
    @Override
    public int getKeyCodeByName(String keyMapName) {
        return deviceKeyMap.getKeyCodeByName(keyMapName);
    }

    @Override
    public String getDeviceName() {
        return deviceKeyMap.getDeviceName();
        }
}
