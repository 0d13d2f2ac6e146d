/*
 * Joins DispatchHandler with DispatcherHolder into one type and adds no members of its own.
 */
package app.callbacks;

public interface CombinedHandler<T, V> extends DispatchHandler<T, V>, DispatcherHolder<V> {
}
