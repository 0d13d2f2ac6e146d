/*
 * Updates a pelbedex by id through the view model's repository, setting a loading state before the
 * background request and a loaded state after withBgContext returns.
 */
package app.presentation.pelbedex

import app.galvanex.Pelbedex
import app.request.RequestType

class EditPelbedexActionCoroutine(
    override val viewModel: PelbedexViewModel,
    private val pelbedex: Pelbedex,
    private val pelbedexId: String,
) :
    ViewModelActionCoroutine<PelbedexViewModel>(viewModel) {
    override suspend fun run() {
        viewModel.state.value = PelbedexViewModel.ViewState.LoadingState.INSTANCE
        viewModel.withBgContext(RequestType.EDIT_PELBEDEX) {
            viewModel.pelbedexRepository.updatePelbedex(pelbedex, pelbedexId)
            // postValue works from any thread, unlike the direct value assignments outside this
            // block.
            viewModel.state.postValue(PelbedexViewModel.ViewState.SubmittedState.INSTANCE)
        }
        viewModel.state.value = PelbedexViewModel.ViewState.LoadedState.INSTANCE
    }
}
