package app.data.dao;

import android.database.Cursor;

import converter.Converters;
import dbutil.ChildCountHelper;
import app.pelbedex.model.PelbedexEntity;
import app.pelbedex.model.PelbedexUserEntity;
import room.RoomSQLiteQuery;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads at most one pelbedex. Only the first cursor row is used, and null is returned when there is
 * none.
 */
public final class PelbedexByIdQuery implements Callable {
    public final PelbedexDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Cursor query = ChildCountHelper.query(dao.database, statement, false);
        try {
            int pelbedexIdIndex = ChildCountHelper.getColumnIndex(query, "pelbedexId");
            // pelbedexContentEntity is stored as a string and turned into a list by
            // Converters.fromString. The string passed to it may be null.
            int contentIndex = ChildCountHelper.getColumnIndex(query, "pelbedexContentEntity");
            int canDeleteIndex = ChildCountHelper.getColumnIndex(query, "canDelete");
            int canUpdateIndex = ChildCountHelper.getColumnIndex(query, "canUpdate");
            int createDateIndex = ChildCountHelper.getColumnIndex(query, "createDate");
            int acquiredIndex = ChildCountHelper.getColumnIndex(query, "isAcquired");
            int favoriteIndex = ChildCountHelper.getColumnIndex(query, "isFavorite");
            int visibleIndex = ChildCountHelper.getColumnIndex(query, "isVisible");
            int sharedIndex = ChildCountHelper.getColumnIndex(query, "isShared");
            int syncedIndex = ChildCountHelper.getColumnIndex(query, "isSynced");
            int cascadeIndex = ChildCountHelper.getColumnIndex(query, "isCascadePelbedex");
            int userIdIndex = ChildCountHelper.getColumnIndex(query, "userId");
            int pictureSmallIndex = ChildCountHelper.getColumnIndex(query, "pictureSmall");
            int fullNameIndex = ChildCountHelper.getColumnIndex(query, "fullName");
            int companyIndex = ChildCountHelper.getColumnIndex(query, "company");
            // Stays null when no row matches, for example when the bound pelbedexId was null.
            PelbedexEntity pelbedexEntity = null;
            // Rows after the first are ignored.
            if (query.moveToFirst()) {
                String pelbedexId = query.isNull(pelbedexIdIndex) ? null : query.getString(pelbedexIdIndex);
                String contentJson = query.isNull(contentIndex) ? null : query.getString(contentIndex);
                List contents = Converters.fromString(contentJson);
                boolean canDelete = query.getInt(canDeleteIndex) != 0;
                boolean canUpdate = query.getInt(canUpdateIndex) != 0;
                String createDate = query.isNull(createDateIndex) ? null : query.getString(createDateIndex);
                boolean isAcquired = query.getInt(acquiredIndex) != 0;
                boolean isFavorite = query.getInt(favoriteIndex) != 0;
                boolean isVisible = query.getInt(visibleIndex) != 0;
                boolean isShared = query.getInt(sharedIndex) != 0;
                boolean isSynced = query.getInt(syncedIndex) != 0;
                // Each flag is stored as an integer, and any non-zero value reads as true.
                boolean isCascadePelbedex = query.getInt(cascadeIndex) != 0;
                // userId, pictureSmall, fullName and company are flat columns of the same row that
                // rebuild the nested PelbedexUserEntity. It is created even when all four are null.
                pelbedexEntity = new PelbedexEntity(pelbedexId, new PelbedexUserEntity(query.isNull(userIdIndex) ? null : query.getString(userIdIndex), query.isNull(pictureSmallIndex) ? null : query.getString(pictureSmallIndex), query.isNull(fullNameIndex) ? null : query.getString(fullNameIndex), query.isNull(companyIndex) ? null : query.getString(companyIndex)), contents, canDelete, canUpdate, createDate, isAcquired, isFavorite, isVisible, isShared, isSynced, isCascadePelbedex);
            }
            return pelbedexEntity;
        } finally {
            query.close();
            statement.release();
        }
    }

    public PelbedexByIdQuery(PelbedexDaoImpl pelbedexDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = pelbedexDaoImpl;
        this.statement = roomSQLiteQuery;
    }
}
