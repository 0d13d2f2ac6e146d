/*
 * Singleton one-argument dialog action whose only work is casting its argument to DialogInterface;
 * it stands where an action is needed but nothing should happen.
 */
package app.intent;

import android.content.DialogInterface;

public final class NoOpDialogActionThree extends xh.j_2 implements wh.l_2 {
    public static final NoOpDialogActionThree INSTANCE = new NoOpDialogActionThree();

    @Override
    public final Object invoke(Object obj) {
        xh.i_2.f("it", (DialogInterface) obj);
        return lh.j_2.a;
    }

    public NoOpDialogActionThree() {
        super(1);
    }
}
