package app.presentation.pelbedex

import app.galvanex.Pelbedex
import app.request.RequestType

class EditPelbedexActionCoroutine(
    override val viewModel: EditPelbedexViewModel,
    private val pelbedex: Pelbedex,
    private val pelbedexId: String,
) :
    ViewModelActionCoroutine<EditPelbedexViewModel>(viewModel) {
    override suspend fun run() {
        // Sets value directly, so run() must be called on the main thread.
        viewModel.state.value = EditPelbedexViewModel.ViewState.LoadingState
        viewModel.withBgContext(RequestType.EDIT_PELBEDEX) {
            viewModel.pelbedexRepository.updatePelbedex(pelbedex, pelbedexId)
            // Posted from the background block, where setting value directly would throw.
            viewModel.state.postValue(EditPelbedexViewModel.ViewState.SubmittedState)
        }
        viewModel.state.value = EditPelbedexViewModel.ViewState.LoadedState
    }
}
