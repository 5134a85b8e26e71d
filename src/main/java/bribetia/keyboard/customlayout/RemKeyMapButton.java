package bribetia.keyboard.customlayout;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;

/**
 * The delete button specific to the layout implementation. An instance of this class is
 * something like a GUI row, something like a row number(for a GUI keymap table). If we push
 * the button in the given row, it removes that keymap. For this we need the current keymaplayout and
 * the keymap position. It gets these from its constructor.
 *
 */
public class RemKeyMapButton extends ImageButton implements View.OnClickListener {

	/** Row number of the delete button */
    private final int rowNum;
    /** Only this layout listens for clicks. */
    private final IKeyMapLayout mainLayout;

    /**
     * Constructor.
     * @param context The current application context
     * @param mainLayout <class>KeyMapLayout</class> to which this Button belongs
     * @param rowNumber Row number of this Button in the given KeyMapLayout
     */
    public RemKeyMapButton(Context context, IKeyMapLayout mainLayout, int rowNumber) {
        super(context);
        this.mainLayout = mainLayout;
        // The row number is fixed at construction. It stays right only because the layout
        // recreates every button after each removal.
        rowNum = rowNumber;
        this.setOnClickListener(this);
    }

    /**
     * Implementation of the <class>OnClickListener</class> interface.
     * Removes the associated keymap.
     */
    @Override
    public void onClick(View v) {
    	//Removes the associated keymap from the keymaplayout (and devicekeymap).
        mainLayout.removeKeyMap(rowNum);
    }
}
