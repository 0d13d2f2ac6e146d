/*
 * Implements NodeStore for notes on one database, handing each operation to a callable and one of
 * the FragmentExtensionsKt executors. Reads build a SELECT with j1.x_2.i and run it with a fresh
 * CancellationSignal through executeWithSignal. Writes wrap a callable in executeSuspending, and
 * submitAll goes through executeTransaction with a DispatchFunction of kind 0. The four statement
 * fields are created once in the constructor and shared by every call on this instance.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.model.Note;

import com.dravilix.genius.data.local.db.AppDatabase;
import roomext.FragmentExtensionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class NoteDaoImpl extends NodeStore {
    public final room.Database database;
    public final NoteInsertionAdapter noteInsertAdapter;
    public final NoteUpdateAdapter noteUpdateAdapter;
    public final NoteDeleteAllQuery noteDeleteAdapter;
    public final NoteDeleteByIdQuery noteClearAdapter;

    /**
     * Adapters and queries are built on the same database that the executors later receive.
     */
    public NoteDaoImpl(AppDatabase db) {
        this.database = db;
        this.noteInsertAdapter = new NoteInsertionAdapter(db);
        this.noteUpdateAdapter = new NoteUpdateAdapter(db);
        this.noteDeleteAdapter = new NoteDeleteAllQuery(db);
        this.noteClearAdapter = new NoteDeleteByIdQuery(db);
    }

    @Override // NodeStore
    public final Object fetchItems(Continuation continuation) {
        // The query is built fresh for each call and handed to NoteQueryCallable together with
        // this DAO.
        j1.x_2 query = j1.x_2.i(0, "SELECT * FROM note");
        return FragmentExtensionsKt.executeWithSignal(this.database, new CancellationSignal(), new NoteQueryCallable(this, query), continuation);
    }

    @Override // NodeStore
    public final Object count(Continuation<? super Integer> continuation) {
        // COUNT(noteId) counts only the rows whose noteId is not NULL.
        j1.x_2 query = j1.x_2.i(0, "SELECT COUNT(noteId) FROM note");
        CancellationSignal signal = new CancellationSignal();

        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                j1.t_2 database = NoteDaoImpl.this.database;
                j1.x_2 query2 = query;
                Cursor cursor = ne.b_2.u(database, query2, false);
                try {
                    Integer result = null;
                    // The result is null when the cursor has no first row or its single column is
                    // NULL. Otherwise it is the boxed count, for example 3 for three notes with
                    // non-null ids.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        result = Integer.valueOf(cursor.getInt(0));
                    }
                    return result;
                } finally {
                    // The cursor is closed and n() is called on the query even if reading throws.
                    cursor.close();
                    query2.n();
                }
            }
        };

        // The signal created above goes to the executor, so each count call has its own signal.
        return FragmentExtensionsKt.executeWithSignal(this.database, signal, callable, continuation);
    }

    @Override // NodeStore
    public final Object store(Note[] notes, Continuation continuation) {
        // store hands the array to NoteUpdateCallable, while replace below hands it to
        // NoteInsertCallable; both run through executeSuspending.
        return FragmentExtensionsKt.executeSuspending(this.database, new NoteUpdateCallable(this, notes), continuation);
    }

    @Override // NodeStore
    public final Object open(Continuation continuation) {
        return FragmentExtensionsKt.executeSuspending(this.database, new NoteDeleteAllCallable(this), continuation);
    }

    @Override // NodeStore
    public final Object submitAll(List notes, Continuation submitCallback) {
        // Kind 0 makes DispatchFunction.invoke() route to NodeStore.processItems with this DAO and
        // the list.
        return FragmentExtensionsKt.executeTransaction(this.database, new DispatchFunction(this, 0, notes), submitCallback);
    }

    @Override // NodeStore
    public final Object find(String id, Continuation findCallback) {
        // The id goes to NoteDeleteByIdCallable, and whatever the executor produces is returned.
        return FragmentExtensionsKt.executeSuspending(this.database, new NoteDeleteByIdCallable(this, id), findCallback);
    }

    @Override // NodeStore
    public final Object replace(Note[] notes, Continuation replaceCallback) {
        return FragmentExtensionsKt.executeSuspending(this.database, new NoteInsertCallable(this, notes), replaceCallback);
    }
}
