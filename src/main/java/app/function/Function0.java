package app.function;

/**
 * No-argument callback; an implementation overrides either invoke or e, and each hands on to the other.
 */
public interface Function0<R> extends a_2<R> {
    @Override
    default R e() {
        return invoke();
    }
}
