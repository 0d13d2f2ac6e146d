/*
 * Runs one outcome creation through the view model: it sets Loading, submits the repository call
 * under ADD_OUTCOME (posting Created from inside it), then sets Done once submit returns.
 */
package outcome.create

import app.request.RequestType

class CreateOutcomeJob(
    private val viewModel: CreateOutcomeViewModel,
    private val outcome: String
) {
    suspend fun run() {
        viewModel.state.value = CreateOutcomeViewModel.OutcomeViewState.Loading
        viewModel.submit(RequestType.ADD_OUTCOME) {
            viewModel.outcomeRepo.createOutcome(outcome)
            viewModel.state.postValue(CreateOutcomeViewModel.OutcomeViewState.Created)
        }
        viewModel.state.value = CreateOutcomeViewModel.OutcomeViewState.Done
    }
}
