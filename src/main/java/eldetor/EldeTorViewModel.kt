/*
 * Keeps the favourites screen state as LiveData, starting at LoadingState. At construction it
 * starts collecting the repository's favourite accomplishments flow, and a FavoritesCollector
 * turns each result into list and content states. onError turns failed favourite or delete
 * requests into offline or error states. The action classes reach the repository through the
 * public accomplishmentRepo.
 */
package eldetor

import androidx.lifecycle.MutableLiveData
import app.accomplishment.Accomplishment
import app.exception.AppException
import app.flow.CollectorAdapter
import app.network.monitor.NetworkManager
import app.repository.AccomplishmentRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.launch

class EldeTorViewModel(
    val accomplishmentRepo: AccomplishmentRepo,
    val networkManager: NetworkManager
) : BaseViewModel(){

    val state = MutableLiveData<ViewState>(
        ViewState.LoadingState)

    init {
        launch {
            // CollectorAdapter wraps the collector's invoke, so every emitted result passes
            // through FavoritesCollector.
            accomplishmentRepo.favouriteAccomplishmentsFlow.flow.collect(
                CollectorAdapter(FavoritesCollector(this@EldeTorViewModel)::invoke)
            )
        }
    }

    override fun onError(requestType: RequestType, exception: AppException) {
        // Only the two listed request types change the state. A NoConnectionException wrapped in
        // the AppException gives OfflineState with the whole exception, and any other failure
        // gives ErrorState with only its message.
        when(requestType){
            RequestType.MAKE_ACCOMPLISHMENT_FAVORITE,
            RequestType.DELETE_ACCOMPLISHMENT -> {
                state.setValue(
                    if (exception.exception is NoConnectionException){
                        ViewState.OfflineState(exception)
                    } else {
                        ViewState.ErrorState(exception.message)
                    }
                )
            }
            else -> {}
        }
    }

    sealed class ViewState{
        class UnfavoritedState(val accomplishment: Accomplishment?): ViewState()
        class FavoritedState(val accomplishment: Accomplishment?): ViewState()
        class LoadedState(val accomplishments: List<Accomplishment>): ViewState()
        class OfflineState(val exception: AppException?): ViewState()
        class ErrorState(val message: String): ViewState()
        class SearchEmptyState(val query: String?): ViewState()
        object ContentState: ViewState()
        object EmptyState: ViewState()
        object LoadingState: ViewState()
        object DismissedState: ViewState()
    }
}
