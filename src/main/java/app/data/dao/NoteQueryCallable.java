/*
 * Maps the note query's rows to a list of Note. Each column index is looked up by name once. Then
 * every row becomes a Note, with text columns null-checked and flags read as non-zero integers.
 * The cursor is closed and the statement released in finally.
 */
package app.data.dao;

import android.database.Cursor;

import dbutil.ChildCountHelper;
import app.data.model.Note;
import room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NoteQueryCallable implements Callable {
    public final NoteDaoImpl noteDao;
    public final RoomSQLiteQuery statement;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Cursor query = ChildCountHelper.query(noteDao.database, statement, false);
        try {
            int noteIdIndex = ChildCountHelper.getColumnIndex(query, "noteId");
            int canDeleteIndex = ChildCountHelper.getColumnIndex(query, "canDelete");
            int canUpdateIndex = ChildCountHelper.getColumnIndex(query, "canUpdate");
            int contentIndex = ChildCountHelper.getColumnIndex(query, "content");
            int createDateIndex = ChildCountHelper.getColumnIndex(query, "createDate");
            int lastUpdatedDateIndex = ChildCountHelper.getColumnIndex(query, "lastUpdatedDate");
            int syncedIndex = ChildCountHelper.getColumnIndex(query, "isSynced");
            // The initial capacity comes from getCount. An empty result yields an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // noteId, content, createDate and lastUpdatedDate are tested with isNull, so a
                // NULL column gives a null field. canDelete, canUpdate and isSynced are true for
                // any non-zero value.
                Note note = new Note(query.isNull(noteIdIndex) ? null : query.getString(noteIdIndex), query.getInt(canDeleteIndex) != 0, query.getInt(canUpdateIndex) != 0, query.isNull(contentIndex) ? null : query.getString(contentIndex), query.isNull(createDateIndex) ? null : query.getString(createDateIndex), query.isNull(lastUpdatedDateIndex) ? null : query.getString(lastUpdatedDateIndex), query.getInt(syncedIndex) != 0);
                arrayList.add(note);
            }
            return arrayList;
        } finally {
            // Releasing the statement here ties each NoteQueryCallable to a single run of its
            // query.
            query.close();
            statement.release();
        }
    }

    public NoteQueryCallable(NoteDaoImpl noteDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.noteDao = noteDaoImpl;
        this.statement = roomSQLiteQuery;
    }
}
