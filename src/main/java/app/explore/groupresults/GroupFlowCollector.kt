/*
 * Handles each emitted ChartGroupResult by switching to the main dispatcher and running a
 * FetchGroupCollector with that value, the group id and the view model.
 */
package app.explore.groupresults

import app.flow.ChartGroupResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class GroupFlowCollector(
    private val groupId: String,
    private val viewModel: MyResultsViewModel
) : FlowCollector<ChartGroupResult<*>> {

    override suspend fun emit(value: ChartGroupResult<*>) {
        withContext(Dispatchers.Main) {
            FetchGroupCollector(value, null, groupId, viewModel).invoke(this, null)
        }
    }
}
