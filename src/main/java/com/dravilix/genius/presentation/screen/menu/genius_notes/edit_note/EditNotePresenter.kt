/*
 * Changes an existing note's text through NotesRepository, with the same flow as AddNotePresenter.
 * onEditActionClicked shows progress, runs updateNote under the EDIT_NOTE key and hides progress
 * again, while onError turns failures reported for that key into an offline or message error on
 * the edit view.
 */
package com.dravilix.genius.presentation.screen.menu.genius_notes.edit_note

import app.request.RequestType as BlockKey
import app.core.shared.data.error.AppException
import app.core.shared.data.repository.NotesRepository
import app.core.shared.presentation.screen.menu.notes.edit.EditNoteContract
import app.core.shared.presentation.screen.menu.notes.edit.EditNoteView
import app.core.shared.presentation.screen.menu.notes.edit.ShowGenericError
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.launch

class EditNotePresenter(private val noteRepo: NotesRepository) : BasePresenter<EditNoteView>(),
        EditNoteContract {
    /**
     * Keeps repeated edit clicks from adding another ShowGenericError listener to errorHandler.
     */
    private var genericErrorListenerAdded = false
    override fun onError(blockKey: BlockKey, appException: AppException) = when (blockKey) {
        BlockKey.EDIT_NOTE -> {
            val errorMessage = appException.errorMessage
            // A NoConnectionException cause selects the offline error, and every other cause shows
            // the exception's errorMessage.
            when (appException.cause) {
                is NoConnectionException -> postAction { showNoConnectionError() }
                else -> postAction { showErrorMessage(errorMessage) }
            }
        }
        else -> Unit
    }

    override fun onEditActionClicked(noteId: String, noteText: String) {
        launch {
            postAction { showProgress() }
            withBlock(BlockKey.EDIT_NOTE) {
                noteRepo.updateNote(noteId, noteText)
                // Not reached if updateNote throws, so success is shown only after the update
                // returns.
                postAction { showNoteEdited() }
            }
            postAction { hideProgress() }
        }
        if (!genericErrorListenerAdded) {
            genericErrorListenerAdded = true
            errorHandler.addListener {
                postAction(ShowGenericError)
            }
        }

    }
}
