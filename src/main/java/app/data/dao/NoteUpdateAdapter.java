/*
 * Binds a Note into an UPDATE on the note table that rewrites all seven columns of the row chosen
 * by noteId, with REPLACE conflict handling.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.Note;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class NoteUpdateAdapter extends j1.g {
    @Override
    public final void e(SupportSQLiteStatement statement, Object object) {
        // Slots 1 to 7 match the SET clause in order; strings bind NULL when null, and booleans
        // bind 1 or 0.
        Note entity = (Note) object;
        String noteId = entity.noteId;
        if (noteId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, noteId);
        }
        statement.bindLong(2, (long) (entity.canDelete ? 1 : 0));
        statement.bindLong(3, (long) (entity.canUpdate ? 1 : 0));
        String content = entity.content;
        if (content == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, content);
        }
        String createDate = entity.createDate;
        if (createDate == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, createDate);
        }
        String lastUpdatedDate = entity.lastUpdatedDate;
        if (lastUpdatedDate == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, lastUpdatedDate);
        }
        statement.bindLong(7, (long) (entity.isSynced ? 1 : 0));
        // Slot 8 repeats noteId for the WHERE clause. If noteId is null, NULL is bound, and
        // because WHERE noteId = NULL matches no row in SQL, nothing is updated.
        String whereNoteId = entity.noteId;
        if (whereNoteId == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, whereNoteId);
        }
    }

    public NoteUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase, 0);
    }

    @Override
    public final String c() {
        return "UPDATE OR REPLACE `note` SET `noteId` = ?,`canDelete` = ?,`canUpdate` = ?,`content` = ?,`createDate` = ?,`lastUpdatedDate` = ?,`isSynced` = ? WHERE `noteId` = ?";
    }
}
