// Stand-in for androidx.databinding:databinding-adapters (not served by any registry here).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/** android:text for bindings. */
public class TextViewBindingAdapter {
    /** Leaves the view alone when the text is unchanged, so a cursor or selection is kept. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Spanned text is always set; the library skips equal Spanned text.
        if (text == null ? old.length() == 0 : !(text instanceof Spanned) && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
