/*
 * Holds the explored-accomplishments screen state as LiveData. On creation it collects the
 * repository's explored flow and maps each emission to a state. User actions (search, delete,
 * toggle favorite) only launch repository calls. Their results come back through the same flow,
 * or, for failures, through onError.
 */
package presentation.explored

import app.accomplishment.Accomplishment
import app.accomplishment.AccomplishmentFilter
import app.exception.AppException
import app.flow.DataSource
import app.flow.CollectorAdapter
import app.network.monitor.NetworkManager
import app.repository.AccomplishmentRepo
import app.request.RequestType
import androidx.lifecycle.MutableLiveData
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import presentation.explored.ExploredAccomplishmentsViewModel.ViewState.*
import kotlinx.coroutines.launch

class ExploredAccomplishmentsViewModel(
    val accomplishmentRepo: AccomplishmentRepo,
    val networkManager: NetworkManager
) : BaseViewModel() {

    val state = MutableLiveData<ViewState>(Initial)

    init {
        launch {
            accomplishmentRepo.exploredAccomplishmentsFlow.flow.collect(CollectorAdapter<List<Accomplishment>> {
                // For each emission the state is set several times in a row: an empty remote
                // result first sets Empty, then Loaded carries the list, and finally Empty,
                // EmptyMessage or Ready is set.
                it.data.let { accomplishments ->
                    if (it.source == DataSource.REMOTE && accomplishments.isEmpty()) {
                        state.value = Empty
                    }
                    state.value = Loaded(accomplishments)
                    if (accomplishments.isEmpty()) {
                        // For an empty list, a non-empty stored query for the explored filter is
                        // shown as a message; otherwise the state falls back to Empty.
                        val message = accomplishmentRepo.getQuery(AccomplishmentFilter.EXPLORED)
                        if (message.isNotEmpty()) {
                            state.value = EmptyMessage(message)
                        } else {
                            state.value = Empty
                        }
                    } else {
                        state.value = Ready
                    }
                }
            })
        }
    }

    /***
     * Start search request
     *
     * @param query Query string for searching
     */
    fun startSearch(query: String) {
        launch {
            accomplishmentRepo.searchExplored(query)
        }
    }

    fun onDeleteActionConfirmedClicked(accomplishment: Accomplishment){
        launch {
            accomplishmentRepo.deleteAccomplishment(accomplishment.id)
        }
    }

    fun onFavoriteActionClicked(accomplishment: Accomplishment) {
        launch {

            // Sends the inverse of the current flag, so a favorite item is unfavorited and a
            // non-favorite one is favorited.
            accomplishmentRepo.favoriteAccomplishment(accomplishment.id, !accomplishment.isFavorite)
        }
    }

    override fun onError(requestType: RequestType, exception: AppException) {
        when (requestType) {
            // Only favorite and delete failures change the state. A NoConnectionException wrapped
            // in the AppException yields NetworkError, and anything else yields Error with its
            // message. Other request types are ignored.
            RequestType.MAKE_ACCOMPLISHMENT_FAVORITE, RequestType.DELETE_ACCOMPLISHMENT -> {
                if(exception.exception is NoConnectionException){
                    state.value = NetworkError(exception)
                } else {
                    state.value = Error(exception.message)
                }
            }
            else -> {}
        }
    }

    sealed class ViewState {
        object Initial : ViewState()
        object Loading : ViewState()
        class Loaded(val accomplishments: List<Accomplishment>) : ViewState()
        class AccomplishmentFavorited(val accomplishment: Accomplishment) : ViewState()
        class Deleted(val accomplishment: Accomplishment) : ViewState()
        object Empty : ViewState()
        class NetworkError(val error: AppException) : ViewState()
        class EmptyMessage(val message: String) : ViewState()
        object Ready : ViewState()
        class Error(val message: String) : ViewState()
    }
}
