/*
 * Drives the explored-outcomes screen. A coroutine collects the repository's outcomes flow and
 * sends each list to the view. Click handlers start repository calls tagged with request keys and
 * do not pass the results to the view themselves. Detail, show and edit handlers check the network
 * first and show a no-connection message when offline. handleError turns failures for some keys
 * into a network or generic error on the view.
 */
package com.dravilix.genius.presentation.screen.outcomes.explored_outcomes

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.core.shared.data.error.AppException
import app.flow.DataSource
import app.core.shared.data.api.model.outcome.Outcome
import app.core.shared.data.api.model.outcome.OutcomeAction
import app.core.shared.data.repository.OutcomeRepository
import app.core.shared.presentation.screen.outcomes.explored.OutcomePresenter
import app.core.shared.presentation.screen.outcomes.explored.OutcomeView
import app.core.shared.presentation.screen.outcomes.explored.ShowOutcomesAction
import app.core.shared.presentation.network.NetworkManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch as launchCoroutine

class ExploredOutcomesPresenter(private val outcomeRepository: OutcomeRepository,
                                private val networkManager: NetworkManager) :
    BasePresenter<OutcomeView>(), OutcomePresenter {

    override fun onPresenterCreate() {
        launch {
            outcomeRepository.outcomesState.flow.collect { response ->
                if(response.source == DataSource.REMOTE && response.data.isEmpty()){
                    runOnView { hideLoading() }
                }
                runOnView(ShowOutcomesAction(this@ExploredOutcomesPresenter ,response.data))
            }
        }
    }

    override fun onCompleteOutcomeClicked(outCome: Outcome) {
        launch(BlockKey.COMPLETE_OUTCOME) {
            // Passes the negation of the current flag, so a completed outcome becomes incomplete
            // and the reverse.
            outcomeRepository.completeOutcome(outCome.id, !outCome.isCompleted)
            runOnView { clearView() }
        }
    }

    override fun onCompleteOutcomeActionClicked(parentOutcomeId: String, outComeAction: OutcomeAction) {
        launch(BlockKey.COMPLETE_OUTCOME_ACTION) {
            // Same toggle for a single action, but the view is not cleared afterwards.
            outcomeRepository.completeOutcomeAction(
                parentOutcomeId,
                outComeAction.id,
                !outComeAction.isCompleted
            )
        }
    }

    override fun onDeleteActionConfirmedClicked(outCome: Outcome) {
        // Uses a plain coroutine with execute and the DELETE_OUTCOME key, rather than the keyed
        // launch the other handlers use.
        launchCoroutine {
            execute(BlockKey.DELETE_OUTCOME) {
                outcomeRepository.deleteOutcome(outCome.id)
                runOnView { clearView() }
                // No outcomes left after the deletion
                if(outcomeRepository.outcomeDao.getOutcomesCount() == 0){
                    runOnView { hideLoading() }
                }
            }
        }
    }

    override fun startSearch(text: String) {
        launch(BlockKey.SEARCH_OUTCOME) {
            outcomeRepository.searchOutcomes(text)
        }
    }

    override fun onDeleteOutcomeActionConfirmedClicked(outComeAction: OutcomeAction) {
        launch(BlockKey.DELETE_OUTCOME_ACTION) {
            outcomeRepository.deleteOutcomeAction(outComeAction.id)
        }
    }

    override fun onOutcomeDetailClicked(outcome: Outcome) {
        runOnView {
            // The connection is checked when the view block runs, not when the click arrives.
            if(networkManager.isConnected()) showOutcomeDetail(outcome)
            else showNoConnection()
        }
    }

    override fun onOutcomeShown(outCome: Outcome) {
        runOnView {
            if(networkManager.isConnected()) {
                // The view is cleared before the single outcome is shown.
                clearView()
                showOutcome(outCome)
            } else showNoConnection()
        }
    }

    override fun onOutcomeEditClicked(outCome: Outcome) {
        runOnView {
            if(networkManager.isConnected()) showEditOutcome(outCome)
            else showNoConnection()
        }
    }

    override fun onOutcomeActionUpdated(parentOutcomeId: String, outComeAction: OutcomeAction) {
        runOnView {
            if(networkManager.isConnected()) showUpdatedOutcomeAction(parentOutcomeId, outComeAction)
            else showNoConnection()
        }
    }

    override fun onOutcomeActionEdited(outComeAction: OutcomeAction) {
        runOnView {
            if(networkManager.isConnected()) showEditOutcomeAction(outComeAction)
            else showNoConnection()
        }
    }

    override fun handleError(blockKey: BlockKey, appException: AppException) {
          val errorMessage = appException.message
          // Only GET_ALL_OUTCOMES, SEARCH_OUTCOME, DELETE_OUTCOME and DELETE_OUTCOME_ACTION reach
          // the view. Failures of the completion keys are dropped.
          when(blockKey){
             BlockKey.GET_ALL_OUTCOMES, BlockKey.SEARCH_OUTCOME, BlockKey.DELETE_OUTCOME,
             BlockKey.DELETE_OUTCOME_ACTION -> {
                   runOnView {
                       // A NoConnectionException cause gets the network error with the whole
                       // exception. Anything else shows only the message, which may be null.
                       if (appException.cause is NoConnectionException) showNetworkError(appException)
                       else showError(errorMessage)
                   }
             }
             else -> Unit
          }
    }
}
