/*
 * Supplies SQL that deletes the note rows whose noteId equals the one bound parameter.
 */
package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class NoteDeleteByIdQuery extends j1.z_2 {
    public NoteDeleteByIdQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM note WHERE noteId = ?";
    }
}
