/*
 * Passes an array of OutcomeEntity to outcomeInsertAdapter.insert inside one transaction on the
 * DAO's db, and returns Unit.
 */
package app.data.dao;

import domain.outcome.OutcomeEntity;
import room.Database;
import stdlib.Unit;

import java.util.concurrent.Callable;

public final class ProfileDeleteCallable implements Callable {
    public final OutcomeDaoImpl outcomeDao;
    public final OutcomeEntity[] outcomes;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        OutcomeDaoImpl dao = this.outcomeDao;
        Database database = dao.db;
        database.beginTransaction();
        try {
            // Every entity goes through a single insert call. If it throws,
            // setTransactionSuccessful is skipped, and the finally block still ends the
            // transaction.
            dao.outcomeInsertAdapter.insert(this.outcomes);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }

    public ProfileDeleteCallable(OutcomeDaoImpl outcomeDaoImpl, OutcomeEntity[] outcomeEntityArr) {
        this.outcomeDao = outcomeDaoImpl;
        this.outcomes = outcomeEntityArr;
    }
}
