/*
 * Flips the completion flag of one outcome action via the view model's repository, sending the
 * stored actionId as the outcome id.
 */
package zaltaro

import app.outcome.model.OutComeAction

internal class CompleteOutcomeActionCoroutine(
    private val viewModel: CompletedOutcomeViewModel,
    private val actionId: String,
    private val outcomeAction: OutComeAction
) {
    suspend operator fun invoke() {
        viewModel.outcomeRepo.completeAction(outcomeId = actionId, actionId = outcomeAction.id, status = !outcomeAction.isCompleted)
    }
}
