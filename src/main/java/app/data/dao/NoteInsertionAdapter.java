/*
 * Binds a Note into the note table's INSERT OR REPLACE statement, so a note whose noteId is
 * already stored replaces that row.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.Note;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class NoteInsertionAdapter extends j1.g {
    /**
     * Fills placeholders 1 to 7 in the column order of the SQL text; each nullable string binds
     * SQL NULL when null and its text otherwise.
     */
    @Override
    public final void e(SupportSQLiteStatement statement, Object object) {
        Note entity = (Note) object;
        String noteId = entity.noteId;
        if (noteId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, noteId);
        }
        // Flags are stored as the integers 1 or 0; with canDelete true and canUpdate false, slot 2
        // gets 1 and slot 3 gets 0.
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
    }

    public NoteInsertionAdapter(AppDatabase appDatabase) {
        super(appDatabase, 1);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `note` (`noteId`,`canDelete`,`canUpdate`,`content`,`createDate`,`lastUpdatedDate`,`isSynced`) VALUES (?,?,?,?,?,?,?)";
    }
}
