package app.function;

import kotlin.Function;

/**
 * Two-argument callback whose result type R is also Function's type parameter.
 */
public interface BinaryFunction<A, B, R> extends Function<R> {
    R invoke2(A a, B b);
}
