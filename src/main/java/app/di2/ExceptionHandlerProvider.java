/*
 * Returns a new ExceptionHandler on each call to f. It looks nothing up from the receiver, so the
 * handler has no dependencies.
 */
package app.di2;

import com.dravilix.genius.data.exceptions.ExceptionHandler;

import kotlin.jvm.internal.Lambda;

public final class ExceptionHandlerProvider extends Lambda implements wh.p_2 {
    public static final ExceptionHandlerProvider INSTANCE = new ExceptionHandlerProvider();

    public ExceptionHandlerProvider() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 $receiver = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", $receiver);
        xh.i_2.f("it", it);
        return new ExceptionHandler();
    }
}
