package bribetia.keyboard.customlayout;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

/**
 * Dialog object to use whenever we need to check that an input is sent by a real physical device.
 *
 */
public class InputCheckerDialog extends Dialog {

    /** Dialog layout */
    private final TableLayout tLayout;

    /** Dialog label */
    private final TextView tView;

    /** Dialog button (in case we need to show a button) **/
    private final Button button;

    /**
     * Constructor for the <class>InputCheckerDialog</class>.
     * @param context The current application context.
     */
    public InputCheckerDialog(Context context) {
        super(context);
        tLayout = new TableLayout(context);
        tView = new TextView(context);
        // One params object is shared by the label and the button: full width, content height.
        TableLayout.LayoutParams params = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        button = new Button(context);
        tLayout.addView(tView, params);
        // Table order puts the button below the label.
        tLayout.addView(button, params);
        setContentView(tLayout);
        // Hidden by default. Only the settings prompt in AddKeyMapButton makes it visible.
        setButtonVisible(false);
        }

    /**
     * Sets the content text of this dialog.
     * @param text The label content
     */
    public void setMessageText(String text) {
        tView.setText(text);
        }

    /**
     * Sets the text of the button object in case we need to show it.
     * @param text The content text.
     */
    public void setButtonText(String text) {
        button.setText(text);
        }

    /**
     * Sets the visibility status of the button object.
     * @param status <code>boolean</code> to show or hide the button.
     */
    public void setButtonVisible(boolean status) {
        if (!status) {
            // GONE rather than INVISIBLE, so the hidden button takes no space in the dialog.
            button.setVisibility(View.GONE);
            } else {
                button.setVisibility(View.VISIBLE);
                }
        }

    /**
     * Sets the <class>OnClickListener</class> for the button object
     * @param listener The <class>OnClickListener</class> to use
     */
    public void setButtonOnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
        }
}
