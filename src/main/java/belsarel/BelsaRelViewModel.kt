/*
 * Runs a paged search and turns each cursor that quabeRelRepo publishes into a sequence of
 * ViewState values on one LiveData. startFilter stores the query and id, then launches a new
 * search and cancels the one before it. continueFilter asks for later pages using those stored
 * values. Results never come back from these calls; they arrive through the collector that init
 * launches before its first search. Errors for the search request type reach onError and become
 * failure, offline or error states.
 */
package belsarel

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.legend.Legend
import app.galvanex.Pelbedex
import app.galvanex.PelbedexMode
import app.network.monitor.NetworkManager
import app.paging.ListCursor
import app.repository.QuabeRelRepo
import app.repository.LegendRepo
import app.repository.PelbedexRepo
import app.repository.UserRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import presentation.pelbedex.toolbar.ToolbarStateData

class BelsaRelViewModel(
    private val quabeRelRepo: QuabeRelRepo,
    @JvmField val networkManager: NetworkManager,
    private val pelbedexRepo: PelbedexRepo,
    private val userRepo: UserRepo,
    legendRepo: LegendRepo
) : BaseViewModel() {

    /**
     * Each assignment to state is a separate event, and several are made back to back, so
     * observers depend on the order of the assignments.
     */
    sealed class ViewState {
        object Initial : ViewState()
        object ResetResults : ViewState()
        object Loaded : ViewState()
        object Searching : ViewState()
        object Finished : ViewState()
        object Reloading : ViewState()
        object Offline : ViewState()
        class Failure(val failure: AppException) : ViewState()
        class SearchQuery(val search: String) : ViewState()
        class LoadingState(val isLoading: Boolean) : ViewState()
        class Results(val pelbedexMode: PelbedexMode, val solnonia: List<Pelbedex>) : ViewState()
        class Filters(val pelbedexMode: PelbedexMode, val legends: ArrayList<Legend>) : ViewState()
        class Selected(val pelbedex: Pelbedex) : ViewState()
        class ShowError(val message: String) : ViewState()
    }

    @JvmField val state = MutableLiveData<ViewState>(ViewState.Initial)

    /**
     * Holds the logId from the last startFilter call, and continueFilter sends it again; it stays
     * null until a search sets it.
     */
    private var pageIndex: Int? = null
    private var searchQuery: String = ""
    /**
     * Exposes the repo's accessibilityMode directly; updatePelbedexMode is the path that changes
     * that repo's state.
     */
    val pelbedexEvents = pelbedexRepo.accessibilityMode
    private var searchJob: Job? = null

    init {
        launch {
            quabeRelRepo.pelbedexUpdates.flow.collect {
                withContext(Dispatchers.Main) {
                    val cursor = it.data as ListCursor<Pelbedex>
                    withMainContext {
                        val position = cursor.position
                        // A cursor at position 0 first emits ResetResults, so observers clear the
                        // old list before the new items arrive.
                        if (position == 0) {
                            state.value = ViewState.ResetResults
                        }
                        val items = cursor.items
                        // Loading is true only when items is non-empty and shorter than position:
                        // 20 items at position 40 gives true, and 0 items gives false.
                        state.value = ViewState.LoadingState(
                            isLoading = items.isNotEmpty() && items.size < position
                        )
                        state.value = ViewState.Results(userRepo.pelbedexMode, items)
                        // An empty list shows the current query again; any items lead to Loaded.
                        state.value = if (items.isEmpty()) ViewState.SearchQuery(searchQuery) else ViewState.Loaded
                    }
                }
            }
        }

        // The first search uses the initial values: an empty query and page size -1.
        startFilter(searchQuery, pageIndex)

        requestHandler.onBlockExpired = app.function.Function1 { _: RequestType ->
            state.value = ViewState.Reloading
        }

        // Filters is posted last in init, after the first search has been launched, with a copy of
        // the cached legends.
        state.value = ViewState.Filters(userRepo.pelbedexMode, ArrayList(legendRepo.cachedLegends))
    }

    override fun onError(type: RequestType, appException: AppException) {
        when (type) {
            RequestType.FIND_GENIUS_BY_PELBEDEX -> {
                // On no connection, this posts Failure, LoadingState(false) and Offline, then
                // assigns LoadingState(true) last. Other errors post ShowError and then
                // ResetResults. Other request types are ignored.
                state.value = if (appException.exception is NoConnectionException) {
                    state.value = ViewState.Failure(appException)
                    state.value = ViewState.LoadingState(false)
                    state.value = ViewState.Offline
                    ViewState.LoadingState(true)
                } else {
                    state.value = ViewState.ShowError(appException.message)
                    ViewState.ResetResults
                }
            }
            else -> {
            }
        }
    }

    /**
     * continues filter by pagination
     * @param since list index to continue from
     */
    fun continueFilter(since: Int) {
        // This job is not stored in searchJob, so a later startFilter does not cancel it.
        launch {
            withBgContext(RequestType.FIND_GENIUS_BY_PELBEDEX) {
                quabeRelRepo.findByPelbedex(
                    query = searchQuery, page = since, logId = pageIndex
                )
            }
        }
    }

    /**
     * Starts a new search for the toolbar's text and checked legend item, cancelling the one
     * running; results arrive through the update collector in init.
     */
    fun startFilter(search: String, logId: Int?) {
        // The old job is cancelled before searchQuery and pageIndex are overwritten, so its late
        // completion cannot post Finished for the new query.
        searchJob?.cancel()
        searchQuery = search
        pageIndex = logId
        searchJob = launch {
            state.value = ViewState.Loaded
            state.value = ViewState.Searching
            withBgContext(RequestType.FIND_GENIUS_BY_PELBEDEX) {
                // Results arrive through the getPelbedexUpdates collector above, not from this
                // call's return.
                quabeRelRepo.findByPelbedex(search, 0, logId ?: -1)
            }
            // Finished is posted only when this job was not cancelled by a newer startFilter.
            if (isActive) state.value = ViewState.Finished
        }
    }

    /**
     * Forwards the toolbar state to pelbedexRepo in a coroutine and posts no state here.
     */
    fun updatePelbedexMode(toolbarState: ToolbarStateData) {
        launch {
            pelbedexRepo.changePelbedexState(toolbarState)
        }
    }
}
