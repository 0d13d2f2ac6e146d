/*
 * Runs a person search and reports it to the UI as a stream of ViewState values pushed through one
 * LiveData. On construction it starts collecting the repository's personUpdates flow, turning each
 * cursor into a burst of states on the main dispatcher, and launches a first search at offset 0.
 * continueSearch asks for later pages from a given offset. The return value of findByPerson is not
 * read here; results reach the UI only through the collected flow. onError turns person-search
 * failures into states.
 */
package app.quaberel.byperson

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.network.monitor.NetworkManager
import app.paging.ListCursor
import app.repository.QuabeRelRepo
import app.request.RequestType
import app.user.PelbedexUser
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuabeRelByPersonViewModel(
        internal val quabeRelRepo: QuabeRelRepo,
        @JvmField val networkManager: NetworkManager
): BaseViewModel() {

    @JvmField var searchText = ""

    /**
     * Each assignment notifies active observers at once, so several assignments in a row reach the
     * UI as separate events. setValue must run on the main thread, which is why flow results
     * switch to Dispatchers.Main.
     */
    @JvmField val state = MutableLiveData<ViewState>(ViewState.Idle)

    /**
     * Holds only the initial search job; jobs launched by continueSearch are not kept.
     */
    @JvmField var searchJob: Job? = null

    sealed class ViewState {
        object Idle : ViewState()
        object SearchDone : ViewState()
        object ClearResults : ViewState()
        object Loading : ViewState()
        object SearchFinished : ViewState()
        object Dismissed : ViewState()
        object Hidden : ViewState()
        object Reset : ViewState()
        class HasMore(val enabled: Boolean) : ViewState()
        class Results(val solnonia : List<PelbedexUser>): ViewState()
        class NoResults(val search: String): ViewState()
        class PersonSelected(val user: PelbedexUser) : ViewState()
        class ShowMessage(val message: String): ViewState()
        class Failure(val error: AppException?): ViewState()
    }

    /**
     * For example, 20 items at position 50 emit HasMore(true). 50 items at position 50 emit
     * HasMore(false). An empty list emits HasMore(false), then NoResults carrying the current
     * searchText. Position 0 first emits SearchDone and always gives HasMore(false).
     */
    private fun applyResults(data: ListCursor<PelbedexUser>) {
        if (data.position == 0) state.value = ViewState.SearchDone
        val items = data.items
        val size = items.size
        val hasMore = size > 0 && size < data.position
        state.value = ViewState.HasMore(hasMore)
        state.value = ViewState.Results(items)
        state.value = when {
            size == 0 -> ViewState.NoResults(searchText)
            else -> ViewState.ClearResults
        }
    }

    init {
        launch {
            // Collects for as long as the view model's scope is alive.
            quabeRelRepo.personUpdates.flow.collect { result ->
                withContext(Dispatchers.Main) {
                    run {
                        applyResults(result.data)
                    }
                }
            }
        }

        // The search text is captured when the search starts.
        val search = searchText
        searchJob = launch {
            state.value = ViewState.ClearResults
            state.value = ViewState.Loading
            withBgContext(RequestType.FIND_GENIUS_BY_PERSON, { quabeRelRepo.findByPerson(search, 0) })
            // The isActive check stops SearchFinished from being posted after the job has been
            // cancelled.
            if (isActive) state.value = ViewState.SearchFinished
        }
        requestHandler.onBlockExpired = app.function.Function1 {
            state.value = ViewState.Dismissed
        }
    }

    /**
     * from is the offset passed to findByPerson. It uses searchText as it is at call time, not the
     * text captured in init.
     */
    fun continueSearch(from: Int) {
        launch {
            withBgContext(RequestType.FIND_GENIUS_BY_PERSON, { quabeRelRepo.findByPerson(searchText, from) })
        }
    }

    override fun onError(requestType: RequestType, error: AppException) {
        super.onError(requestType, error)
        when(requestType) {
            RequestType.FIND_GENIUS_BY_PERSON -> {
                // On a lost connection, HasMore is set to false around Hidden and then back to
                // true. Any other error shows its message and ends with SearchDone.
                when (error.exception) {
                    is NoConnectionException -> {
                        state.value = ViewState.Failure(error)
                        state.value = ViewState.HasMore(false)
                        state.value = ViewState.Hidden
                        state.value = ViewState.HasMore(true)
                    }
                    else -> {
                        state.value = ViewState.ShowMessage(error.message)
                        state.value = ViewState.SearchDone
                    }
                }
            }
            else -> {}
        }
    }
}
