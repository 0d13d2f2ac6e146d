package app.function;

/**
 * Two-argument callback whose call is named f; the same thing as BinaryFunction, whose invoke2 hands on to f.
 */
public interface p_2<A, B, R> extends BinaryFunction<A, B, R> {
    R f(A a, B b);

    @Override
    default R invoke2(A a, B b) {
        return f(a, b);
    }
}
