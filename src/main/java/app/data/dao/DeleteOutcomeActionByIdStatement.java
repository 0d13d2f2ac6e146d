/*
 * Holds a statement whose SQL, returned by c(), deletes the outcomeAction rows whose id equals its
 * single bound parameter.
 */
package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class DeleteOutcomeActionByIdStatement extends j1.z_2 {
    public DeleteOutcomeActionByIdStatement(AppDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM outcomeAction WHERE id = ?";
    }
}
