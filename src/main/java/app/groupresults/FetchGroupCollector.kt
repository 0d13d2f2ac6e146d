package app.groupresults

import app.flow.ChartGroupResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Hands every emitted group result to the view model on the main thread.
 */
class FetchGroupCollector(
    val groupId: String,
    val viewModel: GroupResultsViewModel
) : FlowCollector<ChartGroupResult<*>?> {

    override suspend fun emit(value: ChartGroupResult<*>?) {
        // Every emission, including null, is handed to onGroupResult on the main dispatcher, and
        // collection waits until it returns.
        withContext(Dispatchers.Main) {
            CollectGroupCoroutine(value, null, groupId, viewModel).invokeSuspend(Unit)
        }
    }
}
