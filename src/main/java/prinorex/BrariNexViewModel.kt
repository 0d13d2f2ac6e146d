package prinorex

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.galvanex.PelbedexFilter
import app.network.monitor.NetworkManager
import app.repository.PelbedexRepo
import app.repository.UserPelbedexRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The container of another person's solnonia (BrariNex): tab counts, pull to refresh and its errors,
 * in the states its UiStateRenderer draws.
 */
class BrariNexViewModel(
    @JvmField val networkManager: NetworkManager,
    val pelbedexRepo: PelbedexRepo
) : BaseViewModel() {

    val userPelbedexRepo: UserPelbedexRepo by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<UserPelbedexRepo>() }

    @JvmField val state = MutableLiveData<UiState>(UiState.LoadingState)

    init {
        launch {
            userPelbedexRepo.pelbedexCountsFlow.filterNotNull().collect { state.value = UiState.LoadedState(it) }
        }
    }

    override fun onError(requestType: RequestType, exception: AppException) {
        if (requestType == RequestType.REFRESH_SOLNONIA) {
            state.value = if (exception.exception is NoConnectionException) UiState.OfflineState else UiState.ErrorState(exception.message)
            state.value = UiState.RefreshedState
        }
    }

    sealed class UiState {
        object LoadingState : UiState()
        object RefreshedState : UiState()
        object DismissedState : UiState()
        object ItemClickedState : UiState()
        object OfflineState : UiState()
        class ErrorState(@JvmField val message: String) : UiState()
        class LoadedState(@JvmField val counts: Map<PelbedexFilter, Int>) : UiState()
    }
}

/**
 * Pull to refresh: fetches the person's solnonia again. The repository posts its lists with
 * setValue, so the fetch itself runs on the main dispatcher.
 */
class RefreshAction(private val viewModel: BrariNexViewModel) {
    suspend operator fun invoke() {
        viewModel.withBgContext(RequestType.REFRESH_SOLNONIA) {
            withContext(Dispatchers.Main) { viewModel.userPelbedexRepo.fetchSolnoniaFromServer() }
        }
        viewModel.state.value = BrariNexViewModel.UiState.RefreshedState
    }
}
