/*
 * Runs one pooled statement from noteDeleteAdapter inside a transaction and returns Unit.
 */
package app.data.dao;

import room.Database;
import room.StatementPool;
import sqlite.SqlStatement;
import stdlib.Unit;

import java.util.concurrent.Callable;

public final class NoteDeleteAllCallable implements Callable {
    public final NoteDaoImpl noteDao;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        NoteDaoImpl dao = this.noteDao;
        StatementPool statementPool = dao.noteDeleteAdapter;
        SqlStatement acquire = statementPool.acquire();
        Database database = dao.database;
        database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped, so endTransaction ends the
            // transaction without marking it successful.
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The transaction is ended before the statement goes back to noteDeleteAdapter, on
            // every exit path.
            database.endTransaction();
            statementPool.release(acquire);
        }
    }

    public NoteDeleteAllCallable(NoteDaoImpl noteDaoImpl) {
        this.noteDao = noteDaoImpl;
    }
}
