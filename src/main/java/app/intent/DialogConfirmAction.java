/*
 * Two-argument function for dialog button clicks. It ignores the button index, passes the dialog
 * to the wrapped action, and then dismisses the dialog when the dismiss flag is set.
 */
package app.intent;

import android.content.DialogInterface;
import kotlin.Unit;

public final class DialogConfirmAction extends xh.j_2 implements wh.p_2 {
    public final wh.l_2<DialogInterface, Unit> action;
    public final boolean dismiss;

    @Override
    public final Object f(Object obj, Object obj2) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        ((Number) obj2).intValue();
        xh.i_2.f("dialog", dialogInterface);
        this.action.invoke(dialogInterface);
        // Dismissal comes after the action, so the action still sees the dialog open.
        if (this.dismiss) {
            dialogInterface.dismiss();
        }
        return lh.j_2.a;
    }

    public DialogConfirmAction(wh.l_2<? super DialogInterface, Unit> function1, boolean z) {
        super(2);
        this.action = (wh.l_2<DialogInterface, Unit>) function1;
        this.dismiss = z;
    }
}
