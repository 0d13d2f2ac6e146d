package app.function;

/**
 * Two-argument callback; an implementation overrides either invoke or f, and each hands on to the other.
 */
public interface Function2<A, B, R> extends p_2<A, B, R> {
    @Override
    default R f(A a, B b) {
        return invoke(a, b);
    }
}
