// Stand-in under the minified name j1.g for androidx.room.EntityInsertionAdapter and
// EntityDeletionOrUpdateAdapter (merged by R8; kind 1 = insertion, 0 = deletion/update): e() is
// bind, g() insert, f() handleMultiple; each hands on to a real adapter built with this query.
package j1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class g extends z_2 {
    public final int kind;
    private final EntityInsertionAdapter<Object> inserter;
    private final EntityDeletionOrUpdateAdapter<Object> updater;

    public g(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        inserter = new EntityInsertionAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return g.this.c();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                g.this.e(new n1.f_2(statement), entity);
            }
        };
        updater = new EntityDeletionOrUpdateAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return g.this.c();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                g.this.e(new n1.f_2(statement), entity);
            }
        };
    }

    /** bind; a subclass overrides this form or the one below. */
    public void e(n1.f_2 statement, Object entity) {
        e((SupportSQLiteStatement) statement, entity);
    }

    public void e(SupportSQLiteStatement statement, Object entity) {
        e(new n1.f_2(statement), entity);
    }

    /** EntityInsertionAdapter.insert */
    public final void g(Object[] entities) {
        inserter.insert(entities);
    }

    public final void g(Iterable<?> entities) {
        inserter.insert(entities);
    }

    public final void insert(Object[] entities) {
        inserter.insert(entities);
    }

    public final void insert(Object entity) {
        inserter.insert(entity);
    }

    /** EntityDeletionOrUpdateAdapter.handleMultiple */
    public final int f(Object[] entities) {
        return updater.handleMultiple(entities);
    }

    public final int f(Iterable<?> entities) {
        return updater.handleMultiple(entities);
    }

    /** EntityDeletionOrUpdateAdapter.handle */
    public final int handle(Object entity) {
        return updater.handle(entity);
    }
}
