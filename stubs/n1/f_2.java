// Stand-in under the minified name n1.f_2 for androidx.sqlite.db.SupportSQLiteStatement: a wrapper
// (through sqlite.SqlStatement) that adds the minified member names and hands them on.
package n1;

import androidx.sqlite.db.SupportSQLiteStatement;

public class f_2 extends sqlite.SqlStatement {
    public f_2(SupportSQLiteStatement delegate) {
        super(delegate);
    }

    /** bindNull */
    public void F(int index) {
        bindNull(index);
    }

    /** bindString */
    public void r(int index, String value) {
        bindString(index, value);
    }

    /** bindLong */
    public void V(int index, long value) {
        bindLong(index, value);
    }

    /** executeUpdateDelete */
    public int z() {
        return executeUpdateDelete();
    }

    /** executeInsert */
    public long j0() {
        return executeInsert();
    }
}
