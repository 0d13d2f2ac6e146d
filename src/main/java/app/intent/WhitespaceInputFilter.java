/*
 * Input filter for text fields that returns null to keep an edit or "" to drop it, deciding with
 * ei.i_2.M0 on the inserted text and then on the current text.
 */
package app.intent;

import android.text.InputFilter;
import android.text.Spanned;

/** Rejects blank input while the existing text is blank as well. */
public final class WhitespaceInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        xh.i_2.e("source", charSequence);
        if (!ei.i_2.M0(charSequence)) {
            // A null return keeps the inserted text unchanged.
            return null;
        }
        Spanned spanned2 = spanned;
        xh.i_2.e("a", spanned2);
        if (ei.i_2.M0(spanned2)) {
            // Returning "" replaces the inserted range with nothing, so the keystroke is
            // discarded.
            return "";
        }
        return null;
    }
}
