/*
 * Runs the DAO's deleteOutcomeStatement with outcomeId bound to placeholder 1, calling c() before
 * execution and l() and d(acquire) afterwards in finally.
 */
package app.data.dao;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class OutcomeIdDeleteCallable implements Callable {
    public final OutcomeDaoImpl dao;
    public final String outcomeId;

    @Override
    public final Object call() throws Exception {
        OutcomeDaoImpl outcomeDao = dao;
        j1.z_2 roomSQLiteStatement = outcomeDao.deleteOutcomeStatement;
        n1.f_2 acquire = roomSQLiteStatement.a();
        String str = outcomeId;
        // A null outcomeId is not rejected; it takes the F branch and the statement still runs.
        if (str == null) {
            acquire.F(1);
        } else {
            acquire.r(1, str);
        }
        j1.t_2 database = outcomeDao.db;
        database.c();
        try {
            // z() is the only step before o(), so a failing z() skips o() and goes straight to the
            // finally calls, which still release the acquired statement.
            acquire.z();
            database.o();
            return Unit.INSTANCE;
        } finally {
            database.l();
            roomSQLiteStatement.d(acquire);
        }
    }

    public OutcomeIdDeleteCallable(OutcomeDaoImpl outcomeDaoImpl, String outcomeIdParam) {
        this.dao = outcomeDaoImpl;
        this.outcomeId = outcomeIdParam;
    }
}
