/*
 * Writes an array of notes in one transaction through the owning NoteDaoImpl's insert adapter and
 * returns Unit to the coroutine caller.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import app.data.model.Note;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class NoteUpdateCallable implements Callable {
    public final NoteDaoImpl owner;
    public final Note[] notes;

    public NoteUpdateCallable(NoteDaoImpl dao, Note[] notes) {
        this.owner = dao;
        this.notes = notes;
    }

    @Override
    public final Object call() throws Exception {
        NoteDaoImpl dao = this.owner;
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        try {
            dao.noteInsertAdapter.g(this.notes);
            // Without this call endTransaction rolls back, so a throw from the write undoes the
            // whole batch.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
