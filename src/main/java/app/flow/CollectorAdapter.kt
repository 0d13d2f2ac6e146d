package app.flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a repository flow with a suspend block, one emission at a time.
 */
class CollectorAdapter<T>(private val block: suspend (ChartGroupResult<T>) -> Unit) : FlowCollector<ChartGroupResult<T>> {
    override suspend fun emit(value: ChartGroupResult<T>) = block(value)
}
