/*
 * Returns a new PlaceholderMapper on each call to f. Nothing is looked up from the receiver, so
 * the mapper has no dependencies.
 */
package app.di2;

import app.mapper.PlaceholderMapper;

import kotlin.jvm.internal.Lambda;

public final class ObjectProvider extends Lambda implements wh.p_2 {
    public static final ObjectProvider INSTANCE = new ObjectProvider();

    public ObjectProvider() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 $receiver = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", $receiver);
        xh.i_2.f("it", it);
        return new PlaceholderMapper();
    }
}
