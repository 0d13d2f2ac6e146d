/*
 * Keeps notes in sync between the note API, a local store and the noteCache change signal.
 * createNote, editNote and deleteNote call the API first, and getOrThrow or completeOrThrow stops
 * the method before any local step if that call fails. After a successful change, each of these
 * methods rereads the whole local store through postLocalNotes and publishes it as LOCAL.
 * fetchNotesFromServer instead stores the server list and publishes those mapped notes as REMOTE.
 * close closes the signal.
 */
package app.repository

import app.data.dao.NodeStore as NoteDao
import app.data.request.CreateNoteRequestBody
import app.data.request.DeleteNoteRequestBody
import app.data.request.UpdateNoteRequestBody
import app.flow.ChangeSignal
import app.flow.DataSource
import app.mapper.NoteMapper
import app.network.monitor.NetworkManager
import app.util.date.DateUtils
import com.dravilix.genius.data.api.api_service.NoteApiService
import com.dravilix.genius.data.api.api_service.*
import com.dravilix.genius.data.model.response.completeOrThrow
import com.dravilix.genius.data.model.response.getOrThrow
import java.io.Closeable
import model.note.Note

class NoteRepo(
    private val noteApiService: NoteApiService,
    private val noteMapper: NoteMapper,
    val noteDao: NoteDao,
    private val networkManager: NetworkManager,
    private val userRepo: UserRepo
) : Closeable {
    val noteCache = ChangeSignal<List<Note>>()

    suspend fun createNote(content: String) {
        val response = noteApiService.createNote(
            CreateNoteRequestBody(
                content,
                userRepo.getUserId()
            )
        )

        val noteDto = response.getOrThrow()
        val note = noteMapper.noteFromResponse(noteDto)
        // This local value is the store entity and shadows the noteCache signal property within
        // the method.
        val noteCache = noteMapper.toNoteCache(note)
        noteDao.store(noteCache)

        postLocalNotes()
    }

    suspend fun deleteNote(noteId: String) {
        noteApiService.deleteNote(
            DeleteNoteRequestBody(
                userRepo.getUserId(),
                noteId
            )
        ).completeOrThrow()

        noteDao.find(noteId)
        postLocalNotes()
    }

    suspend fun editNote(
        noteId: String,
        content: String
    ) {
        val response = noteApiService.updateNote(
            UpdateNoteRequestBody(
                noteId,
                content,
                userRepo.getUserId()
            )
        )
        val noteDto = response.getOrThrow()
        val note = noteMapper.noteFromResponse(noteDto)
        val noteCache = noteMapper.toNoteCache(note)
        noteDao.replace(noteCache)

        postLocalNotes()
    }

    suspend fun fetchNotesFromServer() {
        val response = noteApiService.getNotes(
            userId = userRepo.getUserId()
        )

        val noteListDto = response.getOrThrow()
        // The mapped notes, not a reread of the store, are what gets published below.
        val notes = noteListDto.map { noteDto ->
            noteMapper.noteFromResponse(noteDto)
        }
        val cachedNotes = notes.map { note ->
            noteMapper.toNoteCache(note)
        }
        noteDao.submitAll(cachedNotes)
        val notesSortedByDate = notes.sortedWith(DescendingComparator<Note>())
        noteCache.update(notesSortedByDate, from = DataSource.REMOTE)
    }

    suspend fun postLocalNotes(): Int {
        val cachedNotes = noteDao.fetchItems()
        // A null noteId or content becomes an empty string, and createDate is parsed as a GMT date
        // string.
        val notes = cachedNotes.map { noteCache ->
            val createDate = DateUtils.parseGmtDate(
                noteCache.createDate
            )

            Note(
                noteCache.noteId ?: "",
                noteCache.canDelete,
                noteCache.canUpdate,
                noteCache.content ?: "",
                createDate
            )
        }

        val noteAscendingComparator = NoteDateComparator()
        // NoteDateComparator puts the later createDate first: for Jan 2 and Jan 1 it compares Jan
        // 1 to Jan 2, gets a negative value and keeps Jan 2 ahead.
        val notesSortedByDate = notes.sortedWith(noteAscendingComparator)
        val descendingComparator = DescendingComparator<Note>()
        val descendingNotesSortedByDate = notesSortedByDate.sortedWith(descendingComparator)
        noteCache.update(descendingNotesSortedByDate, DataSource.LOCAL)
        // Returns the count of notes read from the store, which is zero when the store is empty.
        return notesSortedByDate.size
    }

    override fun close() {
        noteCache.close()
    }
}
