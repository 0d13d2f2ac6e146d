/*
 * A unary function from T to V that also extends DispatcherHolder and can dispatch.
 */
package app.callbacks;

import functions.UnaryFunction;

public interface DispatchHandler<T, V> extends DispatcherHolder<V>, UnaryFunction<T, V> {
    void dispatch();
}
