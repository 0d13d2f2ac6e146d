/*
 * A single shared function object that closes whatever DialogInterface it is given and returns
 * Unit, so it can be passed wherever a one-argument dialog callback is expected. Any other
 * argument type fails the cast and throws ClassCastException.
 */
package accomplishment.viewmodel;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogHandler extends Lambda implements
 Function1 {
    public static final DismissDialogHandler INSTANCE = new DismissDialogHandler();
    @Override
    public final Object invoke(Object value) {
        DialogInterface dialogInterface = (DialogInterface) value;
        Intrinsics.f("dialogInterface", dialogInterface);
        dialogInterface.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogHandler() {
        super(1);
    }
}
