/*
 * Holds a parameterless statement whose SQL, returned by c(), removes every row from the outcome
 * table.
 */
package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class DeleteAllOutcomesStatement extends j1.z_2 {
    public DeleteAllOutcomesStatement(AppDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM outcome";
    }
}
