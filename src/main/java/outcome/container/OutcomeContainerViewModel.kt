/*
 * Drives the outcome container screen through a single LiveData of OutcomeState. On creation it
 * relays repository change events to the main thread, loads local outcomes and then fetches from
 * the server, and watches network state. Pull-to-refresh goes through RefreshOutcomesCoroutine.
 * Failures tagged with a RequestType come back through onError, which maps them to error, offline
 * or done states.
 */
package outcome.container

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.network.monitor.NetworkManager
import app.outcome.model.OutComeFilter
import app.repository.NetworkStateCollector2
import app.repository.OutcomeRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import base.viewmodel.launchInScope
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OutcomeContainerViewModel(val outcomeRepo: OutcomeRepo, val networkManager: NetworkManager) :
    BaseViewModel() {

    val state = MutableLiveData<OutcomeState>(OutcomeState.IdleState)
    val analytics = outcomeRepo.actionSucceeded

    init {
        launchInScope {
            outcomeRepo.outcomesChanged.flow
                .collect { flowResult ->
                    withContext(Dispatchers.Main){
                        // LiveData values must be set on the main thread, so each flow result is
                        // handled there; the handler receives this view model so it can update it.
                        flowResult.stateChangeHandler(this@OutcomeContainerViewModel)
                    }
                }
        }

        launch {
            // The block is tagged GET_ALL_OUTCOMES, the type onError matches for this initial
            // load.
            withBgContext(RequestType.GET_ALL_OUTCOMES) {
                val itemsCount = outcomeRepo.outcomeDao.count()
                outcomeRepo.queryByType.clear()
                outcomeRepo.postLocalOutcomes()
                // Only when the network is available: for example, 3 cached rows gives
                // RefreshingState and 0 rows gives LoadingState; offline, the state is left as it
                // is until DoneState.
                if (networkManager.isAvailable()) {
                    withMainContext{
                        if (itemsCount > 0) state.value =
                            OutcomeState.RefreshingState else state.value = OutcomeState.LoadingState
                    }
                }
                outcomeRepo.fetchOutcomesFromServer()
            }.let { state.value = OutcomeState.DoneState }
        }

        // Collects network state changes for the life of the ViewModel scope, passing each to a
        // NetworkStateCollector2 bound to the repository.
        launchWithBgContext(RequestType.GET_ALL_OUTCOMES) {
            outcomeRepo.networkManager.stateFlow.collect(NetworkStateCollector2<Unit>(outcomeRepo))
        }

        // A request still running when its timer expires sets LowConnectionState.
        requestHandler.onAnyBlockExpired =
            {
                state.value = OutcomeState.LowConnectionState
            }

    }


    fun onRefresh() {
        RefreshOutcomesCoroutine(this).refresh()
    }

    /** The fragment answers AddOutcomeState by opening CreateOutcomeActivity. */
    fun onAddOutcomeClicked() {
        state.value = OutcomeState.AddOutcomeState
    }

    /**
     * CountsState and ErrorState carry data; the others are singletons compared by identity.
     */
    abstract class OutcomeState {
        class CountsState(val counts: Map<OutComeFilter, Int>) : OutcomeState()
        object RefreshingState : OutcomeState()
        object LowConnectionState : OutcomeState()
        object LoadingState : OutcomeState()
        object IdleState : OutcomeState()
        object OfflineState : OutcomeState()
        class ErrorState(val message: String) : OutcomeState()
        object AddOutcomeState : OutcomeState()
        object DoneState : OutcomeState()
    }

    override fun onError(requestType: RequestType, exception: AppException) {
        when (requestType) {
            RequestType.GET_ALL_OUTCOMES -> {
                exception.exception.run {
                    // This return leaves onError itself, so a lost connection during the initial
                    // load never reaches the DoneState below; any other failure posts ErrorState
                    // and then DoneState.
                    when (this) {
                        is NoConnectionException -> return
                        else -> state.value = OutcomeState.ErrorState(exception.message)
                    }
                }.also {
                    state.value = OutcomeState.DoneState
                }
            }
            RequestType.REFRESH_OUTCOMES -> {
                exception.exception.run {
                    // A refresh failure ends in OfflineState or ErrorState, with no DoneState
                    // after it.
                    when (this) {
                        is NoConnectionException -> state.value = OutcomeState.OfflineState
                        else -> state.value = OutcomeState.ErrorState(exception.message)
                    }
                }
            }
            else -> {
            }
        }

    }
}
