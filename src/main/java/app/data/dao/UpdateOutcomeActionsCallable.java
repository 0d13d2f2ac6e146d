/*
 * Passes an array of OutcomeEntity objects to the DAO's OutcomeInsertAdapter through g(), between
 * c() and l() on the DAO's db, and returns lh.j_2.a.
 */
package app.data.dao;

import domain.outcome.OutcomeEntity;

import java.util.concurrent.Callable;

public final class UpdateOutcomeActionsCallable implements Callable {

    public final OutcomeDaoImpl outcomeActionRepo;
    public final OutcomeEntity[] actions;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        OutcomeDaoImpl outcomeDao = this.outcomeActionRepo;
        j1.t_2 database = outcomeDao.db;
        database.c();
        try {
            OutcomeInsertAdapter adapter = outcomeDao.outcomeInsertAdapter;
            OutcomeEntity[] entities = this.actions;
            // The whole array goes into one g() call, so o() is reached only if g() returns
            // normally. l() in finally runs either way.
            adapter.g(entities);
            database.o();
            return lh.j_2.a;
        } finally {
            database.l();
        }
    }

    public UpdateOutcomeActionsCallable(OutcomeDaoImpl outcomeDaoImpl, OutcomeEntity[] outcomeActions) {
        this.outcomeActionRepo = outcomeDaoImpl;
        this.actions = outcomeActions;
    }
}
