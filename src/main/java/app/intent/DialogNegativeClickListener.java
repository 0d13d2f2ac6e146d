/*
 * Dialog click listener that runs a one-argument action with the dialog, ignores the button index,
 * and then dismisses the dialog if dismissOnClick is set.
 */
package app.intent;

import android.content.DialogInterface;

public final class DialogNegativeClickListener implements DialogInterface.OnClickListener {
    public final boolean dismissOnClick;
    public final wh.l_2 negativeAction;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        wh.l_2 function1 = this.negativeAction;
        xh.i_2.f("$negativeAction", function1);
        xh.i_2.e("dialog", dialogInterface);
        function1.invoke(dialogInterface);
        // When dismissOnClick is false, the dialog stays open after the action, and the action
        // must close it itself.
        if (this.dismissOnClick) {
            dialogInterface.dismiss();
        }
    }

    public DialogNegativeClickListener(wh.l_2 action, boolean dismissOnClick2) {
        this.negativeAction = action;
        this.dismissOnClick = dismissOnClick2;
    }
}
