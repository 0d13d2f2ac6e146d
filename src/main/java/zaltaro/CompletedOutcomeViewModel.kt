/*
 * Exposes the completed-outcomes screen state as LiveData, fed by the repository's outcome flow,
 * which is collected from construction onward. Each emitted resource is turned into a short run of
 * states: the list first, then Empty, Notice or Loaded. The helper coroutine classes in this
 * package read outcomeRepo and post to state directly to complete, delete or search. Failures
 * reported for those request types are mapped to Failure or Error in onError.
 */
package zaltaro

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.flow.CollectorAdapter
import app.flow.DataSource
import app.network.monitor.NetworkManager
import app.outcome.model.OutCome
import app.outcome.model.OutComeAction
import app.outcome.model.OutComeFilter
import app.repository.OutcomeRepo
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import app.request.RequestType
import kotlinx.coroutines.launch

class CompletedOutcomeViewModel(
    val outcomeRepo: OutcomeRepo,
    val networkManager: NetworkManager
) : BaseViewModel() {

    /**
     * Starts as Loading until the first resource arrives.
     */
    val state = MutableLiveData<State>(State.Loading)

    init {
        launch {
            val pendingOutcomes = outcomeRepo.zaltaRo
            pendingOutcomes.flow.collect(CollectorAdapter { resource ->
                // An empty remote result is reported as empty before the list itself is posted
                if (resource.source == DataSource.REMOTE && resource.data.isEmpty()) {
                    state.value = State.Empty
                }
                state.value = State.Outcomes(resource.data)
                // With an empty list, a non-empty getQuery(COMPLETED) result wins over Empty. For
                // example, an empty remote resource sets Empty, then Outcomes([]), then Notice or
                // Empty again.
                if (resource.data.isEmpty()) {
                    val notice = outcomeRepo.getQuery(OutComeFilter.COMPLETED)
                    if (notice.isNotEmpty()) {
                        state.value = State.Notice(notice)
                    } else {
                        state.value = State.Empty
                    }
                } else {
                    state.value = State.Loaded
                }
            })
        }
    }


    /**
     * Only the four delete and complete request types change state. A NoConnectionException cause
     * yields Failure carrying the whole exception, any other cause yields Error with its message,
     * and every other request type is ignored.
     */
    override fun onError(requestType: RequestType, exception: AppException) {
        when (requestType) {
            RequestType.DELETE_OUTCOME_ACTION, RequestType.DELETE_OUTCOME, RequestType.COMPLETE_OUTCOME,
            RequestType.COMPLETE_OUTCOME_ACTION -> {
                state.postValue(if (exception.exception is NoConnectionException) {
                    State.Failure(exception)
                } 
                else {
                    State.Error(exception.message)
                })

            }
            else -> {}
        }
    }

    sealed class State {
        class Error(val message: String) : State()
        object Loading : State()
        object Empty : State()
        class DeleteConfirmation(val outcome: OutCome?) : State()
        class CompleteConfirmation(val outcome: OutCome?) : State()
        object Loaded : State()
        class Outcomes(val outcomes: List<OutCome>) : State()
        class OutcomeActionClicked(val outcomeAction: OutComeAction?) : State()
        class OutcomeSelected(val outcome: OutCome?) : State()
        object Processing : State()
        class ActionSelected(val message: String?, val outcomeAction: OutComeAction?) : State()
        class Notice(val message: String?) : State()
        class Failure(val error: AppException?) : State()
        object Idle : State()
    }
}
