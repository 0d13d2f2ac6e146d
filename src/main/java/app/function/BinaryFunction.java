package app.function;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback whose result type R is also Function's type parameter.
 */
public interface BinaryFunction<A, B, R> extends Function2<A, B, R> {
    // invoke2 and invoke are the same call; an implementation overrides one of them.
    default R invoke2(A a, B b) {
        return invoke(a, b);
    }

    @Override
    default R invoke(A a, B b) {
        return invoke2(a, b);
    }
}
