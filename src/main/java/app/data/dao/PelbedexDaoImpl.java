package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.dravilix.genius.data.local.db.AppDatabase;
import kotlin.coroutines.Continuation;
import converter.Converters;
import kotlin.coroutines.Continuation;
import dbutil.ChildCountHelper;
import app.pelbedex.model.PelbedexEntity;
import room.Database;
import room.RoomSQLiteQuery;
import roomext.FragmentExtensionsKt;

import java.util.concurrent.Callable;

/**
 * DAO for the solnonia table. What each override does is set by the SQL or the callable in its
 * body.
 */
public final class PelbedexDaoImpl extends RecordStore {
    public final Converters converters = new Converters();
    public final Database database;
    public final PelbedexInsertAdapter pelbedexInsertAdapter;
    public final DeleteAllSolnoniaStatement pelbedexDeleteAllStatement;
    public final DeletePelbedexByIdStatement pelbedexFavoriteStatement;
    public final PelbedexDetailUpdateAdapter pelbedexUpdateAdapter;

    @Override // app.data.dao.RecordStore
    public final Object clear(Continuation continuation) {
        // Reads every pelbedex row through PelbedexListCallable2.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(0, "SELECT * FROM solnonia");
        return FragmentExtensionsKt.executeWithSignal(this.database, new CancellationSignal(), new PelbedexListCallable2(this, acquire), continuation);
    }

    @Override // app.data.dao.RecordStore
    public final Object count(Continuation<? super Integer> continuation) {
        // COUNT returns exactly one row. num stays null only if the cursor is empty or the value
        // is NULL.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(0, "SELECT COUNT(pelbedexId) FROM solnonia");
        return FragmentExtensionsKt.executeWithSignal(this.database, new CancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                // The statement captured from the enclosing method is closed with the cursor in
                // finally, so the pooled statement is always released.
                Cursor query = ChildCountHelper.query(PelbedexDaoImpl.this.database, acquire, false);
                try {
                    Integer num = null;
                    if (query.moveToFirst()) {
                        if (!query.isNull(0)) {
                            num = Integer.valueOf(query.getInt(0));
                        }
                    }
                    return num;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // app.data.dao.RecordStore
    public final Object findItem(FindItemCallback findItemCallback) {
        // The WHERE clause tests the column's truth value, so any non-zero isFavorite matches.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(0, "SELECT * FROM solnonia WHERE isFavorite");
        return FragmentExtensionsKt.executeWithSignal(this.database, new CancellationSignal(), new PelbedexListCallable(this, acquire), findItemCallback);
    }

    @Override // app.data.dao.RecordStore
    public final Object lookup(String str, Continuation continuation) {
        // Passes the string unchanged, null included, to DeleteOutcomeByIdCallable through
        // executeSuspending rather than a cancellable read.
        return FragmentExtensionsKt.executeSuspending(this.database, new DeleteOutcomeByIdCallable(this, str), continuation);
    }

    @Override // app.data.dao.RecordStore
    public final Object open(Continuation continuation) {
        // Delegates to DeleteAllPelbedexDetailsCallable with this DAO.
        return FragmentExtensionsKt.executeSuspending(this.database, new DeleteAllPelbedexDetailsCallable(this), continuation);
    }

    @Override // app.data.dao.RecordStore
    public final Object query(String str, QueryCallback queryCallback) {
        // One bind slot. A null id binds as NULL, and pelbedexId = NULL matches no row, so
        // PelbedexByIdQuery then returns null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(1, "SELECT * FROM solnonia WHERE pelbedexId = ?");
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return FragmentExtensionsKt.executeWithSignal(this.database, new CancellationSignal(), new PelbedexByIdQuery(this, acquire), queryCallback);
    }

    @Override // app.data.dao.RecordStore
    public final Object fetchItems(FetchCallback fetchCallback) {
        // Only rows with a non-zero isAcquired are returned.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(0, "SELECT * FROM solnonia WHERE isAcquired");
        return FragmentExtensionsKt.executeWithSignal(this.database, new CancellationSignal(), new PelbedexListSnapshotCallable(this, acquire), fetchCallback);
    }

    @Override // app.data.dao.RecordStore
    public final Object submit(PelbedexEntity[] pelbedexEntityArr, SubmitCallback submitCallback) {
        // kind 0 makes PelbedexFunctionAdapter run RecordStore.processAll inside a transaction.
        return FragmentExtensionsKt.executeTransaction(this.database, new PelbedexFunctionAdapter(this, 0, pelbedexEntityArr), submitCallback);
    }

    public PelbedexDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        // These adapters receive this DAO while the constructor is still running. database and
        // converters are already set, but the fields assigned below are not.
        this.pelbedexInsertAdapter = new PelbedexInsertAdapter(this, appDatabase);
        this.pelbedexUpdateAdapter = new PelbedexDetailUpdateAdapter(this, appDatabase);
        this.pelbedexDeleteAllStatement = new DeleteAllSolnoniaStatement(appDatabase);
        this.pelbedexFavoriteStatement = new DeletePelbedexByIdStatement(appDatabase);
    }

    @Override // app.data.dao.RecordStore
    public final Object replace(PelbedexEntity[] pelbedexEntityArr, CountCallback countCallback) {
        // Delegates to UpdatePelbedexDetailsCallable, and countCallback receives its result.
        return FragmentExtensionsKt.executeSuspending(this.database, new UpdatePelbedexDetailsCallable(this, pelbedexEntityArr), countCallback);
    }

    @Override // app.data.dao.RecordStore
    public final Object store(PelbedexEntity[] pelbedexEntityArr, Continuation continuation) {
        return FragmentExtensionsKt.executeSuspending(this.database, new InsertPelbedexDetailsCallable(this, pelbedexEntityArr), continuation);
    }

    @Override // app.data.dao.RecordStore
    public final Object updateAll(ClearCallback clearCallback) {
        // Only rows with a non-zero isShared are returned.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(0, "SELECT * FROM solnonia WHERE isShared");
        return FragmentExtensionsKt.executeWithSignal(this.database, new CancellationSignal(), new PelbedexListFetchCallable(this, acquire), clearCallback);
    }
}
