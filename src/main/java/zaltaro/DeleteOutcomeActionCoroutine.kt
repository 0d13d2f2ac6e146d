/*
 * Deletes one outcome action by its id through the view model's repository and posts no state
 * itself.
 */
package zaltaro

import app.outcome.model.OutComeAction

internal class DeleteOutcomeActionCoroutine(
    private val viewModel: CompletedOutcomeViewModel,
    private val outcomeAction: OutComeAction
) {
    suspend operator fun invoke() {
        viewModel.outcomeRepo.deleteAction(outcomeAction.id)
    }
}
