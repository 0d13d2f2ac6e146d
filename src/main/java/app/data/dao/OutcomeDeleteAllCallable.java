/*
 * Runs the DAO's shared delete-all statement as a Callable. c() comes before the try, and l() and
 * d(acquire) come in finally.
 */
package app.data.dao;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class OutcomeDeleteAllCallable implements Callable {
    public final OutcomeDaoImpl dao;

    @Override
    public final Object call() throws Exception {
        OutcomeDaoImpl outcomeDao = dao;
        j1.z_2 roomSQLiteStatement = outcomeDao.deleteAllOutcomesStatement;
        n1.f_2 acquire = roomSQLiteStatement.a();
        j1.t_2 database = outcomeDao.db;
        database.c();
        try {
            // o() follows z() inside the try, so a throwing z() skips o() but still reaches both
            // finally calls.
            acquire.z();
            database.o();
            return Unit.INSTANCE;
        } finally {
            database.l();
            roomSQLiteStatement.d(acquire);
        }
    }

    public OutcomeDeleteAllCallable(OutcomeDaoImpl outcomeDaoImpl) {
        this.dao = outcomeDaoImpl;
    }
}
