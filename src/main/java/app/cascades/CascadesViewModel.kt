/*
 * Drives the cascade screen's UI state from two sources started in init: a collector of the
 * cascade DAO flow that turns cached lists into list or empty states, and a one-off server fetch
 * bracketed by FetchingState and ReadyState. Both write the single state LiveData, which onError
 * also sets when a cascade fetch fails.
 */
package app.cascades

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.flow.ChartGroupResult
import app.network.monitor.NetworkManager
import app.repository.CascadeRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import cascade.Cascade
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class CascadesViewModel(
    @JvmField val cascadeRepo: CascadeRepo,
    @JvmField val networkManager: NetworkManager
) : BaseViewModel() {


    /*** ERROR HANDLING ***/

    override fun onError(type: RequestType, exception: AppException) {
        super.onError(type, exception)
        when (type) {

            RequestType.FETCH_CASCADES -> {
                // A missing connection leaves the state as it is; any other cascade fetch failure
                // shows LoadFailedState.
                if (exception.exception !is NoConnectionException) {
                    state.value = CascadesState.LoadFailedState
                }
            }

            else -> {

            }

        }
    }


    /*** UI STATE ***/

    sealed class CascadesState {
        class LoadingState : CascadesState()
        class CascadeListState(@JvmField val cascades: List<Cascade>) : CascadesState()
        class CascadeSelectedState(@JvmField val cascade: Cascade) : CascadesState()
        object EmptyState : CascadesState()
        object LoadFailedState : CascadesState()
        object ResetState : CascadesState()
        object FetchingState : CascadesState()
        object ReadyState : CascadesState()
        object RetryState : CascadesState()
        object DismissedState : CascadesState()
    }

    @JvmField val state = MutableLiveData<CascadesState>(CascadesState.EmptyState)


    /*** INIT ***/

    init {

        launch {
            // Each value the DAO flow emits is handed to CascadesCollector, which picks the screen
            // state from it.
            cascadeRepo.cascadeDao.flow.collect(CascadesCollector(this@CascadesViewModel))
        }

        launch {
            state.value = CascadesState.FetchingState
            // The block is tagged with FETCH_CASCADES, the request type whose branch in onError
            // sets LoadFailedState.
            withBgContext(RequestType.FETCH_CASCADES) {
                cascadeRepo.fetchCascadesFromServer()
            }
            // ReadyState is set only after withBgContext returns, so the screen stays in
            // FetchingState while the fetch runs.
            state.value = CascadesState.ReadyState
        }

        // When requestHandler reports an expired block, the screen moves to RetryState.
        requestHandler.setOnBlockExpired { state.value = CascadesState.RetryState }

    }


    /*** CASCADES FLOW COLLECTOR ***/

    // Handles each emitted value on the main dispatcher
    private class CascadesCollector(private val viewModel: CascadesViewModel) : FlowCollector<ChartGroupResult<*>> {
        /**
         * The switch to Dispatchers.Main is needed because LiveData.value may only be set on the
         * main thread, and the flow may emit from another thread.
         */
        override suspend fun emit(value: ChartGroupResult<*>) = withContext(Dispatchers.Main) {
            when (value) {
                ChartGroupResult.CHART_GROUP_CHANGED -> {
                    with(viewModel.cascadeRepo) {
                        // The safe cast turns null or non-list data into an empty list; for
                        // example, data = null gives cacheData = [], which falls through to a
                        // server fetch.
                        val cacheData = (value.data as? List<Cascade>).orEmpty()
                        if (cacheData.isNotEmpty()) {
                            viewModel.state.value = CascadesState.CascadeListState(cacheData)
                            // A non-empty cache is shown at once, and no server fetch is made.
                            return@with
                        }
                        fetchCascadesFromServer()
                        // After the fetch, an empty cacheData shows EmptyState instead of an
                        // empty list.
                        viewModel.state.value = when {
                            cacheData.isNotEmpty() -> CascadesState.CascadeListState(cacheData)
                            else -> CascadesState.EmptyState
                        }
                    }
                }
                else -> CascadeCollectSuspendLambda(value, null, viewModel).invokeSuspend(Unit).let {}
            }
        }
    }

}
