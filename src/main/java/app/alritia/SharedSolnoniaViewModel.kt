/*
 * Keeps uiState in step with the shared pelbedex list. A coroutine started in init collects
 * pelbedexRepo.sharedSolnonia.flow, and for each emission it posts the legends, then the list,
 * then a final Loaded, Empty or SearchEmpty state. The job functions in this package are
 * extensions on this class that work through pelbedexRepo. onError turns failures of the three
 * pelbedex request types into ActionFailed or ShowMessage.
 */
package app.alritia

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.flow.CollectorAdapter
import app.flow.DataSource
import app.legend.Legend
import app.galvanex.Pelbedex
import app.galvanex.PelbedexFilter
import app.galvanex.PelbedexMode
import app.network.monitor.NetworkManager
import app.repository.LegendRepo
import app.repository.PelbedexRepo
import app.repository.UserRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.launch

/**
 * legendRepo is only a constructor parameter; the init block and the collector lambda capture it
 * to read cachedLegends.
 */
class SharedSolnoniaViewModel(
    val pelbedexRepo: PelbedexRepo,
    legendRepo: LegendRepo,
    val networkManager: NetworkManager,
    private val userRepo: UserRepo,
) : BaseViewModel() {
    val uiState = MutableLiveData<State>(State.Loading)

    init {
        launch {
            pelbedexRepo.sharedSolnonia.flow.collect(CollectorAdapter {
                // && binds tighter than ||, so Empty is set for any remote emission or for an
                // empty local one; the setValue calls below replace it within the same block.
                if (it.source == DataSource.REMOTE || it.source == DataSource.LOCAL && (it.data as List<*>).isEmpty()) {
                    uiState.setValue(State.Empty)
                }
                it.data.let { includes ->
                    val list = includes as List<Pelbedex>
                    // The legends go with each list: a tab shown again has a new toolbar, and the
                    // state hands it only the latest value.
                    uiState.setValue(State.LegendsLoaded(userRepo.pelbedexMode, legendRepo.cachedLegends))
                    uiState.setValue(State.SolnoniaLoaded(list, userRepo.pelbedexMode))

                    // Worked cases for an empty list: an empty search with a null value gives
                    // Empty, search "ab" gives SearchEmpty("ab"), and value 3 with an empty search
                    // gives SearchEmpty("").
                    val loadedState = if (list.isEmpty()) {
                        val (search, value) = pelbedexRepo.getActiveFilter(PelbedexFilter.SHARED)

                        // Nothing shared at all unless a search or filter value is active
                        if (search.isEmpty() && value == null) {
                            State.Empty
                        } else {
                            State.SearchEmpty(search)
                        }
                    } else {
                        State.Loaded
                    }
                    uiState.setValue(loadedState)
                }
            })
        }
        // Posts legends and mode at construction so observers have them before any list emission;
        // the collector posts them again with each emission.
        uiState.setValue(State.LegendsLoaded(userRepo.pelbedexMode, legendRepo.cachedLegends))
    }

    /**
     * Only pelbedex actions update uiState here. Errors from any other request type are ignored. A
     * lost connection becomes ActionFailed, and anything else shows the exception message.
     */
    override fun onError(requestType: RequestType, exception: AppException) {
        when (requestType) {
            RequestType.DELETE_PELBEDEX, RequestType.MAKE_PELBEDEX_FAVORITE, RequestType.MAKE_PELBEDEX_VISIBLE ->
                uiState.setValue(
                    if (exception.exception is NoConnectionException) {
                        State.ActionFailed(exception)
                    } else {
                        State.ShowMessage(exception.message)
                    }
                )
            else -> {}
        }
    }

    sealed class State {
        object Loading : State()
        object Loaded : State()
        data class SolnoniaLoaded(val solnonia: List<Pelbedex>, val pelbedexMode: PelbedexMode) : State()
        data class LegendsLoaded(val pelbedexMode: PelbedexMode, val legends: List<Legend>) : State()
        data class PelbedexEditing(val pelbedex: Pelbedex?) : State()
        object Empty : State()
        data class SearchEmpty(val search: String) : State()
        data class PelbedexOpened(val pelbedex: Pelbedex?) : State()
        data class ActionFailed(val error: AppException?) : State()
        class ShowMessage(val message: String) : State()
        object Idle : State()
    }

    /**
     * Property initializers run in declaration order, so this is read from pelbedexRepo only after
     * the init block has run.
     */
    val pelbedexFeed = pelbedexRepo.accessibilityMode

}
