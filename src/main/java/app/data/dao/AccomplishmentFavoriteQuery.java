/*
 * Maps the rows of the isFavorite query to a list of AccomplishmentEntity. Column indexes are
 * resolved by name before the rows are walked. The cursor is then read front to back, one entity
 * per row. Cleanup in finally closes the cursor and releases the statement whether mapping
 * succeeds or throws.
 */
package app.data.dao;

import android.database.Cursor;

import accomplishment.entity.AccomplishmentEntity;
import dbutil.ChildCountHelper;
import room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AccomplishmentFavoriteQuery implements Callable {
    public final AccomplishmentDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Reads through the owning DAO's database, the same object its isFavorite query was built
        // for.
        Cursor query = ChildCountHelper.query(dao.database, statement, false);
        try {
            int idIndex = ChildCountHelper.getColumnIndex(query, "id");
            int canDeleteIndex = ChildCountHelper.getColumnIndex(query, "canDelete");
            int canUpdateIndex = ChildCountHelper.getColumnIndex(query, "canUpdate");
            int createDateIndex = ChildCountHelper.getColumnIndex(query, "createDate");
            int exploredIndex = ChildCountHelper.getColumnIndex(query, "isExplored");
            int favoriteIndex = ChildCountHelper.getColumnIndex(query, "isFavorite");
            int contentIndex = ChildCountHelper.getColumnIndex(query, "content");
            int syncedIndex = ChildCountHelper.getColumnIndex(query, "isSynced");
            // getCount only sizes the list. No matches give an empty list rather than null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Flags are true for any non-zero integer. id, createDate and content are tested
                // with isNull, so NULL becomes a null field instead of a read string.
                AccomplishmentEntity accomplishmentEntity = new AccomplishmentEntity(query.isNull(idIndex) ? null : query.getString(idIndex), query.getInt(canDeleteIndex) != 0, query.getInt(canUpdateIndex) != 0, query.isNull(createDateIndex) ? null : query.getString(createDateIndex), query.getInt(exploredIndex) != 0, query.getInt(favoriteIndex) != 0, query.isNull(contentIndex) ? null : query.getString(contentIndex), query.getInt(syncedIndex) != 0);
                arrayList.add(accomplishmentEntity);
            }
            return arrayList;
        } finally {
            // Because the statement is released here, the DAO has to acquire a new query on every
            // call.
            query.close();
            statement.release();
        }
    }

    public AccomplishmentFavoriteQuery(AccomplishmentDaoImpl accomplishmentDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = accomplishmentDaoImpl;
        this.statement = roomSQLiteQuery;
    }
}
