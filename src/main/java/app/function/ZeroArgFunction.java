package app.function;

/**
 * Callback with no arguments; the click actions implement it and return Unit.
 */
public interface ZeroArgFunction<R> extends wh.a_2<R> {
    // invoke3, invoke and e are the same call; an implementation overrides one of them.
    default R invoke3() {
        return invoke();
    }

    @Override
    default R invoke() {
        return invoke3();
    }

    @Override
    default R e() {
        return invoke();
    }
}
