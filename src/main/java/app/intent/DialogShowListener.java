/*
 * When an AlertDialog is shown, this replaces its positive button's click handling with a kind-0
 * DispatchingClickListener that calls the positive action with the dialog.
 */
package app.intent;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final wh.l_2 positiveAction;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        xh.i_2.f("$dialog", alertDialog);
        wh.l_2 function1 = this.positiveAction;
        xh.i_2.f("$positiveAction", function1);
        // The button is fetched in onShow because it exists once the dialog is shown. Setting the
        // button view's listener directly replaces the dialog's own button handling, so a click no
        // longer auto-dismisses the dialog and the action decides when to close it.
        View button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        xh.i_2.e("dialog.getButton(AlertDialog.BUTTON_POSITIVE)", button);
        button.setOnClickListener(new DispatchingClickListener(function1, 0, alertDialog));
    }

    public DialogShowListener(AlertDialog alertDialog, wh.l_2 action) {
        this.dialog = alertDialog;
        this.positiveAction = action;
    }
}
