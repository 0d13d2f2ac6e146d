/*
 * Turns each favourites result into a run of states: LoadedState with the list, then ContentState,
 * SearchEmptyState or EmptyState.
 */
package eldetor

import app.accomplishment.Accomplishment
import app.accomplishment.AccomplishmentFilter
import app.flow.ChartGroupResult
import app.flow.DataSource

class FavoritesCollector(
    private val viewModel: EldeTorViewModel
) {
    suspend operator fun invoke(result: ChartGroupResult<List<Accomplishment>>){
        // A remote empty result posts EmptyState first, and LoadedState replaces it right after.
        if (result.source  == DataSource.REMOTE && result.value.isEmpty()){
            viewModel.state.setValue(EldeTorViewModel.ViewState.EmptyState)
        }
        val accomplishments = result.value
        viewModel.state.setValue(EldeTorViewModel.ViewState.LoadedState(accomplishments))

        // An empty list with a saved favourite query means the search matched nothing, so the
        // query "x" gives SearchEmptyState("x"), while an empty query gives EmptyState.
        val content = if (accomplishments.isEmpty()){
            val query = viewModel.accomplishmentRepo.getQuery(AccomplishmentFilter.FAVOURITE)
            if (query.isNotEmpty()) {
                EldeTorViewModel.ViewState.SearchEmptyState(query)
            } else {
                EldeTorViewModel.ViewState.EmptyState
            }
        } else {
            EldeTorViewModel.ViewState.ContentState
        }

        viewModel.state.setValue(content)
    }
}
