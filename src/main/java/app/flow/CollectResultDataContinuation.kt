/*
 * Collects a ChangeSignal's flow and runs the action for each result inside its own
 * coroutineScope, so emit waits for the action and its children.
 */
package app.flow

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
suspend inline fun <T : Any> ChangeSignal<T>.collectResultData(noinline action: suspend (ChartGroupResult<T>) -> Unit) =
    flow.collect(object : FlowCollector<ChartGroupResult<T>> {
        override suspend fun emit(value: ChartGroupResult<T>) = coroutineScope { action(value) }
    })
