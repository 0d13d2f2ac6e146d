/*
 * Drives the accomplishments container screen through a LiveData of ViewState values. On creation
 * it counts the locally stored pages, posts the local accomplishments and, when the network is
 * available, reports whether any exist. It then fetches from the server and marks the state
 * Loaded. In parallel it feeds network state changes to a collector bound to the repository.
 * Failures arrive in onError keyed by request type; refresh and the add action set further states
 * that the screen reacts to.
 */
package accomplishments.container

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.flow.ChangeSignal
import app.network.monitor.NetworkManager
import app.repository.AccomplishmentRepo
import app.repository.NetworkStatusCollector
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.launch
import org.koin.core.component.get
import app.data.dao.PageStore

class AccomplishmentsContainerViewModel(
    private val accomplishmentRepo: AccomplishmentRepo,
    private val networkManager: NetworkManager
) : BaseViewModel() {

    /**
     * Starts at Loading; the background block updates it with postValue, while the steps after
     * that block assign value directly.
     */
    val uiState: MutableLiveData<ViewState> = MutableLiveData(ViewState.Loading)

    val accomplishmentCount: ChangeSignal<*> = accomplishmentRepo.countsFlow

    val accomplishmentCreated: ChangeSignal<*> = accomplishmentRepo.accomplishmentCreated

    sealed class ViewState {
        data class Error(val message: String) : ViewState()
        object NoConnection : ViewState()
        object NoAccomplishments : ViewState()
        object HasAccomplishments : ViewState()
        object Loading : ViewState()
        object Loaded : ViewState()
        object Idle : ViewState()
        object Refreshed : ViewState()
        object LowConnection : ViewState()
        object AddAccomplishment : ViewState()
        object Refreshing : ViewState()
    }

    init {
        launch {
            withBgContext(RequestType.GET_ALL_ACCOMPLISHMENTS) {
                // The count is read before close and postLocalAccomplishments, so isDbEmpty
                // reflects the store as it was at start-up.
                val accomplishmentCount = get<PageStore>().count()

                accomplishmentRepo.close()
                accomplishmentRepo.postLocalAccomplishments()

                val isDbEmpty = accomplishmentCount <= 0

                // Without a network nothing is posted here, so the earlier state stays until
                // Loaded is set.
                if (networkManager.isAvailable()) {
                    uiState.postValue(
                        if (isDbEmpty) ViewState.NoAccomplishments
                        else ViewState.HasAccomplishments
                    )
                }

                accomplishmentRepo.fetchAccomplishmentsFromServer()
            }

            uiState.value = ViewState.Loaded
        }

        launchWithBgContext(RequestType.GET_ALL_ACCOMPLISHMENTS) {
            networkManager.stateFlow.collect(NetworkStatusCollector(accomplishmentRepo))
        }

        requestHandler.setOnBlockExpired {
            uiState.value = ViewState.Refreshed
        }

    }


    override fun onError(requestType: RequestType, exception: AppException) {
        val exceptionType = exception.exception
        val message = exception.message

        uiState.value = when (requestType) {
            RequestType.GET_ALL_ACCOMPLISHMENTS -> {
                // The bare return leaves onError without assigning uiState, so a lost connection
                // during the initial load keeps the current state. Request types outside the two
                // listed are ignored the same way.
                if (exceptionType is NoConnectionException) {
                    return
                } else {
                    ViewState.Error(message)
                }
            }

            RequestType.REFRESH_ACCOMPLISHMENTS -> {
                if (exceptionType is NoConnectionException) {
                    ViewState.NoConnection
                } else {
                    ViewState.Error(message)
                }
            }

            else -> return
        }
    }

    /**
     * Running under REFRESH_ACCOMPLISHMENTS sends its failures to the refresh branch of onError,
     * where a missing connection becomes NoConnection.
     */
    fun refresh() {
        launch {
            withBgContext(RequestType.REFRESH_ACCOMPLISHMENTS) {
                accomplishmentRepo.fetchAccomplishmentsFromServer()
            }

            uiState.value = ViewState.Loaded
        }
    }

    // The toolbar's add action: the screen opens the add-accomplishment screen.
    fun onCreateAccomplishmentClicked() {
        uiState.value = ViewState.AddAccomplishment
    }
}
