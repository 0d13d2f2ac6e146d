/*
 * Presenter for the completed-outcomes screen that turns CompletedOutcomeView events into
 * OutcomeRepository calls and pushes results back to the view. Once created, it collects the
 * repository's outcome cache flow and forwards each emission to the view as an OutcomeListAction;
 * the mutating calls themselves pass no data back to the view. Search, complete and delete calls
 * run under a BlockKey, and onError decides per BlockKey whether to report a failure. Handlers
 * that open other screens check NetworkManager first and show a no-network message when offline.
 */
package com.dravilix.genius.presentation.screen.outcomes.completed_outcomes

import app.request.RequestType as BlockKey
import app.shared.core.data.error.AppException
import app.shared.core.data.model.entity.outcome.Outcome
import app.shared.core.data.model.entity.outcome.OutcomeAction
import app.shared.core.data.repository.OutcomeRepository
import app.flow.DataSource
import app.shared.core.presentation.network.NetworkManager
import app.shared.core.presentation.screen.outcomes.completed.CompletedOutcomeContract
import app.shared.core.presentation.screen.outcomes.completed.CompletedOutcomeView
import app.shared.core.presentation.screen.outcomes.completed.OutcomeListAction
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CompletedOutcomePresenter(
    private val outcomeRepo: OutcomeRepository,
    private val networkManager: NetworkManager
) : BasePresenter<CompletedOutcomeView>(), CompletedOutcomeContract {

    override fun onError(blockKey: BlockKey, appException: AppException) {
        val msg = appException.message
        // Only the outcome related block keys are reported by this screen
        when (blockKey.ordinal) {
            // Keys whose ordinal is not one of these four are ignored silently. A
            // NoConnectionException cause gets the offline message; any other cause shows the
            // exception message.
            27, 29, 31, 32 -> view {
                if (appException.cause is NoConnectionException) showNoConnection(appException)
                else showError(msg)
            }
        }
    }

    override fun startSearch(text: String) {
        launchBlock(BlockKey.SEARCH_OUTCOME) { outcomeRepo.searchOutcomes(text) }
    }

    override fun onCompleteOutcomeClicked(outCome: Outcome) {
        // Sends the inverse of the current flag, so an outcome with isCompleted true is marked
        // incomplete. The selection is cleared only after the repository call returns without
        // throwing.
        launchBlock(BlockKey.COMPLETE_OUTCOME) { outcomeRepo.completeOutcome(outCome.id, !outCome.isCompleted); view { clearSelection() } }
    }

    override fun onOutcomeActionClicked(outComeAction: OutcomeAction) {
        // Search and mutations skip the connectivity check; only handlers that open another screen
        // or dialog, like this one, consult NetworkManager.
        view { if (networkManager.isConnected()) openOutcomeAction(outComeAction) else showNoNetwork() }
    }

    override fun onPresenterCreate() {
        launchSafe { outcomeRepo.outcomeCache.outcomesFlow.collect { res ->
            if (res.source == DataSource.REMOTE && res.data.isEmpty()) view { close() }
            view(OutcomeListAction(this@CompletedOutcomePresenter, res.data))
            }
        }
    }

    override fun onCompleteOutcomeActionClicked(parentOutcomeId: String, outComeAction: OutcomeAction) {
        // Same toggle rule as completing an outcome: an action with isCompleted false is sent as
        // true.
        launchBlock(BlockKey.COMPLETE_OUTCOME_ACTION) { outcomeRepo.completeOutcomeAction(parentOutcomeId, outComeAction.id, !outComeAction.isCompleted) }
    }

    override fun onEditOutcomeClicked(outCome: Outcome) {
        view { if (networkManager.isConnected()) editOutcome(outCome) else showNoNetwork() }
    }

    override fun onDeleteOutcomeClicked(outCome: Outcome) {
        view { if (networkManager.isConnected()) showDeleteOutcome(outCome) else showNoNetwork() }
    }

    override fun onDeleteOutcomeActionConfirmedClicked(outComeAction: OutcomeAction) {
        launchBlock(BlockKey.DELETE_OUTCOME_ACTION) { outcomeRepo.deleteOutcomeAction(outComeAction.id)}
    }

    override fun onDeleteActionConfirmedClicked(outCome: Outcome) {
        launch {
            runBlock(BlockKey.DELETE_OUTCOME) {
                outcomeRepo.deleteOutcome(outCome.id)
                view { clearSelection() }
                // The screen closes only if syncPending() returns zero after the delete; any other
                // count leaves it open.
                if (outcomeRepo.outcomeDao.syncPending() == 0) view { close() }
            }
        }
    }

    override fun onOutcomeActionDetailClicked(
        parentOutcomeId: String,
        outComeAction: OutcomeAction
    ) {
        view { if (networkManager.isConnected()) showOutcomeActionDetails(parentOutcomeId, outComeAction) else showNoNetwork() }
    }

    override fun onOutcomeClicked(outCome: Outcome) {
        view {
            if (networkManager.isConnected()) {
                // Selection is cleared only on the online path, before the outcome is shown.
                clearSelection()
                showOutcome(outCome)
            } else {
                showNoNetwork()
            }
        }
    }
}
