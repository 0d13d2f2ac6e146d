/*
 * Adapts DialogInterface.OnClickListener to a two-argument function. It boxes the clicked index as
 * an Integer and passes it along with the dialog, for example to a DialogConfirmAction.
 */
package app.intent;

import android.content.DialogInterface;

public final class DialogIndexClickListener implements DialogInterface.OnClickListener {
    public final wh.p_2 callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.callback.f(dialogInterface, Integer.valueOf(i));
    }

    public DialogIndexClickListener(DialogConfirmAction dialogConfirmAction) {
        this.callback = dialogConfirmAction;
    }
}
