package outcome

import app.request.RequestType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the edited text of an outcome: progress shows (RetryState) while the request runs,
 * SavedState closes the screen after a save, LoadingState hides the progress again. Failures reach
 * OutcomeViewModel.onError as EDIT_OUTCOME. Started on the main thread, in the view model's scope.
 */
class OutcomeSaveCoroutine(
    private val viewModel: OutcomeViewModel,
    private val outcomeId: String,
    private val outcomeText: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.value = OutcomeViewModel.OutcomeState.RetryState.instance
        viewModel.withBgContext(RequestType.EDIT_OUTCOME) {
            viewModel.outcomeRepo.updateOutcome(outcomeId, outcomeText)
            viewModel.state.postValue(OutcomeViewModel.OutcomeState.SavedState.instance)
        }
        viewModel.state.value = OutcomeViewModel.OutcomeState.LoadingState.instance
    }
}
