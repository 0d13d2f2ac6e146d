package app.function;

import kotlin.jvm.functions.Function0;

/**
 * Callback with no arguments; the click actions implement it and return Unit.
 */
public interface ZeroArgFunction<R> extends Function0<R> {
    // invoke3 and invoke are the same call; an implementation overrides one of them.
    default R invoke3() {
        return invoke();
    }

    @Override
    default R invoke() {
        return invoke3();
    }
}
