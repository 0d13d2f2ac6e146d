/*
 * Writes an array of OutcomeActionEntity objects through the owning OutcomeDaoImpl's
 * outcome-action adapter in one transaction and returns Unit.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import domain.outcome.OutcomeActionEntity;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class NoteInsertCallable2 implements Callable {
    public final OutcomeDaoImpl noteDao;
    public final OutcomeActionEntity[] notes;

    public NoteInsertCallable2(OutcomeDaoImpl dao, OutcomeActionEntity[] entities) {
        this.noteDao = dao;
        this.notes = entities;
    }

    @Override
    public final Object call() throws Exception {
        OutcomeDaoImpl dao = this.noteDao;
        RoomDatabase roomDatabase = dao.db;
        roomDatabase.beginTransaction();
        try {
            dao.outcomeActionInsertAdapter.g(this.notes);
            // Commit happens only when this line is reached; an exception from the write skips it,
            // and endTransaction in finally then rolls the whole batch back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
