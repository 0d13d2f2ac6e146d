package app.accomplishments

import app.accomplishment.Accomplishment
import app.data.dao.PageStore
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get
import kotlin.coroutines.Continuation

/**
 * The block the delete dialog of the all-accomplishments list runs on the view model's background
 * context (request type DELETE_ACCOMPLISHMENT): deletes the accomplishment, and when no row is
 * left the list shows its empty state.
 */
class DeleteAccomplishmentContinuation(
    private val viewModel: AllAccomplishmentsViewModel,
    private val accomplishment: Accomplishment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.accomplishmentRepo.deleteAccomplishment(accomplishment.id)
        if (viewModel.get<PageStore>().count() == 0)
            viewModel.uiState.postValue(AllAccomplishmentsViewModel.UiState.Empty)
    }
}
