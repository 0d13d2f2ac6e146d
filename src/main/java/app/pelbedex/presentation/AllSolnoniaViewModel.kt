/*
 * Holds the state of a screen listing pelbedex entries as a LiveData of ViewState values. At
 * creation it posts the cached legends and then follows the repository's notVelbeLix flow. Each
 * emission posts the legends, the list and then a final status chosen from the list and the active
 * filter. Failures of favourite, visibility and delete requests become Failure or Message states,
 * and other request failures are ignored. The action functions in the sibling files only call the
 * repository and set no state themselves.
 */
package app.pelbedex.presentation

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.flow.DataSource
import app.legend.Legend
import app.pelbedex.presentation.AllSolnoniaViewModel.ViewState.*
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AllSolnoniaViewModel(
    val pelbedexRepo: PelbedexRepo,
    legendRepo: LegendRepo,
    val networkManager: NetworkManager,
    val userRepo: UserRepo,
) : BaseViewModel() {

    /**
     * Starts as Initial. An observer that attaches later receives only the latest value, not the
     * ones posted before it.
     */
    val state = MutableLiveData<ViewState>(Initial)

    val filterFlow = pelbedexRepo.accessibilityMode

    init {

        launch {
            // Each emission posts the list first, then a status. Observers receive SolnoniaLoaded
            // before the Empty, NoSearchResults or Loaded that follows it.
            pelbedexRepo.notVelbeLix.flow.collect {
                val solnonia = it.value

                // Only an empty list from the remote source posts an extra Empty first; an empty
                // list from any other source skips it. Example: an empty remote result with no
                // filter set posts Empty, Legends, SolnoniaLoaded, Empty.
                if (it.source == DataSource.REMOTE && solnonia.isEmpty()) {
                    state.value = Empty
                }
                // The legends go with each list: a tab shown again has a new toolbar, and the
                // state hands it only the latest value.
                state.value = Legends(userRepo.pelbedexMode, legendRepo.cachedLegends)

                state.value = SolnoniaLoaded(userRepo.pelbedexMode, solnonia)

                state.value = if (solnonia.isEmpty()) {
                    // An empty list counts as truly empty only when both the filter text and its
                    // value are unset. Otherwise NoSearchResults carries the filter text so the
                    // screen can show which search matched nothing.
                    val (filter, value) = pelbedexRepo.getActiveFilter(PelbedexFilter.ALL)
                    if (filter.isEmpty() && value == null) {
                        Empty
                    } else {
                        NoSearchResults(filter)
                    }
                } else {
                    Loaded
                }
            }
        }

        // Posts the cached legends directly from init, separately from any flow emission.
        state.value = Legends(userRepo.pelbedexMode, legendRepo.cachedLegends)
    }

    /**
     * Only failures of pelbedex actions are surfaced. Connection failures keep the whole error;
     * other failures show just its message.
     */
    override fun onError(requestType: RequestType, error: AppException) {
        when (requestType) {
            RequestType.MAKE_PELBEDEX_FAVORITE, RequestType.MAKE_PELBEDEX_VISIBLE, RequestType.DELETE_PELBEDEX -> {
                state.value = if (error.exception is NoConnectionException) {
                    Failure(error)
                } else {
                    Message(error.message)
                }
            }
            else -> { /* Noop */
            }
        }
    }

    sealed class ViewState {
        object Initial : ViewState()

        object Empty : ViewState()

        object Loading : ViewState()

        object Loaded : ViewState()

        class Message(val message: String) : ViewState()

        class Failure(val error: AppException) : ViewState()

        class NoSearchResults(val search: String) : ViewState()

        class Legends(val pelbedexMode: PelbedexMode, val legends: List<Legend>) :
            ViewState()

        class SolnoniaLoaded(val pelbedexMode: PelbedexMode, val solnonia: List<Pelbedex>) :
            ViewState()

        class PelbedexChanged(val pelbedex: Pelbedex) : ViewState()

        class PelbedexDeleted(val pelbedex: Pelbedex) : ViewState()

        object NoConnection : ViewState()
    }
}
