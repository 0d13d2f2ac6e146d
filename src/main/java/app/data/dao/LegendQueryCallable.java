/*
 * Maps the legend query's rows to a list of LegendEntity. Column indexes are resolved by name
 * first. Each row then becomes one entity, and the cursor and statement are freed in finally
 * whether the read succeeds or throws.
 */
package app.data.dao;

import android.database.Cursor;

import dbutil.ChildCountHelper;
import chart.legend.LegendEntity;
import room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LegendQueryCallable implements Callable {
    public final LegendDaoImpl dao;
    public final RoomSQLiteQuery statement;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Cursor query = ChildCountHelper.query(dao.database, statement, false);
        try {
            int idIndex = ChildCountHelper.getColumnIndex(query, "id");
            int colorNameIndex = ChildCountHelper.getColumnIndex(query, "colorName");
            int colorIndex = ChildCountHelper.getColumnIndex(query, "color");
            int textIndex = ChildCountHelper.getColumnIndex(query, "text");
            int legendCountIndex = ChildCountHelper.getColumnIndex(query, "legendCount");
            int percentIndex = ChildCountHelper.getColumnIndex(query, "percent");
            int scoreVisibleIndex = ChildCountHelper.getColumnIndex(query, "isScoreVisible");
            // getCount only sets the starting capacity, so no rows give an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Only colorName and text are checked for NULL. id, color, legendCount and percent
                // are read directly as int. isScoreVisible is true for any non-zero value.
                LegendEntity legendEntity = new LegendEntity(query.getInt(idIndex), query.isNull(colorNameIndex) ? null : query.getString(colorNameIndex), query.getInt(colorIndex), query.isNull(textIndex) ? null : query.getString(textIndex), query.getInt(legendCountIndex), query.getInt(percentIndex), query.getInt(scoreVisibleIndex) != 0);
                arrayList.add(legendEntity);
            }
            return arrayList;
        } finally {
            query.close();
            statement.release();
        }
    }

    public LegendQueryCallable(LegendDaoImpl legendDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = legendDaoImpl;
        this.statement = roomSQLiteQuery;
    }
}
