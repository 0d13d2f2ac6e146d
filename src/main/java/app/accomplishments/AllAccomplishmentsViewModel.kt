/*
 * Holds the accomplishments screen state in a LiveData that starts as Loading. The init block
 * collects the repository's accomplishments flow and turns each result into one or more states.
 * Delete and favorite actions launch repository calls. Failures of those two request types come
 * back through onError and become Failure or ErrorMessage.
 */
package app.accomplishments

import androidx.lifecycle.MutableLiveData
import app.accomplishment.Accomplishment
import app.accomplishment.AccomplishmentFilter
import app.exception.AppException
import app.flow.DataSource
import app.flow.collectResultData
import app.network.monitor.NetworkManager
import app.repository.AccomplishmentRepo
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import app.request.RequestType
import org.koin.core.component.get
import app.data.dao.PageStore
import kotlinx.coroutines.launch

class AllAccomplishmentsViewModel(
    val accomplishmentRepo: AccomplishmentRepo,
    @JvmField
    val networkManager: NetworkManager
) : BaseViewModel() {

    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        object Empty : UiState()
        class Accomplishments(@JvmField val accomplishments: List<Accomplishment>) : UiState()
        class Deleted(@JvmField val accomplishment: Accomplishment?) : UiState()
        class Favorited(@JvmField val accomplishment: Accomplishment?) : UiState()
        class InfoMessage(@JvmField val message: String?) : UiState()
        class ErrorMessage(@JvmField val message: String) : UiState()
        class Failure(@JvmField val result: AppException?) : UiState()
        object Refreshing : UiState()
    }

    @JvmField
    val uiState: MutableLiveData<UiState> =
        MutableLiveData(UiState.Loading)

    /**
     * Collection starts when the view model is built, so a state is pushed for every result the
     * flow emits, cached or remote.
     */
    init {
        launch {
            accomplishmentRepo.allAccomplishmentsFlow.collectResultData {
                // Idle comes before the list, and the server's Empty after it, so a view built again
                // for this tab is given the list or the message.
                if (it.data.isNotEmpty()) uiState.value = UiState.Idle
                uiState.value = UiState.Accomplishments(it.data)
                if (it.source == DataSource.REMOTE && it.data.isEmpty()) uiState.value = UiState.Empty

                // For an empty list, a non-empty query from the repository takes priority as an
                // info message; Empty is set here only when the network is unavailable. An empty
                // local result while online with an empty query leaves the state as an empty
                // Accomplishments list.
                if(it.data.isEmpty()) {
                    val query = accomplishmentRepo.getQuery(AccomplishmentFilter.ALL)
                    if (query.isNotEmpty()) {
                        uiState.value = UiState.InfoMessage(query)
                    } else if (!networkManager.isAvailable())
                        uiState.value = UiState.Empty
                }
            }
        }
    }

    /**
     * A NoConnectionException inside the wrapper gives Failure with the whole exception; any other
     * cause gives ErrorMessage with its text. Other request types leave the state unchanged.
     */
    override fun onError(type: RequestType, exception: AppException) {
        when (type) {
            RequestType.DELETE_ACCOMPLISHMENT,
            RequestType.MAKE_ACCOMPLISHMENT_FAVORITE -> {
                val isForMostLikelyNoLocalData = exception.exception is NoConnectionException
                uiState.value =
                    if (isForMostLikelyNoLocalData) UiState.Failure(exception) else UiState.ErrorMessage(
                        exception.message
                    )
            }
            else -> {
                // Ignored
            }
        }
    }

    fun onDeleteActionConfirmedClicked(accomplishment: Accomplishment) = launch {
        accomplishmentRepo.deleteAccomplishment(accomplishment.id).also {
            // After the delete call returns, the PageStore count decides whether the screen
            // becomes Empty; a non-zero count sets no state here.
            val accomplishmentCount = get<PageStore>().count()
            if (accomplishmentCount == 0)
                uiState.postValue(UiState.Empty)
        }
    }

    fun onFavoriteActionClicked(accomplishment: Accomplishment) = launch {
        accomplishmentRepo.favoriteAccomplishment(
            accomplishment.id,
            isFavorite = accomplishment.isFavorite.not()
        )
    }
}
