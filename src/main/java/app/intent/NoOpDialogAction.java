/*
 * Singleton one-argument dialog action that casts its argument to DialogInterface and otherwise
 * has no effect, for callers that need an action object.
 */
package app.intent;

import android.content.DialogInterface;

public final class NoOpDialogAction extends xh.j_2 implements wh.l_2 {
    public static final NoOpDialogAction INSTANCE = new NoOpDialogAction();

    @Override
    public final Object invoke(Object obj) {
        xh.i_2.f("it", (DialogInterface) obj);
        return lh.j_2.a;
    }

    public NoOpDialogAction() {
        super(1);
    }
}
