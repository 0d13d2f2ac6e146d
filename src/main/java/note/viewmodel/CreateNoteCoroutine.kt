/*
 * Creates a note by marking the state loading, saving the text through noteRepo inside
 * withBgContext tagged ADD_NOTE, and setting the success state after that block returns.
 */
package note.viewmodel

import app.request.RequestType
import note.viewmodel.NoteViewModel as AddNoteViewModel
import note.viewmodel.NoteViewModel.ViewState

internal suspend fun AddNoteViewModel.createNoteCoroutine(text: String) {

    state.value = ViewState.LoadingState.INSTANCE

    withBgContext(RequestType.ADD_NOTE) {
        saveNoteCoroutine(text)
    }

    state.value = ViewState.SuccessState.INSTANCE
}

private suspend fun AddNoteViewModel.saveNoteCoroutine(
    text: String
) {
    noteRepo.createNote(text)
    // postValue is used here rather than a direct assignment, because this runs inside the
    // withBgContext block.
    state.postValue(ViewState.ReadyState.INSTANCE)
}
