/*
 * Binds an AccomplishmentEntity to an insert-or-replace statement with eight placeholders.
 */
package app.data.dao;

import accomplishment.entity.AccomplishmentEntity;
import com.dravilix.genius.data.local.db.AppDatabase;
import room.EntityInsertionAdapter;
import sqlite.SqlStatement;

public final class AccomplishmentInsertAdapter extends EntityInsertionAdapter {
    public AccomplishmentInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase, 1);
    }

    @Override // room.EntityInsertionAdapter
    public final void bind(SqlStatement sqlStatement, Object obj) {
        // Slots 1 to 8 follow the column list in createQuery in order. The SELECT callables read
        // these columns back by name.
        AccomplishmentEntity accomplishmentEntity = (AccomplishmentEntity) obj;
        String accomplishmentId = accomplishmentEntity.accomplishmentId;
        if (accomplishmentId == null) {
            sqlStatement.bindNull(1);
        } else {
            sqlStatement.bindString(1, accomplishmentId);
        }
        // Booleans are stored as 1 or 0. The WHERE isExplored and WHERE isFavorite queries rely on
        // this to match true rows.
        sqlStatement.bindLong(2, accomplishmentEntity.canDelete ? 1L : 0L);
        sqlStatement.bindLong(3, accomplishmentEntity.canUpdate ? 1L : 0L);
        String createDate = accomplishmentEntity.createDate;
        if (createDate == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, createDate);
        }
        sqlStatement.bindLong(5, accomplishmentEntity.isExplored ? 1L : 0L);
        sqlStatement.bindLong(6, accomplishmentEntity.isFavorite ? 1L : 0L);
        String content = accomplishmentEntity.content;
        if (content == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindString(7, content);
        }
        sqlStatement.bindLong(8, accomplishmentEntity.isSynced ? 1L : 0L);
    }

    @Override // room.EntityInsertionAdapter
    public final String createQuery() {
        // OR REPLACE means an insert that hits a constraint conflict removes the conflicting row
        // and writes this one in its place, instead of failing.
        return "INSERT OR REPLACE INTO `accomplishment` (`id`,`canDelete`,`canUpdate`,`createDate`,`isExplored`,`isFavorite`,`content`,`isSynced`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
