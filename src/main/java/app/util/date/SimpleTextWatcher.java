/*
 * Lets subclasses implement only afterTextChanged: the before-change and on-change callbacks are
 * final and do nothing but check that the text isn't null.
 */
package app.util.date;

import android.text.TextWatcher;

import runtime.Intrinsics;

public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter("s", charSequence);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter("s", charSequence);
    }
}
