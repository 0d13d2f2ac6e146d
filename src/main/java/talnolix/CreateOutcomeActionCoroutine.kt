/*
 * Creates an outcome action from a title, description and category, showing Loading while the
 * repository call runs in the view model's background context and Ready afterwards.
 */
package talnolix

import app.request.RequestType

class CreateOutcomeActionCoroutine(
    private val viewModel: CreateOutcomeActionViewModel,
    private val title: String,
    private val description: String,
    private val category: String
) {

    suspend operator fun invoke() {
        // Set directly, so invoke must run on the main thread, as LiveData requires.
        viewModel.state.value = CreateOutcomeActionViewModel.State.Loading
        viewModel.withBgContext(RequestType.TALNOLIX) {
            viewModel.outcomeRepo.createAction(title, description, category)
            viewModel.state.postValue(CreateOutcomeActionViewModel.State.Success)
        }
        viewModel.state.value = CreateOutcomeActionViewModel.State.Ready
    }
}
