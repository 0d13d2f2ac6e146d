/*
 * Kotlin Function type with five argument type parameters and no methods of its own.
 */
package app.function;

import kotlin.Function;

public interface QuinaryFunction<A, B, C, D, E, R> extends Function<R> {
}
