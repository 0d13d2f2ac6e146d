// Stand-in under the invented name room.StatementPool for androidx.room.SharedSQLiteStatement:
// hands acquire/release on to a real SharedSQLiteStatement built with this class's query.
package room;

import androidx.room.SharedSQLiteStatement;
import sqlite.SqlStatement;

public abstract class StatementPool {
    private final SharedSQLiteStatement shared;

    public StatementPool(androidx.room.RoomDatabase database) {
        shared = new SharedSQLiteStatement(database) {
            @Override
            protected String createQuery() {
                return StatementPool.this.createQuery();
            }
        };
    }

    public abstract String createQuery();

    public SqlStatement acquire() {
        return new SqlStatement(shared.acquire());
    }

    public void release(SqlStatement statement) {
        shared.release(statement.delegate);
    }
}
