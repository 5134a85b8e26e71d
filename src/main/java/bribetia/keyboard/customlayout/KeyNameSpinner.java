package bribetia.keyboard.customlayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * Spinner object. Its items contain a name, an icon, a separator status and an
 * explanation. This is only a spinner outside on the app but inside we implement
 * OnItemSelectedListener. This way we know everytime when selection was made. Then we
 * can use the associated keymaplayout to change the selected keymap's name.
 *
 */
public class KeyNameSpinner extends Spinner implements AdapterView.OnItemSelectedListener {

    /** Will count the number of the items selected */
    private int counter = 0;
    /** The row number of the spinner in the layout */
    private final int rowNum;
    /** Only this layout listens to the onselected events. */
    private final IKeyMapLayout mainLayout;

    /**
     * Spinner constructor.
     * @param context The current application context.
     * @param mainLayout <class>KeyMapLayout</class> called to create this Spinner.
     * @param rowNumber Row number of this Spinner in the given KeyMapLayout
     * @param nameArray Array of the names for the spinner items
     * @param imageArray The icons for the spinner items
     * @param separatorArray The spinner item's separator status.
     * @param explanationArray the explanation for the spinner item
     */
    public KeyNameSpinner(Context context, IKeyMapLayout mainLayout, int rowNumber, String[] nameArray, Drawable[] imageArray, boolean[] separatorArray, String[] explanationArray) {
        super(context);
        this.mainLayout = mainLayout;
        rowNum = rowNumber;
        // The adapter indexes all four arrays by the same position.
        this.setAdapter(new KeyNameSpinnerAdapter(getContext(), nameArray, imageArray, separatorArray, explanationArray));
        this.setOnItemSelectedListener(this);
    }

    /**
     * Implements the <class>OnItemSelectedListener</class> interface. The first selection
     * is skipped, so the initial programmatic selection doesn't change the keymap; every
     * later selection changes the keymap's name to the selected item's name.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        // The counter is per instance and skips exactly one callback: the setSelection made while
        // the row is drawn. Since the layout rebuilds spinners after every change, each new
        // spinner skips once.
        if(counter > 0) {
            // The name is read from the row view's tag, which KeyNameSpinnerAdapter sets to the
            // plain item name.
            this.mainLayout.changeKeyMapName(rowNum, v.getTag().toString());
        }
        counter++;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
