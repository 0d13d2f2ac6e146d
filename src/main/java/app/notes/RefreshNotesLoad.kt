/*
 * Loads notes from the server through the view model's repository.
 */
package app.notes

suspend fun refreshNotesLoad(viewModel: NotesViewModel) {
    viewModel.notesRepo.fetchNotesFromServer()
}
