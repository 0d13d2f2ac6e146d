/*
 * Refreshes notes in a background context, then sets the view model's state back to idle.
 */
package app.notes

import app.request.RequestType

suspend fun refreshNotes(viewModel: NotesViewModel) {
    viewModel.withBgContext(
        RequestType.REFRESH_NOTES,
        { refreshNotesLoad(viewModel) }
    )
    viewModel.state.setValue(NotesViewModel.NotesState.IdleState)
}
