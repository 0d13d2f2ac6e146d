package app.callbacks;

/**
 * Marks a callback that holds a dispatcher for values of type V; DispatchHandler and
 * CombinedHandler join it with their function type. It declares no members of its own.
 */
public interface DispatcherHolder<V> {
}
