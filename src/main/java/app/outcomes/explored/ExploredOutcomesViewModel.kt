/*
 * Turns the repository's explored-outcome stream into a single LiveData UI state and forwards the
 * screen's complete, delete and search actions to the repository in coroutines. Collection begins
 * in init, so the state starts at Initial and changes with every emission from the repository.
 * Failures from delete and complete requests reach onError, which turns them into ActionFailed or
 * ShowError states.
 */
package app.outcomes.explored

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.flow.CollectorAdapter
import app.flow.DataSource
import app.request.RequestType
import app.network.monitor.NetworkManager
import app.outcome.model.OutCome
import app.outcome.model.OutComeAction
import app.outcome.model.OutComeFilter
import app.repository.OutcomeRepo
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.launch

class ExploredOutcomesViewModel constructor(
    val outcomeRepo: OutcomeRepo,
    val networkManager: NetworkManager
) : BaseViewModel() {
    /**
     * setValue must run on the main thread, while background work uses postValue.
     */
    val uiState: MutableLiveData<ExploredOutcomesState> = MutableLiveData(ExploredOutcomesState.Initial)

    init {
        launch {
            outcomeRepo.exploredOutcomes.flow.collect(CollectorAdapter {
                val outcomes = it.data
                // The order of assignments matters. A remote, empty list with no query sets Empty,
                // then OutcomesLoaded of an empty list, then Empty again.
                if (it.source == DataSource.REMOTE && outcomes.isEmpty()) {
                    uiState.value = ExploredOutcomesState.Empty
                }
                uiState.value = ExploredOutcomesState.OutcomesLoaded(outcomes)
                // An empty list with a stored query of "run" ends in ShowMessage("run"). A
                // non-empty list ends in Loaded.
                if (outcomes.isEmpty()) {
                    val query = outcomeRepo.getQuery(OutComeFilter.EXPLORED)
                    if (query.isNotEmpty()) {
                        uiState.value = ExploredOutcomesState.ShowMessage(query)
                    } else {
                        uiState.value = ExploredOutcomesState.Empty
                    }
                } else {
                    uiState.value = ExploredOutcomesState.Loaded
                }
            })
        }
    }

    override fun onError(requestType: RequestType, exception: AppException) {
        when (requestType) {
            RequestType.DELETE_OUTCOME, RequestType.DELETE_OUTCOME_ACTION,
            RequestType.COMPLETE_OUTCOME_ACTION, RequestType.COMPLETE_OUTCOME -> {
                // A no-connection cause becomes ActionFailed holding the whole exception. Any
                // other cause shows only its message. All other request types leave the state
                // unchanged.
                if (exception.exception is NoConnectionException) {
                    uiState.value = ExploredOutcomesState.ActionFailed(exception)
                } else {
                    uiState.value = ExploredOutcomesState.ShowError(exception.message)
                }
            }
            else -> {

            }
        }
    }

    fun onCompleteOutcomeActionClicked(
        groupId: String,
        actionGroup: OutComeAction
    ) {
        launch {
            // Passes the negated flag, so each click toggles completion.
            outcomeRepo.completeAction(groupId, actionGroup.id, !actionGroup.isCompleted)
        }
    }

    fun onCompleteOutcomeClicked(outcome: OutCome) {
        launch {
            outcomeRepo.completeOutcome(outcome.id, !outcome.isCompleted)
            // Posted only after completeOutcome returns.
            uiState.postValue(ExploredOutcomesState.OutcomeActionDone)
        }
    }


    fun onDeleteActionConfirmedClicked(
        outcome: OutCome
    ) {
        launch {
            // The DELETE_OUTCOME tag lets onError pick the error state if the delete fails.
            withBgContext(RequestType.DELETE_OUTCOME) {
                outcomeRepo.deleteOutcome(outcome.id)
                uiState.postValue(ExploredOutcomesState.OutcomeActionDone)
                // Both posts may be merged before the main thread runs, so observers may receive
                // only Empty when the table is left with zero rows.
                if (outcomeRepo.outcomeDao.count() == 0) {
                    uiState.postValue(ExploredOutcomesState.Empty)
                }
            }
        }
    }

    fun onDeleteOutcomeActionConfirmedClicked(outcomeGroup: OutComeAction) {
        launch {
            outcomeRepo.deleteAction(outcomeGroup.id)
        }
    }

    sealed class ExploredOutcomesState {
        object OutcomeActionDone : ExploredOutcomesState()
        data class ShowMessage(val message: String) : ExploredOutcomesState()
        object Empty : ExploredOutcomesState()
        object Loaded : ExploredOutcomesState()
        data class ShowError(val message: String) : ExploredOutcomesState()
        data class OutcomeGroupLoaded(val outcomeGroup: OutComeAction) : ExploredOutcomesState()
        data class OutcomesLoaded(val outcomes: List<OutCome>) : ExploredOutcomesState()
        data class OutcomeDeleted(val outcome: OutCome) : ExploredOutcomesState()
        data class OutcomeSelected(val outcome: OutCome) : ExploredOutcomesState()
        data class OutcomeCompleted(val outcome: OutCome) : ExploredOutcomesState()
        data class GroupSelected(val groupName: String, val action: OutComeAction) : ExploredOutcomesState()
        data class ActionFailed(val result: AppException) : ExploredOutcomesState()
        object Initial : ExploredOutcomesState()
        object Dismissed : ExploredOutcomesState()
    }

    /**
     * Nothing is returned here; the search is handed to the repository with the raw text.
     */
    fun startSearch(text: String) {
        launch {
            outcomeRepo.searchExplored(text)
        }
    }
}
