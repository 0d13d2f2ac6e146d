package app.flow

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emission waits until the action and any coroutines it launches have finished.
 */
suspend inline fun <T : Any> ResultFlow<T>.collectResultData(noinline action: suspend (ResultData<T>) -> Unit) =
    flow.collect(object : FlowCollector<ResultData<T>> {
        override suspend fun emit(value: ResultData<T>) = coroutineScope { action(value) }
    })
