/*
 * Deletes one outcome inside the view model's background block keyed DELETE_OUTCOME and posts
 * Processing. It then posts Empty as well when the outcome table count, read after the delete, has
 * dropped to zero.
 */
package zaltaro

import app.outcome.model.OutCome
import app.request.RequestType

internal class DeleteOutcomeCoroutine(
    private val viewModel: CompletedOutcomeViewModel,
    private val outcome: OutCome
) {
    suspend operator fun invoke() {
        viewModel.withBgContext(
            blockKey = RequestType.DELETE_OUTCOME
        ) {
            viewModel.outcomeRepo.deleteOutcome(outcome.id)
            viewModel.state.postValue(CompletedOutcomeViewModel.State.Processing)
            if (viewModel.outcomeRepo.outcomeDao.count() == 0) {
                viewModel.state.postValue(CompletedOutcomeViewModel.State.Empty)
            }
        }
    }
}
