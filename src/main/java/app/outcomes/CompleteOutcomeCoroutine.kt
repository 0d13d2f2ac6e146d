/*
 * Toggles an outcome's completion through the repository, then posts ActionCompleted with
 * postValue, which LiveData allows from any thread.
 */
package app.outcomes

import app.outcome.model.OutCome
import app.outcomes.AllOutcomesViewModel.UiEvent

suspend fun AllOutcomesViewModel.completeOutcome(outcome: OutCome) {
    outcomeRepo.completeOutcome(outcomeId = outcome.id, !outcome.isCompleted)
        .also {
            uiEvents.postValue(UiEvent.ActionCompleted)
        }
}
