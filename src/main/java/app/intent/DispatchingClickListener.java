/*
 * Click listener whose two stored objects mean different things by kind. With kind 0 they are a
 * one-argument action and the AlertDialog it receives. With any other kind they are a Snackbar and
 * a View.OnClickListener that runs on click.
 */
package app.intent;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        // Kind 0 runs a dialog's positive action; any other kind runs a Snackbar action and dismisses it.
        switch (i) {
            case 0:
                wh.l_2 function1 = (wh.l_2) obj2;
                AlertDialog alertDialog = (AlertDialog) obj;
                xh.i_2.f("$positiveAction", function1);
                xh.i_2.f("$dialog", alertDialog);
                function1.invoke(alertDialog);
                return;
            default:
                // Every non-zero kind lands here and is cast to the Snackbar and listener types,
                // so the constructor arguments must match the kind or the click fails with a
                // ClassCastException.
                BaseTransientBottomBar snackbar = (Snackbar) obj2;
                View.OnClickListener onClickListener = (View.OnClickListener) obj;
                snackbar.getClass();
                // The caller's listener runs before the Snackbar is dismissed.
                onClickListener.onClick(view);
                snackbar.dismiss();
                return;
        }
    }

    /**
     * The argument order is first object, kind, second object; for example, DialogShowListener
     * passes (action, 0, dialog).
     */
    public DispatchingClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
