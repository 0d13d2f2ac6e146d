/*
 * Singleton one-argument dialog action that casts its argument to DialogInterface and does nothing
 * else; it fills a required action slot without any effect.
 */
package app.intent;

import android.content.DialogInterface;

public final class NoOpDialogActionFour extends xh.j_2 implements wh.l_2 {
    public static final NoOpDialogActionFour INSTANCE = new NoOpDialogActionFour();

    @Override
    public final Object invoke(Object obj) {
        xh.i_2.f("it", (DialogInterface) obj);
        return lh.j_2.a;
    }

    public NoOpDialogActionFour() {
        super(1);
    }
}
