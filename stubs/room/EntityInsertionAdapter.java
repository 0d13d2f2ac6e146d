// Stand-in under the invented name room.EntityInsertionAdapter for androidx.room.EntityInsertionAdapter
// (through the minified j1.g): bind/createQuery under their real names, handed on to a real adapter.
package room;

import sqlite.SqlStatement;

public abstract class EntityInsertionAdapter extends j1.g {
    public EntityInsertionAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database, kind);
    }

    @Override
    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object entity);

    @Override
    public String c() {
        return createQuery();
    }

    @Override
    public void e(n1.f_2 statement, Object entity) {
        bind(statement, entity);
    }
}
