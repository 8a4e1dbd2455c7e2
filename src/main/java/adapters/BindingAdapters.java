/*
 * Static view setters for data-binding layouts. setText skips updates that would show the same
 * text again, and setVisible turns a boolean into VISIBLE or GONE.
 */
package adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** The binding adapters the generated bindings call. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Sets the text unless it is already shown, as the data-binding TextView adapter does. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        // This returns early for the same instance, or for null while the view is already empty,
        // so null and empty text count as equal.
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Only a String is compared by content. Any other CharSequence that is not the same
        // instance reaches setText even when its characters match.
        if (text instanceof String && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    /** Shows the view when visible is true, otherwise removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no room in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
