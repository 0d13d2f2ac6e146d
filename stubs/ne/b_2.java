// Stand-in under the minified name ne.b_2 for androidx.room.util.DBUtil and CursorUtil (statics
// merged by R8): u() is DBUtil.query, o() CursorUtil.getColumnIndexOrThrow, n() getColumnIndex.
package ne;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b_2 {
    private b_2() {
    }

    public static Cursor u(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(database, query, maybeCopy, null);
    }

    public static int o(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int n(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
