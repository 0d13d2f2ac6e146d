/*
 * Deletes a single action by its id through the repository, without posting any UI event.
 */
package app.outcomes

import app.outcome.model.OutComeAction

suspend fun AllOutcomesViewModel.deleteOutcomeAction(
    outcomeDetail: OutComeAction
) {
    outcomeRepo.deleteAction(outcomeDetail.id)
}
