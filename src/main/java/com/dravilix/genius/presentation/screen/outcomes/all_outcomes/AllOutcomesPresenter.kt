/*
 * Drives the outcomes list screen by collecting the repository's outcome flow, passing each
 * emitted list to the view, and turning user clicks into view navigation or repository calls.
 * Navigation clicks post a view action that checks NetworkManager.isOnline when the action runs,
 * and falls back to showNoNetwork when offline. Search, delete and complete run under a BlockKey
 * through launchBlock or runBlock. onBlockError maps failures for some of those keys to a
 * connection message or a generic error message.
 */
package com.dravilix.genius.presentation.screen.outcomes.all_outcomes

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.client.core.data.errors.AppException
import app.flow.DataSource
import app.client.core.data.model.domain.outcome.Outcome
import app.client.core.data.model.domain.outcome.OutcomeAction
import app.client.core.data.repository.OutcomeRepository
import app.client.core.presentation.screen.outcomes.contract.OutcomesPresenter
import app.client.core.presentation.screen.outcomes.contract.OutcomesView
import app.client.core.presentation.network.NetworkManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AllOutcomesPresenter(
    private val outcomeRepository: OutcomeRepository,
    private val networkManager: NetworkManager
) : BasePresenter<OutcomesView>(),
    OutcomesPresenter {

    /**
     * Outcome lists reach showOutcomes only through this collection, so the view updates when the
     * repository's holder emits, not when the mutation calls below return.
     */
    override fun onPresenterCreate() {
        launchCoroutine {
            outcomeRepository
                .outcomesHolder
                .flow
                .collect { result ->
                    val outComes = result.data as List<Outcome>
                    // The empty state is shown only for an empty list from the remote source. An
                    // empty local emission just passes an empty list to showOutcomes.
                    if (result.source == DataSource.REMOTE && outComes.isEmpty()) {
                        postViewAction { showEmptyOutcomes() }
                    }
                    // This also runs after the empty-state action, so the view gets both calls in
                    // that order.
                    postViewAction { showOutcomes(outComes) }
                }
        }
    }

    override fun onBlockError(blockKey: BlockKey, appException: AppException) {
        val message = appException.message
        // Only the four keys listed here produce a message. Failures under any other key,
        // including DELETE_OUTCOME, reach the else branch and show nothing.
        when (blockKey) {
            BlockKey.DELETE_OUTCOME_ACTION,
            BlockKey.COMPLETE_OUTCOME_ACTION,
            BlockKey.COMPLETE_OUTCOME,
            BlockKey.SEARCH_OUTCOME -> postViewAction {
                // The wrapped cause decides the message. A NoConnectionException cause gets the
                // connection error with the whole exception, and any other cause gets the plain
                // message.
                if (appException.cause is NoConnectionException)
                    showConnectionError(appException)
                else
                    showError(message)
            }
            else -> {
            }
        }
    }

    override fun onOutcomeDetailsClicked(outCome: Outcome) {
        postViewAction {
            // The connectivity check runs inside the posted action, so it reflects the network
            // state when the view handles the action.
            if (networkManager.isOnline()) {
                clearOutcomes()
                openOutcomeDetails(outCome)
            } else {
                showNoNetwork()
            }
        }
    }

    override fun startSearch(text: String) {
        launchBlock(BlockKey.SEARCH_OUTCOME) {
            outcomeRepository.search(text)
        }
    }

    override fun onOutcomeAddClicked(outCome: Outcome) {
        postViewAction {
            if (networkManager.isOnline()) {
                openAddOutcome(outCome)
            } else {
                showNoNetwork()
            }
        }
    }

    override fun onDeleteActionConfirmedClicked(outCome: Outcome) {
        launch {
            // runBlock is used inside an explicit launch, unlike the other mutations, so that the
            // delete, clear and count steps all run in one block.
            runBlock(BlockKey.DELETE_OUTCOME) {
                outcomeRepository.delete(outCome.id)
                postViewAction { clearOutcomes() }
                // Show the empty state once no outcomes are left
                val outcomesCount = outcomeRepository.localSource.getOutcomesCount()
                if (outcomesCount == 0) {
                    postViewAction { showEmptyOutcomes() }
                }
            }
        }
    }

    override fun onDeleteOutcomeActionConfirmedClicked(outComeAction: OutcomeAction) {
        launchBlock(BlockKey.DELETE_OUTCOME_ACTION) {
            outcomeRepository.deleteAction(outComeAction.id)
        }
    }

    override fun onOutcomeActionEditClicked(outComeAction: OutcomeAction) {
        postViewAction {
            if (networkManager.isOnline()) {
                openEditOutcomeAction(outComeAction)
            } else {
                showNoNetwork()
            }
        }
    }

    override fun onCompleteOutcomeActionClicked(
        parentOutcomeId: String,
        outComeAction: OutcomeAction
    ) {
        launchBlock(BlockKey.COMPLETE_OUTCOME_ACTION) {
            outcomeRepository.completeAction(
                parentOutcomeId,
                outComeAction.id,
                !outComeAction.isCompleted
            )
        }
    }

    override fun onOutcomeEditClicked(outCome: Outcome) {
        postViewAction {
            if (networkManager.isOnline())
                openEditOutcome(outCome)
            else
                showNoNetwork()
        }
    }

    override fun onOutcomeActionAddClicked(
        parentOutcomeId: String,
        outComeAction: OutcomeAction
    ) {
        postViewAction {
            if (networkManager.isOnline())
                openAddOutcomeAction(parentOutcomeId, outComeAction)
            else
                showNoNetwork()
        }
    }

    override fun onCompleteOutcomeClicked(outCome: Outcome) {
        launchBlock(BlockKey.COMPLETE_OUTCOME) {
            // The outcome's completion flag is inverted in the same way, then the list is cleared.
            outcomeRepository.complete(outCome.id, !outCome.isCompleted)
            postViewAction { clearOutcomes() }
        }
    }

}
