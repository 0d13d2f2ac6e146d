/*
 * Calls the callable on whichever thread runs this task, then posts the result to the handler so
 * that the callback runs on the handler's thread.
 */
package app.util;

import android.os.Handler;

import java.util.concurrent.Callable;

/**
 * Helper runnable for calling a callback with a result from a given callable.
 */
public final class CallableResultRunnable<T> implements Runnable {
    public final Callable<T> callable;
    public final p0.a_2<T> callback;
    public final Handler handler;

    public CallableResultRunnable(Handler handler, CallableTask callableTask,
                                  CallbackTask callbackTask) {
        this.callable = (Callable<T>) callableTask;
        this.callback = (p0.a_2<T>) callbackTask;
        this.handler = handler;
    }

    @Override
    public void run() {
        T result;

        // An exception from the callable is delivered to the callback as a null result.
        try {
            result = callable.call();
        } catch (Exception e) {
            result = null;
        }

        ResultDeliveryRunnable deliveryRunnable = new ResultDeliveryRunnable(callback, result);
        handler.post(deliveryRunnable);
    }
}
