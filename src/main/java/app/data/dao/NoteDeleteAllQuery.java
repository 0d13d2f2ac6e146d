/*
 * Supplies the SQL that removes every row from the note table, with no parameters.
 */
package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class NoteDeleteAllQuery extends j1.z_2 {
    public NoteDeleteAllQuery(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM note";
    }
}
