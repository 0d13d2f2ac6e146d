package zaltaro

import app.outcome.model.OutCome

internal class CompleteOutcomeCoroutine(

    private val viewModel: CompletedOutcomeViewModel,
    private val outcome: OutCome
) {
    /**
     * Toggles completion, then posts Processing (the hub runs this on the background context).
     */
    suspend operator fun invoke() {
        viewModel.outcomeRepo.completeOutcome(outcome.id, !outcome.isCompleted)
        viewModel.state.postValue(CompletedOutcomeViewModel.State.Processing)
    }
}
