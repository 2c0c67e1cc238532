/*
 * Stand-in for the data-binding adapters (com.android.databinding:adapters): android:text.
 */
package android.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text only when it differs, so a rebind with the same text keeps the cursor.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
