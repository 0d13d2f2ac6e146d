/*
 * Stateless callback, shared through INSTANCE, that dismisses the DialogInterface it is invoked
 * with and then returns lh.j_2.a.
 */
package app.ui.presentation;

import android.content.DialogInterface;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

public final class DismissDialogAction extends j_2 implements l_2 {

    public static final DismissDialogAction INSTANCE;

    static {
        INSTANCE = new DismissDialogAction();
    }

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object dialogInterface) {
        // The cast comes first, so an argument that is not a DialogInterface throws
        // ClassCastException before dismiss is reached.
        DialogInterface dialogInterface2 = (DialogInterface)dialogInterface;
        i_2.f("dialogInterface", dialogInterface2);
        dialogInterface2.dismiss();
        return lh.j_2.a;
   }
}
