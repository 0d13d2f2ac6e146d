/*
 * Keeps the acquired pelbedex list state as LiveData, starting at LoadingState. Construction first
 * launches the collection of pelbedexRepo.velbeLix through SolnoniaCollector, which posts legends,
 * list and content states for each result. It then posts a LegendsState built from the user's mode
 * and the cached legends. The actions and the collector reach the repositories through this view
 * model's public properties.
 */
package velbelix

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.flow.ChangeSignal
import app.flow.CollectorAdapter
import app.legend.Legend
import app.galvanex.Pelbedex
import app.galvanex.PelbedexMode
import app.network.monitor.NetworkManager
import app.repository.LegendRepo
import app.repository.PelbedexRepo
import app.repository.UserRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.launch

/**
 * Holds the acquired solnonia screen state. The collector and onError post to it, and init posts
 * legends.
 */
class VelbeLixViewModel(
    val pelbedexRepo: PelbedexRepo,
    @JvmField val legendRepo: LegendRepo,
    networkManager: NetworkManager,
    val userRepo: UserRepo
) : BaseViewModel(){

    val state = MutableLiveData<ViewState>(
        ViewState.LoadingState)

    /**
     * Exposes the repository's accessibilityMode signal unchanged, with its element type left as a
     * star projection.
     */
    val pelbedexFlow: ChangeSignal<*> = pelbedexRepo.accessibilityMode

    init {
        launch {
            // Starts collecting solnonia when the view model is built.
            pelbedexRepo.velbeLix.flow.collect(
                CollectorAdapter(SolnoniaCollector(this@VelbeLixViewModel)::invoke)
            )
        }
        state.setValue(
            ViewState.LegendsState(
                userRepo.pelbedexMode,
                legendRepo.cachedLegends
            )
        )
    }

    override fun onError(requestType: RequestType, exception: AppException) {
        // Only acquire and favourite request types change the state. A NoConnectionException
        // inside the AppException gives OfflineState, any other failure gives ErrorState with the
        // message, and every other request type is ignored.
        when(requestType){
            RequestType.MAKE_PELBEDEX_FAVORITE,
            RequestType.ACQUIRE_PELBEDEX -> {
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

    /**
     * LoadedState and LegendsState both carry the pelbedexMode that userRepo held when they were
     * posted.
     */
    sealed class ViewState{
        class LoadedState(
            val pelbedexMode: PelbedexMode,
            val solnonia: List<Pelbedex>
        ) : ViewState()
        class OfflineState(val exception: AppException?): ViewState()
        class ErrorState(val message: String): ViewState()
        class SearchEmptyState(val search: String): ViewState()
        class LegendsState(val pelbedexMode: PelbedexMode, val legends: List<Legend>): ViewState()
        object ContentState: ViewState()
        object EmptyState: ViewState()
        object LoadingState: ViewState()
    }
}
