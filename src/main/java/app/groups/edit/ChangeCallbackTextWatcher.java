/*
 * TextWatcher that reacts only in onTextChanged. It forwards the text and its three int arguments
 * to the SubmitButtonUpdater given at construction, so each edit re-checks the submit button. The
 * other two hooks are empty.
 */
package app.groups.edit;

import android.text.Editable;
import android.text.TextWatcher;

public final class ChangeCallbackTextWatcher implements TextWatcher {
    public final wh.r_2 callback;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
    }

    @Override
    public final void onTextChanged(CharSequence result, int p2, int p3, int p4) {
        this.callback.m(result, p2, p3, p4);
    }

    public ChangeCallbackTextWatcher(SubmitButtonUpdater callback) {

        this.callback = callback;
    }
}
