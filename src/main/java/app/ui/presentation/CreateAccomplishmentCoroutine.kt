/*
 * Creates an accomplishment from a title. The state goes to loading first, then the repository
 * call runs inside withBgContext tagged ADD_ACCOMPLISHMENT.
 */
package app.ui.presentation

import app.request.RequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.presentation.AccomplishmentViewModel as AddAccomplishmentViewModel

suspend fun AddAccomplishmentViewModel.createAccomplishment(title: String) {
    state.value = AddAccomplishmentViewModel.UiState.LoadingState.INSTANCE

    withBgContext(RequestType.ADD_ACCOMPLISHMENT) {
        accomplishmentRepo.createAccomplishment(title)
        // The state writes after a successful create switch to the main dispatcher: ClosedState,
        // then IdleState.
        withContext(Dispatchers.Main){
            state.value = AddAccomplishmentViewModel.UiState.ClosedState.INSTANCE
            state.value = AddAccomplishmentViewModel.UiState.IdleState.INSTANCE
        }
    }
    state.value = AddAccomplishmentViewModel.UiState.FailureState.INSTANCE
}
