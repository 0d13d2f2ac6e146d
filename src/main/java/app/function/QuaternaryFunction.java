/*
 * Kotlin Function type whose single invoke takes four arguments and returns R.
 */
package app.function;

import kotlin.Function;

public interface QuaternaryFunction<A, B, C, D, R> extends Function<R> {
    R invoke(A a, B b, C c, D d);
}
