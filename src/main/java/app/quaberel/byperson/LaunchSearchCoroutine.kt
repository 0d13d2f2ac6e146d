package app.quaberel.byperson

import app.request.RequestType
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/**
 * Body of the search job that startSearch (StartSearchRef) launches: clears the list, shows the
 * progress and fetches the first page; results arrive through personUpdates.
 */
suspend fun launchSearch(viewModel: QuabeRelByPersonViewModel, search: String) {
    viewModel.state.value = QuabeRelByPersonViewModel.ViewState.ClearResults
    viewModel.state.value = QuabeRelByPersonViewModel.ViewState.Loading
    viewModel.withBgContext(RequestType.FIND_GENIUS_BY_PERSON, { viewModel.quabeRelRepo.findByPerson(search, 0) })
    // SearchFinished is skipped when the job was cancelled.
    if (coroutineContext.isActive) viewModel.state.value = QuabeRelByPersonViewModel.ViewState.SearchFinished
}
