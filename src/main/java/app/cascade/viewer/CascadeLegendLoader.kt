/*
 * Loads a cascade's legends as a suspend lambda: sets Loading, fetches through withBgContext under
 * FETCH_CASCADE_LEGEND, then sets Ready.
 */
package app.cascade.viewer

import app.request.RequestType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CascadeLegendLoader(
    private val viewModel: CascadeViewerViewModel,
    private val cascadeId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._uiState.value = CascadeViewerViewModel.CascadeViewerState.Loading
        // Suspends until the fetch ends; a failure is handled inside withBgContext and yields
        // null.
        viewModel.withBgContext(RequestType.FETCH_CASCADE_LEGEND) {
            viewModel.legendRepo.fetchCascadeLegends(cascadeId)
        }
        viewModel._uiState.value = CascadeViewerViewModel.CascadeViewerState.Ready
    }
}
