/*
 * Shared one-argument function that casts its argument to DialogInterface, passes it to
 * Intrinsics.checkNotNullParameter, then dismisses it and returns Unit. The null check runs before
 * dismiss is called, and an argument of any other type fails the cast.
 */
package pelbedex.viewmodel;

import android.content.DialogInterface;

import app.function.Function1;

import app.core.Unit;

import app.runtime.Intrinsics;
import app.runtime.Lambda;

public final class DismissDialog extends Lambda implements Function1 {
    public static final DismissDialog INSTANCE = new DismissDialog();

    public DismissDialog() {
        super(1);
    }

    public final Object invoke(Object obj) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        Intrinsics.checkNotNullParameter("dialogInterface", dialogInterface);
        dialogInterface.dismiss();
        return Unit.INSTANCE;
    }
}
