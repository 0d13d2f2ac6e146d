package app.util;

/**
 * Helper runnable for calling a callback that accepts a result from a given callable.
 */
public final class ResultDeliveryRunnable implements Runnable {
    public final p0.a_2 callback;
    public final Object result;

    public ResultDeliveryRunnable(p0.a_2 callback, Object obj) {
        this.callback = callback;
        this.result = obj;
    }

    /**
     * Runs on whichever thread the handler belongs to. result is null when the callable threw.
     */
    @Override
    public void run() {
        callback.accept(result);
    }
}
