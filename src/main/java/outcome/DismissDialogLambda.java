/*
 * Stateless callback that dismisses whatever DialogInterface it receives; having no fields, its
 * single shared instance can serve any dialog.
 */
package outcome;

import android.content.DialogInterface;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

public final class DismissDialogLambda extends j_2 implements l_2 {

    public static final DismissDialogLambda instance = new DismissDialogLambda();

    public DismissDialogLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        i_2.f("dialogInterface", dialogInterface);
        dialogInterface.dismiss();
        return lh.j_2.a;
    }
}
