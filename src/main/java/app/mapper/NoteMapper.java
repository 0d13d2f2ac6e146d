/*
 * Maps notes in two directions. A domain model.note.Note becomes the cached app.data.model.Note,
 * with its date formatted as an ISO string. A NoteDto response becomes a domain Note, with its
 * date parsed by DateUtils.parseGmtDate. Both methods turn null ids and content into empty
 * strings.
 */
package app.mapper;

import androidx.fragment.app.v_2;

import app.util.date.DateUtils;
import model.note.Note;
import note.NoteDto;
import xh.i_2;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class NoteMapper extends v_2 {
    public app.data.model.Note toNoteCache(Note note) {
        i_2.f("note", note);
        SimpleDateFormat simpleDateFormat = DateUtils.isoFormatter;
        String formatIsoDate = DateUtils.formatIsoDate(note.createDate);
        String noteId = note.noteId;
        if (noteId == null) {
            noteId = "";
        }
        boolean canUpdate = b(note.canUpdate);
        boolean canDelete = b(note.canDelete);
        String content = note.content;
        // canDelete precedes canUpdate in the constructor, and the two trailing arguments are
        // fixed at an empty string and true for every note cached here.
        return new app.data.model.Note(noteId, canDelete, canUpdate, content != null ? content : "", formatIsoDate, "", true);
    }

    /**
     * Unlike the accomplishment and pelbedex mappers, a missing note id does not throw. It becomes
     * an empty string, so several id-less notes can share the same id.
     */
    public Note noteFromResponse(NoteDto noteDto) {
        i_2.f("noteResponse", noteDto);
        SimpleDateFormat simpleDateFormat = DateUtils.isoFormatter;
        String createDate = noteDto.getCreateDate();
        if (createDate == null) {
            createDate = "";
        }
        // A null createDate has already been swapped for an empty string, so parseGmtDate is never
        // handed null.
        Date date = DateUtils.parseGmtDate(createDate);
        String noteId = noteDto.getNoteId();
        if (noteId == null) {
            noteId = "";
        }
        boolean canUpdate = b(noteDto.getCanUpdate());
        boolean canDelete = b(noteDto.getCanDelete());
        String content = noteDto.getContent();
        if (content == null) {
            content = "";
        }
        return new Note(noteId, canDelete, canUpdate, content, date);
    }
}
