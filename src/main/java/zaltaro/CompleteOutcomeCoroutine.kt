package zaltaro

import app.outcome.model.OutCome

internal class CompleteOutcomeCoroutine(

    private val viewModel: CompletedOutcomeViewModel,
    private val outcome: OutCome
) {
    /**
     * Toggles completion, then sets Processing directly, so this must run on the main thread.
     */
    suspend operator fun invoke() {
        viewModel.outcomeRepo.completeOutcome(outcome.id, !outcome.isCompleted)
        viewModel.state.value = CompletedOutcomeViewModel.State.Processing
    }
}
