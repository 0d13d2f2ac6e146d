/*
 * Binds noteId into a pooled statement from noteClearAdapter and executes it in a transaction. The
 * transaction is ended and the statement returned to its pool afterwards.
 */
package app.data.dao;

import room.Database;
import room.StatementPool;
import sqlite.SqlStatement;
import stdlib.Unit;

import java.util.concurrent.Callable;

public final class NoteDeleteByIdCallable implements Callable {
    public final String noteId;
    public final NoteDaoImpl noteDao;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        NoteDaoImpl dao = this.noteDao;
        StatementPool statementPool = dao.noteClearAdapter;
        SqlStatement acquire = statementPool.acquire();
        String str = this.noteId;
        // A null id binds as NULL rather than as a string. The bind happens before the transaction
        // begins.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        Database database = dao.database;
        database.beginTransaction();
        try {
            // A throw here skips setTransactionSuccessful, and the finally block still ends the
            // transaction and releases the statement.
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
            statementPool.release(acquire);
        }
    }

    public NoteDeleteByIdCallable(NoteDaoImpl noteDaoImpl, String str) {
        this.noteDao = noteDaoImpl;
        this.noteId = str;
    }
}
