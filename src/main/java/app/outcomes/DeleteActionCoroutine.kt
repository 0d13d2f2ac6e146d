/*
 * Deletes an outcome under withBgContext with request type DELETE_OUTCOME and posts
 * ActionCompleted. It then posts ShowEmptyState only when the DAO count afterwards is zero.
 */
package app.outcomes

import app.request.RequestType
import app.outcome.model.OutCome
import app.outcomes.AllOutcomesViewModel.UiEvent

suspend fun AllOutcomesViewModel.deleteAction(outcome: OutCome){
    withBgContext(RequestType.DELETE_OUTCOME){
        outcomeRepo.deleteOutcome(outcome.id)
        uiEvents.postValue(UiEvent.ActionCompleted)

        val count = outcomeRepo.outcomeDao.count()

        if (count == 0){
            uiEvents.postValue(UiEvent.ShowEmptyState)
        }
    }
}
