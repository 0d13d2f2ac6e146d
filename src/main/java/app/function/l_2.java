package app.function;

/**
 * One-argument callback (Kotlin's Function1, so Kotlin code can call it).
 */
public interface l_2<P, R> extends wh.l_2<P, R> {
}
