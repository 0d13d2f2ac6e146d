/*
 * Runs the DAO's deleteOutcomeActionByIdStatement with actionId bound to placeholder 1, then wraps
 * execution in the same c(), o() and l() sequence used by the other delete callables.
 */
package app.data.dao;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class OutcomeIdClearCallable implements Callable {
    public final OutcomeDaoImpl dao;
    public final String actionId;

    @Override
    public final Object call() throws Exception {
        OutcomeDaoImpl outcomeDao = dao;
        j1.z_2 roomSQLiteStatement = outcomeDao.deleteOutcomeActionByIdStatement;
        n1.f_2 acquire = roomSQLiteStatement.a();
        String str = actionId;
        // A null actionId takes the F branch, so null is passed on rather than rejected.
        if (str == null) {
            acquire.F(1);
        } else {
            acquire.r(1, str);
        }
        j1.t_2 database = outcomeDao.db;
        database.c();
        try {
            // o() runs only after z() returns, while l() and d(acquire) run in finally whatever
            // z() does.
            acquire.z();
            database.o();
            return Unit.INSTANCE;
        } finally {
            database.l();
            roomSQLiteStatement.d(acquire);
        }
    }

    public OutcomeIdClearCallable(OutcomeDaoImpl outcomeDaoImpl, String outcomeIdParam) {
        this.dao = outcomeDaoImpl;
        this.actionId = outcomeIdParam;
    }
}
