/*
 * Forwards every emitted result, with groupId, to handleGroupResult on the main dispatcher; emit
 * suspends until the handler returns, which paces the collector.
 */
package app.groups.explore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.flow.ChartGroupResult

internal class GroupFetchCollector(
    private val groupId: String,
    private val viewModel: ExploreGroupViewModel
) : FlowCollector<ChartGroupResult<*>> {
    override suspend fun emit(value: ChartGroupResult<*>) {
        withContext(Dispatchers.Main) {
            viewModel.handleGroupResult(value, groupId)
        }
    }
}
