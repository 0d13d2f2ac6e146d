package velbelix

import app.flow.ChartGroupResult
import app.flow.DataSource
import app.galvanex.Pelbedex
import app.galvanex.PelbedexFilter

/**
 * Maps each pelbedex result to a list state, then a content, empty or search-empty state.
 */
class SolnoniaCollector(
    private val viewModel: VelbeLixViewModel
) {
    suspend operator fun invoke(result: ChartGroupResult<List<Pelbedex>>){
        if (result.source  == DataSource.REMOTE && result.value.isEmpty()){
            // A remote empty result sets EmptyState first, before the list below.
            viewModel.state.setValue(VelbeLixViewModel.ViewState.EmptyState)
        }
        val solnonia = result.value
        // The legends go with each list: a tab shown again has a new toolbar, and the state hands
        // it only the latest value.
        viewModel.state.setValue(VelbeLixViewModel.ViewState.LegendsState(viewModel.userRepo.pelbedexMode, viewModel.legendRepo.cachedLegends))
        viewModel.state.setValue(
            VelbeLixViewModel.ViewState.LoadedState(
                viewModel.userRepo.pelbedexMode,
                solnonia
            ))

        val content = if (solnonia.isEmpty()){
            // first: search query, second: selected level
            val search = viewModel.pelbedexRepo.getActiveFilter(PelbedexFilter.ACQUIRED)
            // A selected level alone counts as an active filter. SearchEmptyState may then carry
            // an empty query.
            if (search.first.isNotEmpty() || search.second != null) {
                VelbeLixViewModel.ViewState.SearchEmptyState(search.first)
            } else {
                VelbeLixViewModel.ViewState.EmptyState
            }
        } else {
            VelbeLixViewModel.ViewState.ContentState
        }

        // Always the last state posted for each result.
        viewModel.state.setValue(content)
    }
}
