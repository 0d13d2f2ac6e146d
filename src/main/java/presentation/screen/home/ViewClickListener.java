/*
 * One listener class serves several kinds of views. The action code fixed at construction decides,
 * on each click, how the stored host is cast and what is done to it. Codes 0 to 3 open this app's
 * notification settings, clear the search field, clear an edit text holder's text, or hand the
 * click to an ActionHandler. Any other code toggles password masking on a holder's text view while
 * keeping the cursor in place.
 */
package presentation.screen.home;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.home.HomeActivity;
import com.dravilix.genius.presentation.widget.debounceEditText.DebounceEditText;
import com.dravilix.genius.presentation.widget.searchView.SearchView;

import input.ActionHandler;
import input.EditTextHolder;
import input.PasswordFieldHolder;

import internal.Intrinsics;

/**
 * Click listener shared by several views: {@code action} selects the behaviour, {@code host} is the object it acts on.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. A host whose type does not match that branch raises a
     * ClassCastException at click time.
     */
    public final int action;
    public final Object host;

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        Object host = this.host;
        switch (action) {
            case 0:
                HomeActivity this_ = (HomeActivity) host;
                int initialIndex = HomeActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter("this$0", this_);
                // Builds the system settings intent for this app's notifications, naming the app
                // through the package extra.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.addFlags(268435456);
                intent.putExtra("android.provider.extra.APP_PACKAGE", this_.getPackageName());
                this_.startActivity(intent);
                break;
            case 1:
                SearchView this$0 = (SearchView) host;
                int i = SearchView.INIT_MARKER;
                Intrinsics.checkNotNullParameter("this$0", this$0);
                ((DebounceEditText) this$0.findCachedView(R.id.searchEditText)).getEditableText().clear();
                break;
            case 2:
                EditTextHolder editTextHolder = (EditTextHolder) host;
                EditText editText = editTextHolder.editText;
                // Clearing and refreshing happen only when the holder has an EditText. A null
                // Editable skips the clear, but refresh still runs.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    editTextHolder.refresh();
                }
                break;
            // Delegates the whole click to the host and does nothing else here.
            case 3:
                ((ActionHandler) host).handleClick();
                break;
            default:
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) host;
                TextView textView = passwordFieldHolder.textView;
                if (textView != null) {
                    // Records the caret before the transformation method is swapped, so that it
                    // can be put back afterwards.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordFieldHolder.textView;
                    // The field counts as masked when its current transformation is a
                    // PasswordTransformationMethod. Toggling sets null to show plain text, or sets
                    // the shared instance to hide it.
                    boolean isMasked = textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod);
                    if (isMasked) {
                        passwordFieldHolder.textView.setTransformationMethod(null);
                    } else {
                        passwordFieldHolder.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd yields -1 when there is no selection, so the caret is
                    // restored only for a real position.
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.textView.setSelection(selectionEnd);
                    }
                    // The holder is refreshed after every toggle.
                    passwordFieldHolder.refresh();
                }
                break;
        }
    }

    public ViewClickListener(int action, Object host) {
        this.action = action;
        this.host = host;
    }
}
