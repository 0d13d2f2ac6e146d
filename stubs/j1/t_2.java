// Stand-in under the minified name j1.t_2 for androidx.room.RoomDatabase: adds the minified
// member names the code calls and hands each on to the real class.
package j1;

public abstract class t_2 extends androidx.room.RoomDatabase {
    /** assertNotMainThread */
    public void a() {
        assertNotMainThread();
    }

    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public void o() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public void l() {
        endTransaction();
    }
}
