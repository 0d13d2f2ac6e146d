/*
 * Passes the notes array to noteUpdateAdapter.insert inside one transaction and returns Unit.
 */
package app.data.dao;

import app.data.model.Note;
import room.Database;
import stdlib.Unit;

import java.util.concurrent.Callable;

public final class NoteInsertCallable implements Callable {
    public final NoteDaoImpl noteDao;
    public final Note[] notes;

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        NoteDaoImpl dao = this.noteDao;
        Database database = dao.database;
        database.beginTransaction();
        try {
            // All notes go through a single insert call within the same transaction. If it throws,
            // setTransactionSuccessful is skipped.
            dao.noteUpdateAdapter.insert(this.notes);
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }

    public NoteInsertCallable(NoteDaoImpl noteDaoImpl, Note[] noteArr) {
        this.noteDao = noteDaoImpl;
        this.notes = noteArr;
    }
}
