/*
 * Holds the cascade viewer's screen state in a LiveData that this class and CascadeLegendLoader
 * write. From construction it collects the legend store's flow on a background coroutine and
 * passes each value, on the main thread, to CascadeStateCollector; an expired request timer sets
 * Refresh and a failed background request sets Error.
 */
package app.cascade.viewer

import androidx.lifecycle.MutableLiveData
import base.viewmodel.BaseViewModel
import app.exception.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import app.legend.Legend
import app.network.monitor.NetworkManager
import app.repository.CascadeRepo
import app.repository.LegendRepo
import app.request.RequestType

class CascadeViewerViewModel(
    cascadeRepo: CascadeRepo,
    @JvmField val legendRepo: LegendRepo, networkManager: NetworkManager
) : BaseViewModel() {

    /**
     * Public field so callers outside the class, such as CascadeLegendLoader, can set the state
     * directly.
     */
    @JvmField val _uiState = MutableLiveData<CascadeViewerState>(CascadeViewerState.Initial)

    sealed class CascadeViewerState {
        object Initial : CascadeViewerState()
        object Loading : CascadeViewerState()
        object Refresh : CascadeViewerState()
        object Ready : CascadeViewerState()
        object Dismissed : CascadeViewerState()
        class CascadeLegends(@JvmField val legends: List<Legend>) : CascadeViewerState()
        class Error(@JvmField val message: String) :
            CascadeViewerState()
    }

    init {
        launchWithBgContext {
            legendRepo.legendListStore.flow.collect {
                // Setting LiveData.value must happen on the main thread, hence the switch.
                withContext(Dispatchers.Main) {
                    CascadeStateCollector(it, null, this@CascadeViewerViewModel).invokeSuspend(Unit)
                }
            }
        }
        requestHandler.setOnBlockExpired {
            _uiState.value = CascadeViewerState.Refresh
        }
    }

    override fun onError(blockKey: RequestType, appException: AppException) {
        super.onError(blockKey, appException)
        _uiState.value = CascadeViewerState.Error(appException.message)
    }

}
