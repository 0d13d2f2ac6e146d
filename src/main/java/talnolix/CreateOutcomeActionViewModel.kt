package talnolix

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.repository.OutcomeRepo
import app.request.RequestType
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import kotlinx.coroutines.launch

/**
 * Adds an action (talnolix) to an outcome: its text and due date (CreateOutcomeActionCoroutine
 * does the work). The screen shows progress on Loading, closes on Success and hides progress on
 * Ready.
 */
class CreateOutcomeActionViewModel(val outcomeRepo: OutcomeRepo) : BaseViewModel() {

    val state = MutableLiveData<State>(State.Ready)

    fun onCreateActionClicked(outcomeId: String, content: String, dueDate: String) {
        launch { CreateOutcomeActionCoroutine(this@CreateOutcomeActionViewModel, outcomeId, content, dueDate)() }
    }

    override fun onError(blockKey: RequestType, appException: AppException) {
        if (blockKey == RequestType.TALNOLIX) {
            state.value = if (appException.exception is NoConnectionException) State.NoInternet
            else State.Error(appException.message)
        }
    }

    sealed class State {
        object Ready : State()
        object Loading : State()
        object Success : State()
        object NoInternet : State()
        class Error(val message: String) : State()
    }
}
