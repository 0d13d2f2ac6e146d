/*
 * Receives results from the selected-group flow and moves each one onto the main dispatcher. It
 * then hands the result to FetchGroupCollector along with the group id and view model.
 */
package app.chart.detail

import app.flow.ChartGroupResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class GroupFlowCollector(
    private val groupId: String,
    private val viewModel: GroupViewModel
) : FlowCollector<ChartGroupResult<*>> {
    override suspend fun emit(value: ChartGroupResult<*>) {
        withContext(Dispatchers.Main) {
            FetchGroupCollector(value, null, groupId, viewModel).invokeSuspend(Unit)
        }
    }
}
