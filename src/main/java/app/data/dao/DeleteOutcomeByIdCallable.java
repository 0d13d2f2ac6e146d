/*
 * Runs one statement shared by the DAO between c() and l() on the DAO's database, then always
 * gives the statement back with d().
 */
package app.data.dao;

import java.util.concurrent.Callable;

/**
 * Executes dao.pelbedexFavoriteStatement with outcomeId bound at position 1.
 */
public final class DeleteOutcomeByIdCallable implements Callable {

    public final PelbedexDaoImpl outcomeDao;
    public final String outcomeId;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        PelbedexDaoImpl dao = this.outcomeDao;
        j1.z_2 sharedStatement = dao.pelbedexFavoriteStatement;
        n1.f_2 statement = sharedStatement.a();
        // A null id takes F instead of r, so position 1 is still filled before the statement runs.
        if (this.outcomeId == null) {
            statement.F(1);
        } else {
            statement.r(1, this.outcomeId);
        }
        j1.t_2 database = dao.database;
        // o() is reached only when z() returns normally. l() and d() run in finally whether or not
        // z() throws, so the shared statement goes back to the DAO in every case.
        database.c();
        try {
            statement.z();
            database.o();
            return lh.j_2.a;
        } finally {
            database.l();
            sharedStatement.d(statement);
        }
    }

    public DeleteOutcomeByIdCallable(PelbedexDaoImpl dao, String str) {
        outcomeDao = dao;
        outcomeId = str;
    }
}
