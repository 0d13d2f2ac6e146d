/*
 * Runs a prepared query against the PelbedexDaoImpl's database and rebuilds each row into a
 * PelbedexEntity, using the column names that PelbedexInsertAdapter writes. Indices are resolved
 * by name once before the loop, the content column goes back through Converters.toList, and 0/1
 * integers become booleans. The cursor and query are released in finally whether reading succeeds
 * or throws.
 */
package app.data.dao;

import android.database.Cursor;

import app.pelbedex.model.PelbedexEntity;
import app.pelbedex.model.PelbedexUserEntity;
import converter.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps each row of the given query to a PelbedexEntity, in cursor order.
 */
public final class PelbedexListCallable implements Callable {
    public final PelbedexDaoImpl dao;
    public final j1.x_2 statement;

    @Override
    public final Object call() throws Exception {
        Cursor cursor = ne.b_2.u(dao.database, statement, false);
        ArrayList arrayList;
        try {
            // Lookups by name let the query list its columns in any order.
            int columnIndexOrThrow2 = ne.b_2.o(cursor, "pelbedexId");
            int columnIndexOrThrow3 = ne.b_2.o(cursor, "pelbedexContentEntity");
            int columnIndexOrThrow4 = ne.b_2.o(cursor, "canDelete");
            int columnIndexOrThrow5 = ne.b_2.o(cursor, "canUpdate");
            int columnIndexOrThrow6 = ne.b_2.o(cursor, "createDate");
            int columnIndexOrThrow7 = ne.b_2.o(cursor, "isAcquired");
            int columnIndexOrThrow8 = ne.b_2.o(cursor, "isFavorite");
            int columnIndexOrThrow9 = ne.b_2.o(cursor, "isVisible");
            int columnIndexOrThrow10 = ne.b_2.o(cursor, "isShared");
            int columnIndexOrThrow11 = ne.b_2.o(cursor, "isSynced");
            int columnIndexOrThrow12 = ne.b_2.o(cursor, "isCascadePelbedex");
            int columnIndexOrThrow13 = ne.b_2.o(cursor, "userId");
            int columnIndexOrThrow14 = ne.b_2.o(cursor, "pictureSmall");
            int columnIndexOrThrow15 = ne.b_2.o(cursor, "fullName");
            int columnIndexOrThrow16 = ne.b_2.o(cursor, "company");
            // Sized to the row count up front; a query with no rows returns an empty list, not
            // null.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                // Only dereferences converters. The conversion is the static Converters.toList,
                // which receives null when the column is NULL.
                dao.converters.getClass();
                List contentList = Converters.toList(string2);
                // Any non-zero value counts as true, matching the 1L and 0L that the insert
                // adapter writes.
                boolean z = cursor.getInt(columnIndexOrThrow4) != 0;
                boolean z2 = cursor.getInt(columnIndexOrThrow5) != 0;
                String string3 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                boolean z3 = cursor.getInt(columnIndexOrThrow7) != 0;
                boolean z4 = cursor.getInt(columnIndexOrThrow8) != 0;
                boolean z5 = cursor.getInt(columnIndexOrThrow9) != 0;
                boolean z6 = cursor.getInt(columnIndexOrThrow10) != 0;
                boolean z7 = cursor.getInt(columnIndexOrThrow11) != 0;
                boolean z8 = cursor.getInt(columnIndexOrThrow12) != 0;
                // The entity constructor takes id, owner user, content list, then the flags, with
                // createDate placed after canUpdate rather than in column order.
                String string4 = cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13);
                String string5 = cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14);
                String string6 = cursor.isNull(columnIndexOrThrow15) ? null : cursor.getString(columnIndexOrThrow15);
                // The owner PelbedexUserEntity is always built, even when all four user columns are
                // NULL.
                arrayList.add(new PelbedexEntity(string, new PelbedexUserEntity(string4, string5, string6, cursor.isNull(columnIndexOrThrow16) ? null : cursor.getString(columnIndexOrThrow16)), contentList, z, z2, string3, z3, z4, z5, z6, z7, z8));
            }
        } finally {
            // Runs on success and failure alike, so both resources are released before the list
            // returns or the exception propagates.
            cursor.close();
            statement.n();
        }
        return arrayList;
    }

    public PelbedexListCallable(PelbedexDaoImpl dao, j1.x_2 roomStatement) {
        this.dao = dao;
        this.statement = roomStatement;
    }
}
