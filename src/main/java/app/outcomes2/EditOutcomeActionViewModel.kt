/*
 * Saves an edited outcome action in a coroutine and reports the outcome on state, which starts at
 * Idle. onEditActionClicked launches OnEditActionClickedContinuation with this view model and the
 * edit's values, and onError turns EDIT_OUTCOME_ACTION failures into NoInternet or Error.
 */
package app.outcomes2

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.repository.OutcomeRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.launch

/**
 * Saves an edited outcome action (OnEditActionClickedContinuation does the work). The screen shows
 * progress on Loading, hides it on Idle and closes on Finished.
 */
class EditOutcomeActionViewModel(val outcomeRepo: OutcomeRepo) : BaseViewModel() {

    val state = MutableLiveData<ViewState>(ViewState.Idle)

    fun onEditActionClicked(outcomeId: String, actionId: String, actionText: String, dueDate: String) {
        launch {
            // The continuation takes actionId before outcomeId, the reverse of this method's
            // parameter order.
            with(OnEditActionClickedContinuation(this@EditOutcomeActionViewModel, actionId, outcomeId, actionText, dueDate)) {
                invoke()
            }
        }
    }

    /**
     * The base onError is not called here. Failures of any other request type leave state
     * unchanged.
     */
    override fun onError(blockKey: RequestType, appException: AppException) {
        if (blockKey == RequestType.EDIT_OUTCOME_ACTION) {
            state.value = if (appException.exception is NoConnectionException) ViewState.NoInternet
            else ViewState.Error(appException.message)
        }
    }

    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
        object Finished : ViewState()
        object LowConnection : ViewState()
        object NoInternet : ViewState()
        class Error(val message: String) : ViewState()
    }
}
