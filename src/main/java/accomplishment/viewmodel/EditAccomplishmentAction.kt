package accomplishment.viewmodel

import app.request.RequestType

class EditAccomplishmentAction(
    val viewModel: EditAccomplishmentViewModel,
    val accomplishmentId:String,
    val text: String
) {
    suspend operator fun invoke() {
        viewModel.state.value = AccomplishmentState.Loading
        viewModel.withBgContext(RequestType.EDIT_ACCOMPLISHMENT) {
            viewModel.accomplishmentRepo.editAccomplishment(
                accomplishmentId, text)
            viewModel.state.value = AccomplishmentState.Saved
        }
        // Idle is set after the block, so observers see Saved once before the state resets.
        viewModel.state.value = AccomplishmentState.Idle
    }
}
