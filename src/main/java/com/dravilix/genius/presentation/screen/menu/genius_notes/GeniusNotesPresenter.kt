/*
 * Drives a notes screen from a NotesRepository, sending every view update through sendAction. On
 * creation it starts collecting notes state, then runs the initial count, fetch and refresh steps
 * under a block key, and collects a second notes flow with a NotesFlowListener. Block events and
 * errors are matched by block-key ordinal and mapped to retry, no-connection or error views. User
 * actions check NetworkManager connectivity before reaching the view or repository.
 */
package com.dravilix.genius.presentation.screen.menu.genius_notes

import com.dravilix.genius.data.exceptions.NoConnectionException
import com.dravilix.genius.presentation.screen.base.BasePresenter
import app.request.RequestType as BlockKey
import app.core.layer.data.error.AppException
import app.flow.DataSource
import app.core.layer.data.model.entity.note.Note
import app.core.layer.data.repository.NotesFlowListener
import app.core.layer.data.repository.NotesRepository
import app.core.layer.presentation.screen.menu.notes.NotesLoadedAction
import app.core.layer.presentation.screen.menu.notes.NotesPresenter
import app.core.layer.presentation.screen.menu.notes.NotesView
import app.core.layer.presentation.screen.menu.notes.RetryNotes
import app.core.layer.presentation.screen.menu.notes.RetryNotesAction
import app.core.layer.presentation.network.NetworkManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class GeniusNotesPresenter(private val notesRepo: NotesRepository, private val networkManager: NetworkManager) : BasePresenter<NotesView>(),
    NotesPresenter {



    override fun onPresenterCreate() {

        launchInScope {
            notesRepo.notesState.flow.collect {
                // The empty state is shown only for an empty list from the remote source; an empty
                // list from any other source still goes out as NotesLoadedAction with no empty
                // state.
                if (it.source == DataSource.REMOTE &&it.data.isEmpty()) {
                    sendAction { showEmptyState() }
                }
                 sendAction(NotesLoadedAction(this@GeniusNotesPresenter, it.data))
            }
        }

        launch {
            runBlock(BlockKey.GET_ALL_NOTES) {
                // The local count is read before fetchRemote, so the branch below reflects notes
                // stored before the fetch: with 0 local notes, showNoLocalNotes runs even if the
                // remote call returns notes.
                val localSize = notesRepo.local.count()

                notesRepo.fetchRemote()
                sendAction{
                    // Connectivity is checked when the action runs; when offline, this action
                    // shows nothing.
                    if (networkManager.isConnected()) {
                        if (localSize > 0) {
                            showNotes()
                        } else {
                            showNoLocalNotes()
                        }
                    }
                }

                notesRepo.refreshNotes()
            }

            // hideProgress follows runBlock in the same coroutine, so it is sent only after the
            // block returns.
            sendAction { hideProgress() }
        }

        launchBlock(BlockKey.GET_ALL_NOTES) {
            notesRepo.notesFlow.flow.collect(
                NotesFlowListener(notesRepo)
            )
        }

        // Block keys are matched by their enum ordinals
        blockEvents()
            .subscribe { blockKey ->
                when (blockKey.ordinal) {
                    // Ordinals 42 and 46 both trigger the same RetryNotes action.
                    42, 46 -> sendAction(RetryNotes)
                }
            }
    }

    override fun handleError(blockKey: BlockKey, appException: AppException) {
        val errorMessage = appException.message

        // Block keys are matched by their enum ordinals
        when (blockKey.ordinal) {
            // For ordinals 42 to 44, a NoConnectionException cause shows the no-connection view;
            // any other cause queues a RetryNotesAction that wraps this same action object.
            42, 43, 44 -> sendAction(object : (NotesView) -> Unit {
                override fun invoke(view: NotesView) {
                    if (appException.cause !is NoConnectionException) sendAction(
                        RetryNotesAction(this)
                    )
                    else view.showNoConnection()
                }
            })

            46 -> sendAction{ if (appException.cause is NoConnectionException) this.showNoConnection() else this.showError(errorMessage)}
        }
    }

    override fun loadNotes() {
        sendAction { if (networkManager.isConnected()) showLoading() else showNoConnection() }
    }

    override fun onDeleteActionConfirmedClicked(note: Note) {
        launchBlock(BlockKey.DELETE_NOTE) {
            notesRepo.deleteNote(note.id)
            // The empty state follows a delete only when the local count drops to zero.
            if (notesRepo.local.count() == 0) sendAction { showEmptyState() }
        }
    }

    override fun onEditNoteClicked(note: Note) {
        sendAction { if (networkManager.isConnected()) editNote(note) else showNoConnection() }

    }

    override fun refresh() {
        launch {

            runBlock(BlockKey.REFRESH_NOTES) {
                notesRepo.refreshNotes()
            }

            sendAction { hideProgress() }
        }
    }

    override fun onNoteClicked(note: Note) {
        sendAction { if (networkManager.isConnected()) openNote(note) else showNoConnection() }
    }


}
