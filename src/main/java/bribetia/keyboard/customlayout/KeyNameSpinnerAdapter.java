package bribetia.keyboard.customlayout;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import bribetia.keyboard.sharedpreferences.PreferencesContainer;

/**
 * Inherited Adapter object. Allows us to use a custom layout for the items
 * of the spinner.
 *
 */
public class KeyNameSpinnerAdapter extends ArrayAdapter<String> {

    /** Array of the names for the spinner items */
    private String[] objects;

    /** The icons for the spinner items */
    private Drawable[] icons;

    /** Height of the rows */
    private final int rowHeight = 20;

    /** Height of the separator specific rows */
    private final int rowSeparatorHeight = 30;

    /** The left padding for the name of the rows */
    private final int nameLeftPadding = 5;

    /** Text size of the separator names */
	private final int separatorTextSize = 20;

    /** The spinner item's separator status */
    private boolean[] isSeparators;

    /** The explanation for the spinner item */
    private String[] explanations;


    /**
     * Constructor
     * @param context The current application context
     * @param nameArray Array of the names for the spinner items
     * @param imageArray The icons for the spinner items
     * @param separatorArray The spinner item's separator status.
     * @param explanationArray the explanation for the spinner item
     */
    public KeyNameSpinnerAdapter(Context context, String[] nameArray, Drawable[] imageArray, boolean[] separatorArray, String[] explanationArray) {
        // Resource id 0 is passed because getView and getDropDownView are overridden and never
        // inflate it.
        super(context, 0, nameArray);
        icons = imageArray;
        isSeparators = separatorArray;
        // All four arrays are read at the same position, so each must be at least as long as
        // nameArray.
        objects = nameArray;
        explanations = explanationArray;
    }

    /**
     * Calls the view generator for the dropdown list items
     * @see android.widget.ArrayAdapter#getDropDownView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Calls the view generator for the spinner title item(s)
     * @see android.widget.ArrayAdapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * The unified view generator. Produces the scrollitems styling.
     * @param position The position of the requested row.
     * @param convertView Unused parameter, kept there to satisfy the interface
     * @param parent The parent for the given View
     * @return The row layout
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        // A new view is built on every call and convertView is never reused.
        LinearLayout scrollItem = new LinearLayout(getContext());
        TextView itemName = new TextView(getContext());
        itemName.setText(objects[position]);
        // KeyNameSpinner reads this tag back on selection, so it must stay the plain name, not the
        // displayed text.
        scrollItem.setTag(objects[position]);
        //Checks for the given position whether its a separator row, or a normal one
        int scaleFactor = 0;
        // Separator rows are 30 units high with bold text of size 20. Normal rows are 20 units
        // high with a 5-unit left padding.
        if(isSeparators[position]) {
            //Bold separator names
            itemName.setTypeface(null, Typeface.BOLD);
            //Separator row height
            scaleFactor = rowSeparatorHeight;
            itemName.setTextSize(separatorTextSize);
        } else {
            //Not bold keymap names
            itemName.setTypeface(null, Typeface.NORMAL);
            //Normal row height
            scaleFactor = rowHeight;
            itemName.setPadding(PreferencesContainer.getInstance().getScalableDimension(nameLeftPadding), 0, 0, 0);
        }
        itemName.setMaxLines(1);
        //Sets the icon to a fixed size
        if(icons[position] != null) {
            ImageView image = new ImageView(getContext());
            image.setImageDrawable(icons[position]);
            // The icon is a square with the same side as the row height.
            scrollItem.addView(image, new LinearLayout.LayoutParams(
                    PreferencesContainer.getInstance().getScalableDimension(scaleFactor),
                    PreferencesContainer.getInstance().getScalableDimension(scaleFactor)
            ));
        }
        scrollItem.addView(itemName, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                PreferencesContainer.getInstance().getScalableDimension(scaleFactor)
        ));
        if (explanations[position] != null) {
            TextView detailView = new TextView(getContext());
            detailView.setText(" : " + explanations[position]);
            // Disabled so the explanation is drawn greyed out, apart from the name.
            detailView.setEnabled(false);
            scrollItem.addView(detailView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, PreferencesContainer.getInstance().getScalableDimension(scaleFactor)));
        }
        return scrollItem;
    }

    /**
     * Overrides the behaviour when a user touches an item of the spinner.
     * If the item is a separator it does nothing, if not, it selects it.
     *
     * @see android.widget.ArrayAdapter#isEnabled(int)
     */
    @Override
    public boolean isEnabled(int position) {
        // Separator rows cannot be picked, so onItemSelected only ever receives real key names.
        return !isSeparators[position];
    }

    /**
     * Separator rows are disabled, so not all items are enabled.
     *
     * @see android.widget.ArrayAdapter#areAllItemsEnabled()
     */
    @Override
    public boolean areAllItemsEnabled() {
        // Must be false whenever isEnabled can return false, otherwise the list may ignore the
        // per-item check.
        return false;
    }
}
