/*
 * Keeps a LiveData of ContainerState that the coroutines started in init write to. A startup load
 * adds local solnonia and counts them. When the network is up it picks a content or empty state,
 * then syncs legends and fetches from the server, with LoadedState set once the load returns.
 * Count changes, network changes, expired request blocks and request failures also feed the same
 * state.
 */
package solnonia.container

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.flow.ChartGroupResult
import app.galvanex.PelbedexFilter
import app.network.monitor.NetworkManager
import app.repository.LegendRepo
import app.repository.PelbedexRepo
import app.repository.NetworkStateCollector
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import base.viewmodel.withDefaultBgContext

class SolnoniaContainerViewModel(
        val pelbedexRepo: PelbedexRepo,
        @JvmField val networkManager: NetworkManager,
        val legendRepo: LegendRepo
) : BaseViewModel()
{
    /**
     * Starts as IdleState. Background code writes it with postValue, while the init launch sets
     * value directly after the load.
     */
    val state: MutableLiveData<ContainerState> = MutableLiveData(ContainerState.IdleState)
    val solnoniaFlow = pelbedexRepo.pelbedexCreated
    val countFlow = pelbedexRepo.accessibilityMode

    init {
        // react to repository updates on the main thread
        launchWithBgContext {
            pelbedexRepo.pelbedexCounts.changesFlow.collect(ViewModelStateCollector(this@SolnoniaContainerViewModel))
        }

        // load solnonia and sync with server
        launch {
            // Runs under the GET_ALL_SOLNONIA request type, which is the type that onError turns
            // into OfflineState or ErrorState.
            withBgContext(RequestType.GET_ALL_SOLNONIA) {
                ViewModelLoadJob(this@SolnoniaContainerViewModel)()
            }

            // Set only once the load block has returned; an error posted by onError comes after it.
            state.value = ContainerState.LoadedState
        }

        launchWithBgContext(RequestType.GET_ALL_SOLNONIA) {
            // Uses the repository's own networkManager rather than the one passed to this view
            // model.
            pelbedexRepo.networkManager.stateFlow.collect(NetworkStateCollector(pelbedexRepo))
        }

        // postValue can be called from any thread and delivers the value on the main thread, so
        // this callback needs no thread switch.
        requestHandler.onBlockExpired = app.function.Function1 { _: RequestType ->
            state.postValue(ContainerState.RefreshedState)
        }
    }

    override fun onError(requestType: RequestType, error: AppException) {
        // The when is an expression. A branch that yields a state has it posted by the let below,
        // and a branch that returns posts nothing, so other request types leave state unchanged.
        // For example, a GET_ALL_SOLNONIA failure caused by NoConnectionException gives
        // OfflineState, and any other failure gives ErrorState with the error's message.
        when (requestType) {
            RequestType.GET_ALL_SOLNONIA -> {
                if (error.exception is NoConnectionException)
                    ContainerState.OfflineState
                else
                    ContainerState.ErrorState(error.message)
            }

            // Refresh failures caused by lost connection are ignored. Other failures yield
            // ErrorState.
            RequestType.REFRESH_SOLNONIA -> {
                if (error.exception is NoConnectionException) return
                ContainerState.ErrorState(error.message)
            }

            else -> return
        }.let(state::postValue)
    }

    /**
     * Switches each count update to Dispatchers.Main and passes it, with this view model, to
     * SolnoniaContainerStateCollector.
     */
    class ViewModelStateCollector(private val viewModel: SolnoniaContainerViewModel) : FlowCollector<ChartGroupResult<*>> {
        override suspend fun emit(value: ChartGroupResult<*>) {
            withContext(Dispatchers.Main) {
                SolnoniaContainerStateCollector(value, null, viewModel).invokeSuspend(Unit)
            }
        }
    }

    class ViewModelLoadJob(private val viewModel: SolnoniaContainerViewModel) {
        suspend operator fun invoke() {
            // Local solnonia are prepared before counting, so the count covers them.
            viewModel.pelbedexRepo.postLocalSolnonia()
            val localPelbedexCount = viewModel.pelbedexRepo.pelbedexDao.count()

            // The state is chosen only when the network is available. For example, 3 local solnonia
            // give ContentAvailableState and 0 gives EmptyState.
            if (viewModel.networkManager.isAvailable())
                // With no network nothing is posted here, so state keeps its value until the init
                // launch sets LoadedState.
                viewModel.state.postValue(
                    if (localPelbedexCount > 0) ContainerState.ContentAvailableState else ContainerState.EmptyState)

            // fetchSolnoniaFromServer sits in also, so it is called only after
            // withDefaultBgContext has returned from the legend sync.
            viewModel.withDefaultBgContext {
                ViewModelSyncJob(viewModel)()
            }.also { viewModel.pelbedexRepo.fetchSolnoniaFromServer() }
        }
    }

    class ViewModelSyncJob(private val viewModel: SolnoniaContainerViewModel) {
        suspend operator fun invoke() {
            // Legends are fetched and stored only when no local list exists. With a stored list
            // this does nothing.
            if (!viewModel.legendRepo.hasLocalList()) {
                viewModel.legendRepo.refreshLegendsAndStore()
            }
        }
    }

    sealed class ContainerState {
        object IdleState : ContainerState()
        object LoadingState : ContainerState()
        class CountState(val count: Map<PelbedexFilter, Int>) : ContainerState()
        class ErrorState(val message: String) : ContainerState()
        object ContentAvailableState : ContainerState()
        object EmptyState : ContainerState()
        object LoadedState : ContainerState()
        object RefreshedState : ContainerState()
        object OfflineState : ContainerState()
    }
}
