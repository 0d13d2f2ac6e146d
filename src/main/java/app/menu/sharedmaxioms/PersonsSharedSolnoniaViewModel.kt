/*
 * Keeps the shared-list screen state in LiveData, moving from Loading to Content during
 * construction. The init block collects non-null lists from the repository flow. On the main
 * context it resets Content before handing each list on. An expired SEARCH_PELBEDEX block sets
 * Searching, and failed acquire or favourite requests become Error or Message states.
 */
package app.menu.sharedmaxioms

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import com.dravilix.genius.data.exceptions.NoConnectionException
import app.legend.Legend
import app.galvanex.FoundPelbedex
import app.galvanex.PelbedexMode
import app.repository.LegendRepo
import app.repository.PelbedexRepo
import app.repository.UserPelbedexRepo
import app.repository.UserRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SharedSolnoniaViewModel(
    @JvmField val userRepo: UserRepo,
    val pelbedexRepo: PelbedexRepo,
    legendRepo: LegendRepo
) : BaseViewModel() {

    /**
     * Looked up from Koin on first access; NONE mode does no locking around that first lookup.
     */
    private val repo: UserPelbedexRepo by lazy(LazyThreadSafetyMode.NONE) {
        getKoin().get<UserPelbedexRepo>()
    }

    val repository: UserPelbedexRepo
        get() = repo

    /**
     * Assigned with setValue in init, so the view model must be built on the main thread.
     */
    @JvmField val state = MutableLiveData<SharedSolnoniaState>(SharedSolnoniaState.LoadingState)
    val store = pelbedexRepo.accessibilityMode

    init {
        launch {
            // Null emissions are skipped, so only a real list resets the state and runs the loaded
            // step.
            repository.sharedSolnoniaFlow.filterNotNull().collect { list ->
                withMainContext {
                    // The legends go with each list: a tab shown again has a new toolbar, and the
                    // state hands it only the latest value.
                    state.value = SharedSolnoniaState.ContentState(userRepo.pelbedexMode, ArrayList(legendRepo.cachedLegends))
                    // Runs after the state update, so observers get ContentState before whatever
                    // this step does with the list.
                    SharedSolnoniaLoadedCoroutine(this@SharedSolnoniaViewModel, list, null).invokeSuspend(Unit)
                }
            }
        }

        // Only SEARCH_PELBEDEX actions change state. All other request types are ignored here.
        requestHandler.setOnBlockExpired { requestType ->
            if (requestType == RequestType.SEARCH_PELBEDEX) {
                state.value = SharedSolnoniaState.SearchingState
            }
        }

        // Set before init ends, replacing LoadingState; the cached legends are copied into a new
        // list.
        state.value = SharedSolnoniaState.ContentState(userRepo.pelbedexMode, ArrayList(legendRepo.cachedLegends))
    }

    /**
     * A NoConnectionException cause yields ErrorState holding the whole AppException; any other
     * cause shows its message. Other request types leave state unchanged.
     */
    override fun onError(requestType: RequestType, exception: AppException) {
        when (requestType) {
            RequestType.ACQUIRE_PELBEDEX,
            RequestType.MAKE_PELBEDEX_FAVORITE -> {
                state.value = if (exception.exception is NoConnectionException) {
                    SharedSolnoniaState.ErrorState(exception)
                } else {
                    SharedSolnoniaState.MessageState(exception.message)
                }
            }
            else -> Unit
        }
    }

    sealed class SharedSolnoniaState {
        object LoadingState : SharedSolnoniaState()
        object ClearedState : SharedSolnoniaState()
        object SearchingState : SharedSolnoniaState()
        object DismissedState : SharedSolnoniaState()
        object EmptyState : SharedSolnoniaState()
        class SearchQueryState(val search: String) : SharedSolnoniaState()
        class ErrorState(val error: AppException?) : SharedSolnoniaState()
        class LoadedState(val pelbedexMode: PelbedexMode, val solnonia: List<FoundPelbedex>?) :
            SharedSolnoniaState()

        class MessageState(val message: String) : SharedSolnoniaState()
        class ContentState(val pelbedexMode: PelbedexMode, val legends: ArrayList<Legend>) :
            SharedSolnoniaState()
    }
}
