/*
 * Turns the repository's stream of outcome lists into UI events on one LiveData, and turns failed
 * delete or complete requests into error events. Each emitted list is published, then followed by
 * a plain empty state, an empty-search state with the current query, or a hide event. Extension
 * functions in this package post further events onto the same uiEvents.
 */
package app.outcomes

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.flow.DataSource
import app.request.RequestType
import app.network.monitor.NetworkManager
import app.outcome.model.OutCome
import app.outcome.model.OutComeAction
import app.outcome.model.OutComeFilter
import app.repository.OutcomeRepo
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AllOutcomesViewModel(
    val outcomeRepo: OutcomeRepo,
    @JvmField val networkManager: NetworkManager
) : BaseViewModel() {

    /**
     * Starts at ShowLoading so observers see a loading state before the repository emits its first
     * list.
     */
    @JvmField val uiEvents = MutableLiveData<UiEvent>(UiEvent.ShowLoading)

    init {
        launch {


            // Each emission sets several events in a row, and LiveData keeps only the latest, so
            // an inactive observer sees only the last one. Example: a remote empty list with query
            // "abc" sets ShowEmptyState, then ShowOutcomes([]), then ShowSearchEmpty("abc").
            outcomeRepo.allOutcomes.flow.collect { result ->
                val list = result.data as List<OutCome>

                if (result.source == DataSource.REMOTE && list.isEmpty()) {
                    uiEvents.value = UiEvent.ShowEmptyState
                }

                uiEvents.value = UiEvent.ShowOutcomes(list)

                if (list.isNullOrEmpty()) {
                    // A non-empty query for the ALL filter means a search is active, so an empty
                    // list is shown as no search hits rather than as no outcomes.
                    val query = outcomeRepo.getQuery(OutComeFilter.ALL)
                    uiEvents.value = when (
                        query.isNotEmpty()
                    ) {
                        true -> UiEvent.ShowSearchEmpty(query)
                        false -> UiEvent.ShowEmptyState
                    }

                } else {
                    uiEvents.value = UiEvent.HideEmptyState
                }
            }
        }
    }

    sealed class UiEvent {
        class ShowError(@JvmField val message: String) : UiEvent()
        object ShowLoading : UiEvent()
        object ShowEmptyState : UiEvent()
        object HideEmptyState : UiEvent()
        object ActionCompleted : UiEvent()
        class ShowOutcomes(@JvmField val outcomes: List<OutCome>) : UiEvent()
        class ShowOutcomeDeleted(@JvmField val outcome: OutCome?) : UiEvent()
        class ShowOutcomeEdit(@JvmField val outcome: OutCome?) : UiEvent()
        class ShowOutcomeDetail(@JvmField val outcome: OutCome?) : UiEvent()
        class ShowOutcomeDetailUpdate(@JvmField val outcomeDetail: OutComeAction?) : UiEvent()
        class ShowSearchEmpty(@JvmField val query: String?) : UiEvent()
        class ShowFailure(@JvmField val failure: AppException?) : UiEvent()
        class ShowOutcomeUpdate(@JvmField val query: String?, @JvmField val outcomeDetail: OutComeAction?) : UiEvent()

        object NavigateBack : UiEvent()
    }

    /**
     * Only the four delete and complete request types produce events. A NoConnectionException
     * cause gives ShowFailure with the whole exception, and any other cause gives ShowError with
     * its message.
     */
    override fun onError(requestId: RequestType, error: AppException) {
        when (requestId) {
            RequestType.DELETE_OUTCOME_ACTION,
            RequestType.COMPLETE_OUTCOME_ACTION,
            RequestType.COMPLETE_OUTCOME,
            RequestType.DELETE_OUTCOME -> {
                val isNoConnection = error.exception is NoConnectionException
                this.uiEvents.value =
                    if (isNoConnection) UiEvent.ShowFailure(error) else UiEvent.ShowError(error.message)
            }
            else -> {}
        }
    }
}
