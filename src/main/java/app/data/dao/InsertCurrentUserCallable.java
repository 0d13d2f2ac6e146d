/*
 * Writes one CurrentUser through the DAO's insert adapter between c() and l() on the DAO's
 * database, and returns lh.j_2.a.
 */
package app.data.dao;

import app.model2.CurrentUser;

import java.util.concurrent.Callable;

public final class InsertCurrentUserCallable implements Callable {

    public final CurrentUserDaoImpl dao;
    public final CurrentUser user;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        CurrentUserDaoImpl currentUserDao = this.dao;
        j1.t_2 database = currentUserDao.database;
        database.c();
        try {
            // The adapter's statement is bound by e() and run with j0(). The inner finally hands
            // it back with d() even if binding or running throws.
            CurrentUserInsertAdapter adapter = currentUserDao.currentUserInsertionAdapter;
            CurrentUser currentUser = this.user;
            n1.f_2 statement = adapter.a();
            try {
                adapter.e(statement, currentUser);
                statement.j0();
            } finally {
                adapter.d(statement);
            }
            // o() comes only after the statement has run and been handed back. If anything threw,
            // the outer finally still calls l() without o() having run.
            database.o();
            return lh.j_2.a;
        } finally {
            database.l();
        }
    }

    public InsertCurrentUserCallable(CurrentUserDaoImpl dao, CurrentUser user) {
        this.dao = dao;
        this.user = user;
    }
}
