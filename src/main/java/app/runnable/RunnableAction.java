package app.runnable;

import kotlin.jvm.functions.Function0;

/**
 * Runnable that runs the function it was given; the id names the call site (10 is
 * ViewUtilsKt.runDelayed), and every id runs the function the same way.
 */
public final class RunnableAction implements Runnable {
    public final int id;
    public final Object target;

    public RunnableAction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        ((Function0) this.target).invoke();
    }
}
