/*
 * Supplies, through c(), a delete of the accomplishment rows whose id equals its single
 * placeholder, which the caller fills before running it.
 */
package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class AccomplishmentDeleteByIdStatement extends j1.z_2 {
    public AccomplishmentDeleteByIdStatement(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM accomplishment WHERE id = ?";
    }
}
