/*
 * Drives a notes screen through a LiveData of NotesState values, starting at LoadingState. On
 * creation it reads the cached note count, posts local notes, reports whether notes exist when the
 * network is available, fetches from the server and then goes idle. Alongside that, it feeds
 * network state changes to a NetworkSyncCollector. Failed requests map to NoConnectionState or
 * ErrorState depending on the request type. Cache updates reach the state only while a caller
 * keeps observeNoteCache running.
 */
package app.notes

import androidx.lifecycle.MutableLiveData
import app.exception.AppException
import app.flow.CollectorAdapter
import app.flow.DataSource
import app.network.monitor.NetworkManager
import app.notes.NotesViewModel.NotesState.*
import app.repository.NetworkSyncCollector
import app.repository.NoteRepo
import base.viewmodel.BaseViewModel
import com.dravilix.genius.data.exceptions.NoConnectionException
import app.request.RequestType
import kotlinx.coroutines.launch
import model.note.Note

class NotesViewModel(
    @JvmField val notesRepo: NoteRepo,
    @JvmField val networkManager: NetworkManager
) : BaseViewModel() {

    @JvmField val state = MutableLiveData<NotesState>(LoadingState)

    init {
        launch {
            withBgContext(RequestType.GET_ALL_NOTES) {
                // The count is read before postLocalNotes runs, so the Has/No notes choice
                // reflects what was stored beforehand; with 3 stored notes it becomes
                // HasNotesState.
                val notesCount = notesRepo.noteDao.count()
                notesRepo.postLocalNotes()
                if (networkManager.isAvailable()) {
                    state.postValue(if (notesCount > 0) HasNotesState else NoNotesState)
                }
                notesRepo.fetchNotesFromServer()
            }
            // Runs only once the block above has returned, so IdleState follows the server fetch.
            state.setValue(IdleState)
        }
        launchWithBgContext(RequestType.GET_ALL_NOTES) {
            networkManager.stateFlow.collect(NetworkSyncCollector(notesRepo))
        }
        // When a blocked note-loading request expires, the screen shows RefreshingState; other
        // request types are ignored.
        requestHandler.setOnBlockExpired { requestType ->
            when (requestType) {
                RequestType.GET_ALL_NOTES, RequestType.REFRESH_NOTES -> state.setValue(RefreshingState)
                else -> {}
            }
        }
    }

    override fun onError(requestType: RequestType, error: AppException) {
        when (requestType) {
            RequestType.CREATE_NOTE, RequestType.EDIT_NOTE, RequestType.DELETE_NOTE_SERV -> {
                // For write requests, any other error shows its message and then resets to
                // IdleState straight away.
                if (error.exception is NoConnectionException) state.setValue(NoConnectionState)
                else {
                    state.setValue(ErrorState(error.message))
                    state.setValue(IdleState)

                }
            }
            // Load failures stay in the error or no-connection state without returning to idle.
            RequestType.GET_ALL_NOTES -> {
                state.setValue(
                    if (error.exception is NoConnectionException) NoConnectionState
                    else ErrorState(error.message)
                )
            }
            else -> {}
        }
    }

    /**
     * Each cache emission can set several states in order. For example, an empty remote list gives
     * EmptyState, NotesLoadedState([]), IdleState, EmptyState, while two local notes give
     * NotesLoadedState and then LoadedState.
     */
    suspend fun observeNoteCache() {
        notesRepo.noteCache.flow.collect(CollectorAdapter { (noteList, dataSource) ->
            if (dataSource == DataSource.REMOTE && noteList.isEmpty()) {
                state.setValue(NotesState.EmptyState)
            }
            state.setValue(NotesState.NotesLoadedState(noteList))
            if (noteList.isEmpty()) {
                state.setValue(IdleState)
            }
            state.setValue(if (noteList.isEmpty()) NotesState.EmptyState else NotesState.LoadedState)
        })
    }

    suspend fun deleteNoteConfirmed(note: Note) {
        notesRepo.deleteNote(note.noteId)
        // The count is taken again after the delete, so EmptyState is posted only when no note
        // remains.
        if (notesRepo.noteDao.count() == 0) state.postValue(EmptyState)
    }

    sealed class NotesState {
        object EmptyState : NotesState()
        object LoadingState : NotesState()
        object IdleState : NotesState()
        object RetryState : NotesState()
        object NoConnectionState : NotesState()
        object NoNotesState : NotesState()
        object HasNotesState : NotesState()
        object RefreshingState : NotesState()
        object LoadedState : NotesState()
        class ErrorState(@JvmField val message: String) : NotesState()
        class NotesLoadedState(@JvmField val notes: List<Note>) : NotesState()
        class NoteUpdatedState(@JvmField val note: Note) : NotesState()
        class NoteSelectedState(@JvmField val note: Note) : NotesState()
    }
}
