package app.notes

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.note.Note

/**
 * The block run in the background (request DELETE_NOTE) once the user confirms deleting a note
 * in GeniusNotesFragment's dialog.
 */
class DeleteNoteSuspend(
    private val viewModel: NotesViewModel,
    private val note: Note,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteNoteConfirmed(note)
    }
}
