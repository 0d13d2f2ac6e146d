/*
 * Holds a statement whose SQL, returned by c(), deletes the outcome rows whose outcomeId equals
 * its one parameter.
 */
package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class DeleteOutcomeStatement extends j1.z_2 {
    public DeleteOutcomeStatement(AppDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM outcome WHERE outcomeId = ?";
    }
}
