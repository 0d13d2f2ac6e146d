/*
 * Singleton one-argument dialog action that only casts its argument to DialogInterface, so a
 * non-dialog argument fails and a dialog has no effect.
 */
package app.intent;

import android.content.DialogInterface;

public final class NoOpDialogActionTwo extends xh.j_2 implements wh.l_2 {
    public static final NoOpDialogActionTwo INSTANCE = new NoOpDialogActionTwo();

    @Override
    public final Object invoke(Object obj) {
        xh.i_2.f("it", (DialogInterface) obj);
        return lh.j_2.a;
    }

    public NoOpDialogActionTwo() {
        super(1);
    }
}
