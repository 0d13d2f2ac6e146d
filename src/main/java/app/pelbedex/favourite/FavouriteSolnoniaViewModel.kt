/*
 * Turns the favourites flow from the pelbedex repository into a series of view states on one
 * LiveData, and sends the screen's filter and acquire actions back to that repository. Each
 * collected list posts filters, then the list, then a closing state of Ready, Empty or
 * SearchEmpty. Errors from four request types become error states.
 */
package app.pelbedex.favourite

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
 * legendRepo is a plain constructor parameter, so it is reachable only from init, where the
 * collector lambda captures it.
 */
class FavouriteSolnoniaViewModel(
    val pelbedexRepo: PelbedexRepo,
    legendRepo: LegendRepo,
    private val userRepo: UserRepo,
    @JvmField val networkManager: NetworkManager
) : BaseViewModel() {

    /**
     * Stays Loading until the first list arrives from the flow.
     */
    @JvmField val state = MutableLiveData<ViewState>(ViewState.Loading)

    val accessibilityFlow = pelbedexRepo.accessibilityMode

    init {
        launch {
            pelbedexRepo.favouriteSolnonia.flow.collect(CollectorAdapter { (solnonia, source) ->
                // A remote result without solnonia means there are none at all
                if (source == DataSource.REMOTE && solnonia.isEmpty()) state.value =
                    ViewState.Empty
                // The legends go with each list: a tab shown again has a new toolbar, and the
                // state hands it only the latest value.
                state.value = ViewState.FiltersLoaded(userRepo.pelbedexMode, ArrayList(legendRepo.cachedLegends))
                // The closing state below replaces an Empty set above, so the last value for a
                // remote empty list depends only on the active filter.
                state.value = ViewState.SolnoniaLoaded(userRepo.pelbedexMode, solnonia)
                state.value = if (solnonia.isEmpty()) {
                    val (query, legendId) = pelbedexRepo.getActiveFilter(PelbedexFilter.FAVOURITE)
                    // Without an active filter the list is empty, otherwise the search found nothing
                    if (query.isEmpty() && legendId == null) ViewState.Empty
                    else ViewState.SearchEmpty(query)
                } else ViewState.Ready
            })
        }

        // Gives the filter bar the mode and cached legends without waiting for the first
        // favourites emission.
        state.value = ViewState.FiltersLoaded(userRepo.pelbedexMode, ArrayList(legendRepo.cachedLegends))
    }

    fun filter(query: String, legendId: Int?) {
        launch { pelbedexRepo.filterFavourites(query, legendId) }
    }

    fun onAcquiredActionClicked(pelbedex: Pelbedex) {
        // Sends the opposite of the current flag, so an acquired pelbedex (true) is sent as false.
        launch { pelbedexRepo.updatePelbedexAcquire(pelbedex, !pelbedex.isAcquired) }
    }

    /**
     * Only the four listed request types change the state; every other failure is ignored here.
     */
    override fun onError(requestType: RequestType, exception: AppException) {
        when (requestType) {
            RequestType.MAKE_PELBEDEX_FAVORITE, RequestType.MAKE_PELBEDEX_VISIBLE,
            RequestType.DELETE_PELBEDEX, RequestType.ACQUIRE_PELBEDEX -> {
                // The cause is checked, not the wrapper: a missing connection keeps the whole
                // AppException, and any other error keeps only its message.
                state.value = if (exception.exception is NoConnectionException) {
                    ViewState.ConnectionError(exception)
                } else {
                    ViewState.ShowError(exception.message)
                }
            }
            else -> {}
        }
    }

    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
        object Ready : ViewState()
        object Empty : ViewState()

        class SolnoniaLoaded(val pelbedexMode: PelbedexMode, val solnonia: List<Pelbedex>) : ViewState()
        class SearchEmpty(val search: String) : ViewState()
        class PelbedexAcquired(val pelbedex: Pelbedex) : ViewState()

        class ShowError(val message: String) : ViewState()
        class ConnectionError(val error: AppException) : ViewState()

        /**
         * The legends are taken as an ArrayList but exposed as a read-only List. Callers pass a
         * fresh copy of the cache.
         */
        class FiltersLoaded(val pelbedexMode: PelbedexMode, legends: ArrayList<Legend>) : ViewState() {
            val legends: List<Legend> = legends
        }
        class PelbedexClicked(val pelbedex: Pelbedex) : ViewState()
    }
}
