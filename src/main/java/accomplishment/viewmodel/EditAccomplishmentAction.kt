/*
 * Edits one accomplishment's text through the view model's repository, moving the state LiveData
 * from loading to success to idle.
 */
package accomplishment.viewmodel

import app.request.RequestType
import accomplishment.viewmodel.AccomplishmentViewModel as EditAccomplishmentViewModel
import accomplishment.viewmodel.AccomplishmentViewModel.AccomplishmentState

class EditAccomplishmentAction(
    val viewModel: EditAccomplishmentViewModel,
    val accomplishmentId:String,
    val text: String
) {
    suspend operator fun invoke() {
        viewModel.state.value = AccomplishmentState.LoadingState.INSTANCE
        viewModel.withBgContext(RequestType.EDIT_ACCOMPLISHMENT) {
            viewModel.accomplishmentRepo.updateAccomplishment(
                accomplishmentId, text)
            // Reached only if updateAccomplishment returns without throwing.
            viewModel.state.postValue(AccomplishmentState.SuccessState.INSTANCE)
        }
        // Set once withBgContext returns.
        viewModel.state.value = AccomplishmentState.IdleState.INSTANCE
    }
}
