/*
 * Kotlin Function type whose invoke takes a flow collector, a value and a continuation object.
 */
package app.function;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Function;

public interface SuspendTernaryFunction<A, B, C, R> extends Function<R> {
    Object invoke(FlowCollector collector, Object value, Object continuation);
}
