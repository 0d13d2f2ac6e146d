// Stand-in under the minified name j1.z_2 for androidx.room.SharedSQLiteStatement (through
// room.StatementPool): c() is createQuery, a() acquire, d() release.
package j1;

public abstract class z_2 extends room.StatementPool {
    public z_2(androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    public String createQuery() {
        return c();
    }

    public n1.f_2 a() {
        return new n1.f_2(acquire().delegate);
    }

    public void d(n1.f_2 statement) {
        release(statement);
    }
}
