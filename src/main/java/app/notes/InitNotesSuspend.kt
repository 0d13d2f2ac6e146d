package app.notes

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block GeniusNotesFragment launches on its view model once the view exists: it keeps the
 * note list state in step with the repository's note cache for as long as the view model lives.
 */
class InitNotesSuspend(
    private val viewModel: NotesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.observeNoteCache()
    }
}
