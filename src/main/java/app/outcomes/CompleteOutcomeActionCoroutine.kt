/*
 * Toggles an action's completion by sending the inverse of its current isCompleted flag to the
 * repository.
 */
package app.outcomes

import app.outcome.model.OutComeAction

suspend fun AllOutcomesViewModel.completeOutcomeAction(outcomeId: String, outcomeDetail: OutComeAction) {
    outcomeRepo.completeAction(
        outcomeId = outcomeId,
        actionId = outcomeDetail.id,
        !outcomeDetail.isCompleted
    )
}
