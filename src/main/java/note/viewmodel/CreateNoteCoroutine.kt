package note.viewmodel

import app.request.RequestType

internal suspend fun AddNoteViewModel.createNoteCoroutine(text: String) {

    state.value = ViewState.LoadingState

    withBgContext(RequestType.ADD_NOTE) {
        saveNoteCoroutine(text)
    }

    state.value = ViewState.SuccessState
}

private suspend fun AddNoteViewModel.saveNoteCoroutine(
    text: String
) {
    noteRepo.createNote(text)
    // Runs inside the background context, so the state is posted rather than set directly.
    state.postValue(ViewState.ReadyState)
}
