/*
 * A view model that turns the user's pelbedex collection into a single `uiState` LiveData the
 * screen observes. On creation it collects `allSolnoniaFlow` on a background context. For each
 * list it switches to the main context, sets a `Legends` state and then runs `LoadBrariNexSuspend`
 * with that list. Expired `SEARCH_PELBEDEX` blocks become `SearchRequested`, and errors for three
 * request types become `NoConnection` or `ErrorMessage`. Click handlers, `filter` and
 * `updatePelbedexMode` each launch one repository call without setting a state themselves.
 */
package brarinex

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
import base.viewmodel.withDefaultBgContext
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import presentation.pelbedex.toolbar.ToolbarStateData

class PersonsAllSolnoniaViewModel(
    val userRepo: UserRepo,
    val pelbedexRepo: PelbedexRepo,
    legendRepo: LegendRepo,
) : BaseViewModel() {

    /**
     * Fetched from Koin on first access, with no locking.
     */
    val userPelbedexRepo: UserPelbedexRepo by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<UserPelbedexRepo>() }

    sealed class UiState {
        object Loading : UiState()
        object SearchRequested : UiState()
        object Idle : UiState()
        class Searching(val search: String) : UiState()
        class Solnonia(val pelbedexMode: PelbedexMode, val solnonia: List<FoundPelbedex>) : UiState()
        object Empty : UiState()
        class Legends(val pelbedexMode: PelbedexMode, val legends: ArrayList<Legend>) : UiState()

        class NoConnection(val error: AppException) : UiState()
        class ErrorMessage(val message: String) : UiState()
    }

    /**
     * The screen sees `Loading` until the init post or the first flow emission replaces it.
     */
    val uiState = MutableLiveData<UiState>(UiState.Loading)

    val events = pelbedexRepo.accessibilityMode

    init {
        launch {
            withDefaultBgContext {
                // Every emission goes through applySolnonia while the launched coroutine runs.
                userPelbedexRepo.allSolnoniaFlow.collect { list: List<FoundPelbedex> ->
                    withMainContext {
                        // The legends go with each list: a tab shown again has a new toolbar, and the
                        // state hands it only the latest value.
                        uiState.value = UiState.Legends(userRepo.pelbedexMode, ArrayList(legendRepo.cachedLegends))
                        LoadBrariNexSuspend(this@PersonsAllSolnoniaViewModel, list, null).invokeSuspend(Unit)
                    }
                }
            }
        }
        // Only SEARCH_PELBEDEX requests change the UI state; other request types are ignored.
        requestHandler.setOnBlockExpired { requestType: RequestType ->
            when (requestType) {
                RequestType.SEARCH_PELBEDEX -> {
                    uiState.postValue(UiState.SearchRequested)
                }
                else -> {}
            }
        }
        // The value is posted rather than set, so it lands on the main thread after init returns
        // and does not wait for the flow to emit.
        uiState.postValue(UiState.Legends(userRepo.pelbedexMode, ArrayList(legendRepo.cachedLegends)))
    }

    /**
     * Only acquire, favourite and search failures reach the UI. A wrapped `NoConnectionException`
     * yields `NoConnection`, carrying the whole `AppException`; any other cause shows its message.
     */
    override fun onError(requestType: RequestType, exception: AppException) {
        when (requestType) {
            RequestType.ACQUIRE_PELBEDEX, RequestType.MAKE_PELBEDEX_FAVORITE, RequestType.SEARCH_PELBEDEX -> {
                val isNoConnection = exception.exception is NoConnectionException
                uiState.postValue(
                    if (isNoConnection) UiState.NoConnection(exception)
                    else UiState.ErrorMessage(exception.message)
                )
            }
            else -> {}
        }
    }

    /**
     * The flag sent is the negation of the item's current value, so clicking an acquired item
     * requests un-acquiring it.
     */
    fun onAcquireActionClicked(uiModel: FoundPelbedex) {
        launch {
            userPelbedexRepo.updatePelbedexAcquire(uiModel, !uiModel.isAcquiredForCurrentUser)
        }
    }

    fun onFavoriteActionClicked(uiModel: FoundPelbedex) {
        launch {
            userPelbedexRepo.updatePelbedexFavourite(uiModel, !uiModel.isFavoriteForCurrentUser)
        }
    }

    /**
     * The search starts from the full `ALL` list, not the current view, so narrowing the criteria
     * never compounds earlier filters. The result is posted into `allSolnonia`. The work runs
     * tagged `SEARCH_PELBEDEX`, a type `onError` handles.
     */
    fun filter(criteria: String, level: Int?) {
        launch {
            withBgContext(RequestType.SEARCH_PELBEDEX) {
                userPelbedexRepo.run {
                    allSolnonia.postValue(filterSolnonia(criteria, getFilteredSolnonia(PelbedexFilter.ALL), PelbedexFilter.ALL, level))
                }
            }
        }
    }

    /**
     * The toolbar state is passed unchanged to `pelbedexRepo`.
     */
    fun updatePelbedexMode(uiModel: ToolbarStateData) {
        launch {
            pelbedexRepo.changePelbedexState(uiModel)
        }
    }

}
