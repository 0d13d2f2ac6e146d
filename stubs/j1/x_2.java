// Stand-in under the minified name j1.x_2 for androidx.room.RoomSQLiteQuery (a wrapper through
// room.RoomSQLiteQuery): i() is acquire, n() release, F/r/V bindNull/bindString/bindLong.
package j1;

public class x_2 extends room.RoomSQLiteQuery {
    protected x_2(androidx.room.RoomSQLiteQuery delegate) {
        super(delegate);
    }

    public static x_2 i(int argumentCount, String sql) {
        return new x_2(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void n() {
        release();
    }

    public void F(int index) {
        bindNull(index);
    }

    public void r(int index, String value) {
        bindString(index, value);
    }

    public void V(int index, long value) {
        bindLong(index, value);
    }
}
