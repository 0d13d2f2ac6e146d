package app.function;

/**
 * No-argument callback whose call is named e; the same thing as ZeroArgFunction, whose invoke hands on to e.
 */
public interface a_2<R> extends ZeroArgFunction<R> {
    @Override
    R e();

    @Override
    default R invoke() {
        return e();
    }
}
