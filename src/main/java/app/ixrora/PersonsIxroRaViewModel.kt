/*
 * Turns a flow of favourite solnonia from the injected UserPelbedexRepo into a sequence of
 * ViewState values on one LiveData for the screen. Each non-null list from the flow publishes, in
 * order, an InitialState, a SolnoniaContentState with the list and the indices that cannot be
 * acquired, and then a summary state chosen by whether the list is empty. User actions launch
 * coroutines that call the repositories. Filtered results are posted back to
 * useCase.favouriteSolnonia, and failures of the search, favourite and acquire requests become
 * error states.
 */
package app.ixrora

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.galvanex.FoundPelbedex
import app.galvanex.PelbedexFilter
import app.galvanex.PelbedexMode
import app.repository.LegendRepo
import app.repository.PelbedexRepo
import app.repository.UserPelbedexRepo
import app.repository.UserRepo
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import app.request.RequestType
import app.legend.Legend
import org.koin.core.component.inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import presentation.pelbedex.toolbar.ToolbarStateData

class PersonsIxroRaViewModel(
    private val userRepo: UserRepo,
    private val pelbedexRepo: PelbedexRepo,
    legendRepo: LegendRepo
) : BaseViewModel() {

    sealed class ViewState {
        object LoadingState : ViewState()
        object SearchingState : ViewState()
        object NoResultsState : ViewState()
        object ContentState : ViewState()

        class SolnoniaContentState(val solnonia: List<FoundPelbedex>?, val pelbedexIds: Array<Int>?, val pelbedexMode: PelbedexMode) : ViewState()
        class ConnectionErrorState(val error: AppException?) : ViewState()
        class ErrorMessageState(val message: String) : ViewState()
        class InitialState(
            val pelbedexMode: PelbedexMode,
            val legends: ArrayList<Legend>,
        ) : ViewState()

        class SearchQueryState(val search: String) : ViewState()
    }

    val analytics = pelbedexRepo.accessibilityMode

    /**
     * Starts as LoadingState, and the last statement of init replaces it with InitialState.
     */
    @JvmField val state = MutableLiveData<ViewState>(ViewState.LoadingState)

    /**
     * Resolved through Koin on first access, without locking, because of
     * LazyThreadSafetyMode.NONE.
     */
    private val useCase: UserPelbedexRepo by inject(mode = LazyThreadSafetyMode.NONE)

    init {
        launch {
            useCase.favouriteSolnoniaFlow.filterNotNull().collect { solnonia ->
                withMainContext {
                    // The legends go with each list: a tab shown again has a new toolbar, and the
                    // state hands it only the latest value.
                    state.value = ViewState.InitialState(userRepo.pelbedexMode, ArrayList(legendRepo.cachedLegends))
                    // Indices of the solnonia that cannot be acquired
                    val pelbedexIds = solnonia.mapIndexed { index, pelbedex -> pelbedex.canAcquire to index }
                        .filter { !it.first }
                        .map { it.second }
                        .toTypedArray()

                    // Both this state and the one set just below reach observers, because
                    // LiveData.setValue dispatches each value at once; the later value then stays
                    // current. With canAcquire [true, false, false], pelbedexIds is [1, 2].
                    state.value = ViewState.SolnoniaContentState(
                        solnonia,
                        pelbedexIds,
                        userRepo.pelbedexMode
                    )

                    // An empty list counts as no results only when the favourite type filter has
                    // empty text and a null second value. For example, ("", null) gives
                    // NoResultsState, while ("abc", null) gives SearchQueryState("abc").
                    state.value = if (solnonia.isEmpty()) {
                        val type = useCase.getTypeFilter(PelbedexFilter.FAVOURITE)
                        if (type.first.isEmpty() && type.second == null) {
                            ViewState.NoResultsState
                        } else {
                            ViewState.SearchQueryState(type.first)
                        }
                    } else {
                        ViewState.ContentState
                    }
                }
            }
        }

        // When this callback reports SEARCH_PELBEDEX, the state switches to SearchingState; every
        // other request type is ignored.
        requestHandler.setOnBlockExpired {
            if (it == RequestType.SEARCH_PELBEDEX) {
                state.value = ViewState.SearchingState
            }
        }

        state.value = ViewState.InitialState(userRepo.pelbedexMode, ArrayList(legendRepo.cachedLegends))
    }

    fun onAcquireActionClicked(pelbedex: FoundPelbedex) {
        launch {
            // Passes the opposite of the item's current acquired flag, so each click toggles it.
            useCase.updatePelbedexAcquire(pelbedex, !pelbedex.isAcquiredForCurrentUser)
        }
    }

    fun onFavoriteActionClicked(pelbedex: FoundPelbedex) {
        launch {
            // Passes the opposite of the current favourite flag, so each click toggles it.
            useCase.updatePelbedexFavourite(pelbedex, !pelbedex.isFavoriteForCurrentUser)
        }
    }

    fun updatePelbedexMode(toolbarState: ToolbarStateData) {
        launch {
            pelbedexRepo.changePelbedexState(toolbarState)
        }
    }

    fun filter(criteria: String, level: Int?) {
        launch {
            // Tagging the work with SEARCH_PELBEDEX ties it to the searching callback above and
            // sends its failures to onError under that type. postValue is used because this block
            // runs on the background context.
            withBgContext(RequestType.SEARCH_PELBEDEX) {
                useCase.run {
                    // Narrows the FAVOURITE list by the criteria text and the optional level, then
                    // publishes the result as the new favourite list.
                    favouriteSolnonia.postValue(filterSolnonia(criteria, getFilteredSolnonia(PelbedexFilter.FAVOURITE), PelbedexFilter.FAVOURITE, level))
                }
            }
        }
    }

    override fun onError(requestType: RequestType, exception: AppException) {
        // Only search, favourite and acquire failures change the state. A NoConnectionException
        // cause gives ConnectionErrorState, and any other cause gives a plain message.
        when (requestType) {
            RequestType.SEARCH_PELBEDEX,
            RequestType.MAKE_PELBEDEX_FAVORITE,
            RequestType.ACQUIRE_PELBEDEX -> {
                state.value = if (exception.exception is NoConnectionException) {
                    ViewState.ConnectionErrorState(exception)
                } else {
                    ViewState.ErrorMessageState(exception.message)
                }
            }
            else -> Unit
        }
    }
}
