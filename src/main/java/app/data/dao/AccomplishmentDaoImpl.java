package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import accomplishment.entity.AccomplishmentEntity;
import com.dravilix.genius.data.local.db.AppDatabase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;
import dbutil.ChildCountHelper;
import room.Database;
import room.RoomSQLiteQuery;
import roomext.FragmentExtensionsKt;

import java.util.concurrent.Callable;

/**
 * DAO for the accomplishment table. Reads pass a new CancellationSignal to executeWithSignal, and
 * writes use executeSuspending or executeTransaction.
 */
public final class AccomplishmentDaoImpl extends PageStore {
    public final Database database;
    public final AccomplishmentInsertAdapter accomplishmentInsertAdapter;
    public final AccomplishmentUpdateAdapter accomplishmentUpdateAdapter;
    public final AccomplishmentDeleteAllStatement accomplishmentDeleteAllStatement;
    public final AccomplishmentDeleteByIdStatement accomplishmentFavoriteStatement;

    @Override // app.data.dao.PageStore
    public final Object clearItems(UpdateCallback updateCallback) {
        // Returns only rows whose isExplored is non-zero, mapped by AccomplishmentExploredQuery.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(0, "SELECT * FROM accomplishment WHERE isExplored");
        return FragmentExtensionsKt.executeWithSignal(this.database, new CancellationSignal(), new AccomplishmentExploredQuery(this, acquire), updateCallback);
    }

    @Override // app.data.dao.PageStore
    public final Object count(Continuation<? super Integer> continuation) {
        // COUNT yields a single row. num stays null only if the cursor is empty or the value is
        // NULL.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(0, "SELECT COUNT(id) FROM accomplishment");
        return FragmentExtensionsKt.executeWithSignal(this.database, new CancellationSignal(), new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                // Closing the cursor and releasing the captured statement in finally keeps the
                // pooled statement from staying held after an exception.
                Cursor query = ChildCountHelper.query(AccomplishmentDaoImpl.this.database, acquire, false);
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

    @Override // app.data.dao.PageStore
    public final Object findItem(FindCallback findCallback) {
        // Returns only rows whose isFavorite is non-zero.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(0, "SELECT * FROM accomplishment WHERE isFavorite");
        return FragmentExtensionsKt.executeWithSignal(this.database, new CancellationSignal(), new AccomplishmentFavoriteQuery(this, acquire), findCallback);
    }

    public AccomplishmentDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.accomplishmentInsertAdapter = new AccomplishmentInsertAdapter(appDatabase);
        this.accomplishmentUpdateAdapter = new AccomplishmentUpdateAdapter(appDatabase);
        this.accomplishmentDeleteAllStatement = new AccomplishmentDeleteAllStatement(appDatabase);
        this.accomplishmentFavoriteStatement = new AccomplishmentDeleteByIdStatement(appDatabase);
    }

    @Override // app.data.dao.PageStore
    public final Object fetchItems(RemoveCallback removeCallback) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(0, "SELECT * FROM accomplishment");
        // Every accomplishment row, with no filter.
        return FragmentExtensionsKt.executeWithSignal(this.database, new CancellationSignal(), new AccomplishmentListCallable(this, acquire), removeCallback);
    }

    @Override // app.data.dao.PageStore
    public final Object open(Continuation continuation) {
        // Delegates to DeleteAllSolnoniaCallable with this DAO.
        return FragmentExtensionsKt.executeSuspending(this.database, new DeleteAllSolnoniaCallable(this), continuation);
    }

    @Override // app.data.dao.PageStore
    public final Object query(String str, LookupCallback lookupCallback) {
        // str is handed to DeletePelbedexByIdCallable unchanged, null included.
        return FragmentExtensionsKt.executeSuspending(this.database, new DeletePelbedexByIdCallable(this, str), lookupCallback);
    }

    @Override // app.data.dao.PageStore
    public final Object submit(AccomplishmentEntity[] accomplishmentEntityArr, SaveCallback saveCallback) {
        // kind 0 makes AccomplishmentFunctionAdapter run PageStore.processAll inside a
        // transaction.
        return FragmentExtensionsKt.executeTransaction(this.database, new AccomplishmentFunctionAdapter(this, 0, accomplishmentEntityArr), saveCallback);
    }

    @Override // app.data.dao.PageStore
    public final Object updateAll(AccomplishmentEntity[] accomplishmentEntityArr, ReplaceCallback replaceCallback) {
        // Delegates to DeleteSolnoniaCallable with the given array.
        return FragmentExtensionsKt.executeSuspending(this.database, new DeleteSolnoniaCallable(this, accomplishmentEntityArr), replaceCallback);
    }

    @Override // app.data.dao.PageStore
    public final Object store(AccomplishmentEntity[] accomplishmentEntityArr, Continuation continuation) {
        // Delegates to InsertSolnoniaCallable with the given array.
        return FragmentExtensionsKt.executeSuspending(this.database, new InsertSolnoniaCallable(this, accomplishmentEntityArr), continuation);
    }
}
