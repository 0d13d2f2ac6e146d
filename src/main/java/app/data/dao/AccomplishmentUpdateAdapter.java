/*
 * Binds an AccomplishmentEntity to the UPDATE OR REPLACE statement that c() returns. The entity's
 * eight columns fill the SET list, and its id is bound once more for the WHERE clause.
 */
package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;

import accomplishment.entity.AccomplishmentEntity;

public final class AccomplishmentUpdateAdapter extends j1.g {
    public AccomplishmentUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase, 0);
    }

    @Override
    public final String c() {
        return "UPDATE OR REPLACE `accomplishment` SET `id` = ?,`canDelete` = ?,`canUpdate` = ?,`createDate` = ?,`isExplored` = ?,`isFavorite` = ?,`content` = ?,`isSynced` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(n1.f_2 statement, Object obj) {
        AccomplishmentEntity value = (AccomplishmentEntity) obj;
        // Each string column takes the F branch when null and r otherwise. The same split repeats
        // for createDate, content and the second id.
        String str = value.accomplishmentId;
        if (str == null) {
            statement.F(1);
        } else {
            statement.r(1, str);
        }
        // Booleans are written as 1L or 0L, and positions follow the SET order, so canDelete is 2,
        // isExplored 5 and isSynced 8.
        statement.V(2, value.canDelete ? 1L : 0L);
        statement.V(3, value.canUpdate ? 1L : 0L);
        String str2 = value.createDate;
        if (str2 == null) {
            statement.F(4);
        } else {
            statement.r(4, str2);
        }
        statement.V(5, value.isExplored ? 1L : 0L);
        statement.V(6, value.isFavorite ? 1L : 0L);
        String str3 = value.content;
        if (str3 == null) {
            statement.F(7);
        } else {
            statement.r(7, str3);
        }
        statement.V(8, value.isSynced ? 1L : 0L);
        // The id is bound a second time for the WHERE clause.
        String str4 = value.accomplishmentId;
        if (str4 == null) {
            statement.F(9);
        } else {
            statement.r(9, str4);
        }
    }
}
