package viewmodel

import app.ui.presentation.AccomplishmentViewModel
import app.ui.presentation.createAccomplishment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block the add screen's submit launches on the view model: creates the accomplishment with
 * the entered text (the states it passes through are set by createAccomplishment).
 */
class AddAccomplishmentCoroutine(
    private val viewModel: AccomplishmentViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createAccomplishment(text)
    }
}
