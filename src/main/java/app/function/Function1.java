package app.function;

/**
 * One-argument callback, the same thing as l_2.
 */
public interface Function1<P, R> extends l_2<P, R> {
}
