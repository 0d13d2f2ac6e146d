package accomplishments.container;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards every value to its handler; kind tells which of the
 * merged observer lambdas this instance stands for.
 */
public final class FunctionObserver implements Observer<Object> {
    public final int kind;
    public final Function1 handler;

    public FunctionObserver(Function1 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object value) {
        // Every value, null included, is passed through unchanged. The handler's return value is
        // discarded.
        handler.invoke(value);
    }
}
