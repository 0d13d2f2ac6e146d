/*
 * One click listener serves two screens, choosing its body by caseId and casting target to match.
 * For case 0 it reads both password fields of a NewPasswordFragment, clears old errors, passes the
 * texts to the fragment's presenter and hides the keyboard. For any other caseId it focuses a
 * SearchView's text field and shows the keyboard there. If caseId and target do not pair up, the
 * click fails with ClassCastException.
 */
package newpassword;

import android.view.View;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.new_password.NewPasswordFragment;
import com.dravilix.genius.presentation.widget.debounceEditText.DebounceEditText;
import com.dravilix.genius.presentation.widget.searchView.SearchView;
import com.dravilix.genius.utils.Keyboard;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.intent.ViewUtilsKt;

import xh.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {

    // Selects which click handler runs: 0 for the new password form, otherwise the search view
    public final int caseId;

    public final Object target;

    public ViewClickListener(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                NewPasswordFragment newPasswordFragment = (NewPasswordFragment) this.target;
                Intrinsics.f("this$0", newPasswordFragment);
                NewPasswordPresenter2 presenter = newPasswordFragment.getPresenter();
                TextInputEditText textInputEditText = (TextInputEditText) newPasswordFragment.findCachedViewById(R.id.passwordEditText);
                Intrinsics.e("passwordEditText", textInputEditText);
                String textString = ViewUtilsKt.getTextString(textInputEditText);
                TextInputEditText textInputEditText2 = (TextInputEditText) newPasswordFragment.findCachedViewById(R.id.retypePasswordEditText);
                Intrinsics.e("retypePasswordEditText", textInputEditText2);
                // Errors are cleared before resetPassword so that an error the presenter reports
                // during that call stays visible.
                newPasswordFragment.clearErrors();
                presenter.resetPassword(textString, ViewUtilsKt.getTextString(textInputEditText2));
                Keyboard keyboard = Keyboard.INSTANCE;
                MaterialButton materialButton = (MaterialButton) newPasswordFragment.findCachedViewById(R.id.submitButton);
                Intrinsics.e("submitButton", materialButton);
                keyboard.hide(materialButton);
                return;
            default:
                SearchView searchView = (SearchView) this.target;
                Intrinsics.f("this$0", searchView);
                ((DebounceEditText) searchView.findViewById(R.id.searchEditText)).requestFocus();
                // Focus is requested first so the keyboard opens on the search field.
                Keyboard keyboard2 = Keyboard.INSTANCE;
                // searchEditText is looked up again here rather than reused from the focus call.
                DebounceEditText debounceEditText = (DebounceEditText) searchView.findViewById(R.id.searchEditText);
                Intrinsics.e("searchEditText", debounceEditText);
                keyboard2.show(debounceEditText);
                return;
        }
    }
}
