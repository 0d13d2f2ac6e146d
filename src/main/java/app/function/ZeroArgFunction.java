package app.function;

import kotlin.Function;

/**
 * Callback with no arguments; the click actions implement it and return Unit.
 */
public interface ZeroArgFunction<R> extends Function<R> {
    R invoke3();
}
