/*
 * Rewrites one CurrentUser row through the DAO's update adapter between c() and l() on its
 * database, and returns lh.j_2.a.
 */
package app.data.dao;

import app.model2.CurrentUser;

import java.util.concurrent.Callable;

public final class UpdateCurrentUserCallable implements Callable {

    public final CurrentUserDaoImpl dao;
    public final CurrentUser user;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        CurrentUserDaoImpl currentUserDao = this.dao;
        j1.t_2 database = currentUserDao.database;
        database.c();
        try {
            CurrentUserUpdateAdapter adapter = currentUserDao.currentUserUpdateAdapter;
            CurrentUser currentUser = this.user;
            n1.f_2 statement = adapter.a();
            try {
                // e() binds 23 positions, the last being the id used in the WHERE clause. The
                // statement then runs with z(), and d() in the inner finally gives it back even on
                // failure.
                adapter.e(statement, currentUser);
                statement.z();
            } finally {
                adapter.d(statement);
            }
            // o() is reached only when the update ran without throwing; the outer finally calls
            // l() either way.
            database.o();
            return lh.j_2.a;
        } finally {
            database.l();
        }
    }

    public UpdateCurrentUserCallable(CurrentUserDaoImpl dao, CurrentUser user) {
        this.dao = dao;
        this.user = user;
    }
}
