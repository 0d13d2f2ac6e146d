/*
 * Supplies, through c(), a statement that clears every row of the accomplishment table and takes
 * no bound arguments.
 */
package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class AccomplishmentDeleteAllStatement extends j1.z_2 {
    public AccomplishmentDeleteAllStatement(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String c() {
        return "DELETE FROM accomplishment";
    }
}
