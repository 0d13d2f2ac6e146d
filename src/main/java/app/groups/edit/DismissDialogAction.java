/*
 * Shared single-argument callback, used through INSTANCE, that casts its argument to
 * DialogInterface and dismisses it. An argument of any other type fails the cast.
 */
package app.groups.edit;

import android.content.DialogInterface;

public final class DismissDialogAction extends xh.j_2 implements wh.l_2 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    @Override
    public final Object invoke(Object p1) {
        DialogInterface var2 = (DialogInterface) p1;
        xh.i_2.f("dialogInterface", var2);
        var2.dismiss();
        return lh.j_2.a;
    }

    public DismissDialogAction() {
        super(1);
    }
}
