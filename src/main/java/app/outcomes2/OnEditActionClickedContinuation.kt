package app.outcomes2

import app.request.RequestType
import kotlinx.coroutines.CoroutineScope

internal class OnEditActionClickedContinuation(
  private val viewModel: EditOutcomeActionViewModel,
  private val actionId: String,
  private val outcomeId: String,
  private val actionTitle: String,
  private val actionDescription: String,
) {
  suspend fun CoroutineScope.invoke() {
    // Posted rather than set, so this works from any thread.
    viewModel.state.postValue(EditOutcomeActionViewModel.ViewState.Loading)
    val saved = viewModel.withBgContext(RequestType.EDIT_OUTCOME_ACTION) {
      viewModel.outcomeRepo.updateAction(
        actionId = actionId,
        outcomeId = outcomeId,
        actionNewDetails = actionTitle,
        actionDueDate = actionDescription,
      )
      // Set only after updateAction returns; no Idle is posted over it below.
      viewModel.state.postValue(EditOutcomeActionViewModel.ViewState.Finished)
    }
    // Reset state after saving, unless saving finished (withBgContext gives null on a failure)
    if (saved == null) {
      viewModel.state.postValue(EditOutcomeActionViewModel.ViewState.Idle)
    }
  }
}
