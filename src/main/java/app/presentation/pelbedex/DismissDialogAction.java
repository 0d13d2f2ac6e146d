package app.presentation.pelbedex;

import android.content.DialogInterface;

/**
 * Confirm action of the edit screen's text-length dialog: it closes the dialog and leaves the text
 * as it is.
 */
public final class DismissDialogAction extends xh.j_2 implements wh.l_2 {
    public static final DismissDialogAction instance = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DialogInterface dialog = (DialogInterface) obj;
        xh.i_2.f("it", dialog);
        dialog.dismiss();
        return lh.j_2.a;
    }
}
