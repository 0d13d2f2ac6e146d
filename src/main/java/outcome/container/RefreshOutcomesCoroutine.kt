/*
 * Runs a server fetch for the view model under REFRESH_OUTCOMES, so failures reach onError's
 * refresh branch, then sets DoneState once the block returns.
 */
package outcome.container

import app.request.RequestType
import kotlinx.coroutines.launch

class RefreshOutcomesCoroutine(private val viewModel: OutcomeContainerViewModel) {
    fun refresh() {
        viewModel.launch {
             viewModel.withBgContext(RequestType.REFRESH_OUTCOMES) {
                viewModel.outcomeRepo.fetchOutcomesFromServer()
            }.let { viewModel.state.value = OutcomeContainerViewModel.OutcomeState.DoneState }
        }
    }
}
