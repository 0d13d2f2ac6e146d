/*
 * Saves a new note through NotesRepository and reports to the add-note view only via posted
 * actions. createNote shows progress, runs addNote under the ADD_NOTE key, then hides progress,
 * and onError maps failures reported under that key to view errors.
 */
package com.dravilix.genius.presentation.screen.menu.genius_notes.add_note

import app.request.RequestType as BlockKey
import app.core.shared.data.error.AppException
import app.core.shared.data.repository.NotesRepository
import app.core.shared.presentation.screen.menu.notes.add.AddNoteContract
import app.core.shared.presentation.screen.menu.notes.add.AddNoteView
import app.core.shared.presentation.screen.menu.notes.add.ShowGenericError
import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import kotlinx.coroutines.launch

class AddNotePresenter(private val noteRepo: NotesRepository) : BasePresenter<AddNoteView>(), AddNoteContract {

    /**
     * Set on the first createNote call, so the generic-error listener is added once per presenter
     * however many saves follow.
     */
    private var genericErrorListenerAdded = false

    override fun onError(blockKey: BlockKey, appException: AppException) = when (blockKey) {
        BlockKey.ADD_NOTE -> {
            val errorMessage = appException.errorMessage
            // Only the cause is checked: a NoConnectionException cause gets the offline message,
            // any other cause shows errorMessage.
            when (appException.cause) {
                is NoConnectionException -> postAction { showNoConnectionError() }
                else -> postAction { showErrorMessage(errorMessage) }
            }
        }
        else -> Unit
    }

    override fun createNote(input: String) {
        launch {
            postAction { showProgress() }
            withBlock(BlockKey.ADD_NOTE) {
                noteRepo.addNote(input)
                // Reached only if addNote returns without throwing.
                postAction { showNoteSaved() }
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
