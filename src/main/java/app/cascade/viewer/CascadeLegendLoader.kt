package app.cascade.viewer

import app.request.RequestType

class CascadeLegendLoader(
    private val viewModel: CascadeViewerViewModel,
    private val cascadeId: String
) {

    /**
     * Call from the main thread, because _uiState.value is set directly here.
     */
    suspend operator fun invoke() {
        viewModel._uiState.value = CascadeViewerViewModel.CascadeViewerState.Loading
        viewModel.withBgContext(RequestType.FETCH_CASCADE_LEGEND) {
            viewModel.legendRepo.fetchCascadeLegends(cascadeId)
        }
        viewModel._uiState.value = CascadeViewerViewModel.CascadeViewerState.Ready
    }
}
