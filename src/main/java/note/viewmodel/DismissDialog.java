/*
 * Shared one-argument function that dismisses the DialogInterface passed to it and returns Unit;
 * any other argument type fails the cast.
 */
package note.viewmodel;

import android.content.DialogInterface;

import app.function.Function1;

import app.core.Unit;

import app.runtime.Lambda;

public final class DismissDialog extends Lambda implements Function1 {
    public static final DismissDialog INSTANCE = new DismissDialog();

    public DismissDialog() {
        super(1);
    }

    public final Object invoke(Object obj) {
        ((DialogInterface) obj).dismiss();
        return Unit.INSTANCE;
    }
}
