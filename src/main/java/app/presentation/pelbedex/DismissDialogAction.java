package app.presentation.pelbedex;

import android.content.DialogInterface;

import lh.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

/**
 * Stateless callback that dismisses whatever dialog it receives. Use the shared INSTANCE; it
 * always returns Unit.
 */
public final class DismissDialogAction extends Lambda implements Function1 {

    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        Intrinsics.f("dialogInterface", dialogInterface);
        dialogInterface.dismiss();
        return Unit.INSTANCE;
    }
}
