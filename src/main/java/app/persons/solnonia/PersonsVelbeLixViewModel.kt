/*
 * Drives a list screen through the uiState LiveData. Construction sets ModeChanged over the
 * initial Loading and starts a collector on pelbedexActions.velbeLixFlow. For each list, that
 * collector sets ModeChanged, then SolnoniaLoaded, then NoResults, ShowSearch or Empty. filter
 * rebuilds the ACQUIRED list in the background under SEARCH_PELBEDEX and posts it to velbeLix, and
 * when that request's block expires the state becomes ClearSearch.
 */
package app.persons.solnonia

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.legend.Legend
import app.galvanex.FoundPelbedex
import app.galvanex.PelbedexFilter
import app.galvanex.PelbedexMode
import app.repository.LegendRepo
import app.repository.PelbedexRepo
import app.repository.UserPelbedexRepo
import app.repository.UserRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * legendRepo is a bare constructor parameter, not a property, yet the init block can use it
 * because the launched lambda captures it.
 */
class PersonsVelbeLixViewModel(
    private val userRepo: UserRepo, val pelbedexRepo: PelbedexRepo, legendRepo: LegendRepo
) : BaseViewModel() {

    /**
     * Resolved from Koin on first access, with no locking between threads.
     */
    val pelbedexActions: UserPelbedexRepo by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<UserPelbedexRepo>() }

    /**
     * Must stay above the init block, because initialisers and init run in text order and init
     * writes to this.
     */
    val uiState = MutableLiveData<ViewState>(ViewState.Loading)
    val tracker = pelbedexRepo.accessibilityMode

    override fun onError(type: RequestType, exception: AppException) {
        when (type) {
            RequestType.MAKE_PELBEDEX_FAVORITE, RequestType.ACQUIRE_PELBEDEX -> {
                // Only favourite and acquire failures set a state here. A wrapped
                // NoConnectionException gives ShowConnectionError, and any other cause shows its
                // message.
                uiState.value = if (exception.exception is NoConnectionException) {
                    ViewState.ShowConnectionError(exception)
                } else {
                    ViewState.ShowMessage(exception.message)
                }
            }

            else -> {}
        }
    }

    init {
        launch {
            // Null values are skipped, so only actual lists drive the states below.
            pelbedexActions.velbeLixFlow.filterNotNull().collect { solnonia ->
                withMainContext {
                    // The legends go with each list: a tab shown again has a new toolbar, and the
                    // state hands it only the latest value.
                    uiState.value = ViewState.ModeChanged(userRepo.pelbedexMode, legendRepo.cachedLegends)
                    // Positions of the solnonia whose canAcquire flag is false
                    val enabled = solnonia.mapIndexed { index, pelbedex -> pelbedex.canAcquire to index }
                    // Example: canAcquire flags true, false, false give pairs (true,0), (false,1),
                    // (false,2), so disabledIndices is [1, 2], passed on as selectedIndices.
                    val disabledIndices = enabled.filterNot { it.first }.map { it.second }.toTypedArray()
                    uiState.value = ViewState.SolnoniaLoaded(solnonia, disabledIndices, userRepo.pelbedexMode)
                    // Each LiveData value set here reaches active observers at once, so
                    // SolnoniaLoaded is delivered before this follow-up state.
                    if (solnonia.isEmpty()) {
                        val (search, type) = pelbedexActions.getTypeFilter(PelbedexFilter.ACQUIRED)
                        // Example: an empty list with search "ab" gives ShowSearch("ab"), while an
                        // empty search with a null type gives NoResults.
                        uiState.value = if (search.isNotEmpty() || type != null) ViewState.ShowSearch(search)
                        else ViewState.NoResults
                    } else uiState.value = ViewState.Empty
                }
            }
        }
        // Any SEARCH_PELBEDEX request clears the search UI.
        requestHandler.setOnBlockExpired {
            if (it == RequestType.SEARCH_PELBEDEX) uiState.value = ViewState.ClearSearch
        }
        // This replaces Loading before the constructor returns, so an observer attached afterwards
        // starts from this state or a later one.
        uiState.value = ViewState.ModeChanged(userRepo.pelbedexMode, legendRepo.cachedLegends)

    }

    fun filter(criteria: String, level: Int?) {
        launch {
            withBgContext(RequestType.SEARCH_PELBEDEX) {
                pelbedexActions.run {
                    // The ACQUIRED list is filtered by criteria and level, and postValue hands the
                    // result to the main thread.
                    velbeLix.postValue(filterSolnonia(criteria, getFilteredSolnonia(PelbedexFilter.ACQUIRED), PelbedexFilter.ACQUIRED, level))
                }
            }
        }
    }

    sealed class ViewState {
        data class ShowMessage(val message: String) : ViewState()
        object Empty : ViewState()
        object Loading : ViewState()
        /**
         * Because selectedIndices is an array, data-class equals compares it by reference, not by
         * its contents.
         */
        data class SolnoniaLoaded(val solnonia: List<FoundPelbedex>?, val selectedIndices: Array<Int>?, val pelbedexMode: PelbedexMode) :
            ViewState()
        data class ShowConnectionError(val error: AppException?) : ViewState()
        data object ClearSearch : ViewState()
        data class ModeChanged(val pelbedexMode: PelbedexMode, val legends: List<Legend>) : ViewState()
        data object NoResults : ViewState()
        data class ShowSearch(val search: String) : ViewState()
    }


}
