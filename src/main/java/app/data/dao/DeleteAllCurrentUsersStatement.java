/*
 * Holds a statement that deletes every row of currentUser; c() returns its SQL, which takes no
 * parameters.
 */
package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class DeleteAllCurrentUsersStatement extends j1.z_2 {
    public DeleteAllCurrentUsersStatement(AppDatabase database) {
        super(database);
    }

    @Override
    public final String c() {
        return "DELETE FROM currentUser";
    }
}
