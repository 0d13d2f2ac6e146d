package outcome.create

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.repository.OutcomeRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Creates an outcome from the text the user typed (CreateOutcomeJob does the work). The screen
 * shows progress on Loading, closes on Created and hides progress on Done.
 */
class CreateOutcomeViewModel(val outcomeRepo: OutcomeRepo) : BaseViewModel() {

    val state = MutableLiveData<OutcomeViewState>(OutcomeViewState.Idle)

    fun onCreateOutcomeClicked(outcome: String) {
        launch { CreateOutcomeJob(this@CreateOutcomeViewModel, outcome).run() }
    }

    /** Runs [block] in the background under [requestType]; failures come back through onError. */
    suspend fun submit(requestType: RequestType, block: suspend CoroutineScope.() -> Unit) {
        withBgContext(requestType, block)
    }

    override fun onError(blockKey: RequestType, appException: AppException) {
        if (blockKey == RequestType.ADD_OUTCOME) {
            state.value = if (appException.exception is NoConnectionException) OutcomeViewState.Offline
            else OutcomeViewState.Error(appException.message)
        }
    }

    sealed class OutcomeViewState {
        object Idle : OutcomeViewState()
        object Loading : OutcomeViewState()
        object Created : OutcomeViewState()
        object Done : OutcomeViewState()
        object Offline : OutcomeViewState()
        class Error(val message: String) : OutcomeViewState()
    }
}
