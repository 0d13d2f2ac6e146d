/*
 * Implements OutcomeDao over the app database by wrapping each call in a query or statement object
 * and handing it, with the caller's continuation, to FragmentExtensionsKt. Reads build a fresh
 * j1.x_2 query and CancellationSignal per call and pass them to executeWithSignal with a
 * row-mapping callable. Writes run callables that reuse the adapters and delete statements built
 * once in the constructor, through executeSuspending or executeTransaction.
 * loadActionsByOutcomeIds appends outcomeAction rows to caller-supplied lists keyed by actionId,
 * splitting large key sets into batches.
 */
package app.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;

import com.dravilix.genius.data.local.db.AppDatabase;

import domain.outcome.OutcomeActionEntity;
import domain.outcome.OutcomeEntity;
import domain.outcome.OutcomeWithActionsEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;

import roomext.FragmentExtensionsKt;

public final class OutcomeDaoImpl extends OutcomeDao {
    /**
     * Read by the queries here and by the write callables as dao.db; the constructor stores the
     * given AppDatabase in it.
     */
    public final room.Database db;
    /**
     * Built once in the constructor and reused on every call; the callables in this package read
     * them straight from these public fields.
     */
    public final OutcomeInsertAdapter outcomeInsertAdapter;
    public final OutcomeActionInsertAdapter outcomeActionInsertAdapter;
    public final OutcomeActionUpdateAdapter outcomeActionUpdateAdapter;
    public final OutcomeUpdateAdapter outcomeUpdateAdapter;
    public final DeleteAllOutcomesStatement deleteAllOutcomesStatement;
    public final DeleteOutcomeStatement deleteOutcomeStatement;
    public final DeleteOutcomeActionByIdStatement deleteOutcomeActionByIdStatement;

    @Override
    public final Object getCompletedExploredOutcomes(Continuation continuation) {
        // The first argument of i matches the placeholder count, as loadActionsByOutcomeIds shows
        // with size2, and this query has none. A new CancellationSignal is made for each call.
        j1.x_2 statement = j1.x_2.i(0, "SELECT * FROM outcome WHERE isCompleted AND isExplored");
        CancellationSignal signal = new CancellationSignal();
        OutcomesWithActionsCallable callable = new OutcomesWithActionsCallable(this, statement);
        return FragmentExtensionsKt.executeWithSignal(db, signal, callable, continuation);
    }

    @Override
    public final Object getExploredIncompleteOutcomes(Continuation continuation) {
        // isCompleted = 0 matches only rows whose flag is exactly zero, so a NULL isCompleted is
        // excluded here just as it is by the query above.
        j1.x_2 statement = j1.x_2.i(0, "SELECT * FROM outcome WHERE isExplored AND isCompleted = 0");
        CancellationSignal signal = new CancellationSignal();
        OutcomesWithActionsListCallable callable = new OutcomesWithActionsListCallable(this, statement);
        return FragmentExtensionsKt.executeWithSignal(db, signal, callable, continuation);
    }

    @Override
    public final Object getAllOutcomes(Continuation continuation) {
        // Same pattern as the filtered reads but with no WHERE clause, so every outcome row
        // reaches the callable.
        j1.x_2 statement = j1.x_2.i(0, "SELECT * FROM outcome");
        CancellationSignal signal = new CancellationSignal();
        OutcomesWithActionsQueryCallable callable = new OutcomesWithActionsQueryCallable(this, statement);
        return FragmentExtensionsKt.executeWithSignal(db, signal, callable, continuation);
    }

    @Override
    public final Object size(Continuation<? super Integer> continuation) {
        // COUNT(outcomeId) skips rows whose outcomeId is NULL, so it can be lower than the number
        // of rows.
        final j1.x_2 statement = j1.x_2.i(0, "SELECT COUNT(outcomeId) FROM outcome");
        CancellationSignal signal = new CancellationSignal();
        Callable callable = new Callable() {
            @Override
            public final Object call() throws Exception {
                // The cursor and the query are both released in finally, even when reading throws.
                Cursor cursor = ne.b_2.u(OutcomeDaoImpl.this.db, statement, false);
                try {
                    // COUNT always returns one non-null row, so an empty table gives 0; the null
                    // branch covers only a missing or NULL first value.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    statement.n();
                }
            }
        };
        return FragmentExtensionsKt.executeWithSignal(this.db, signal, callable, continuation);
    }

    /**
     * Appends to each list in arrayMap the outcomeAction rows whose actionId equals that list's
     * key. Keys with no rows keep their lists unchanged, and nothing is returned, so results exist
     * only in the caller's lists.
     */
    public final void loadActionsByOutcomeIds(ArrayMap<String, ArrayList<OutcomeActionEntity>> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        // Returning here avoids building the SQL text IN () for an empty key set.
        if (keySet.isEmpty()) {
            return;
        }
        // Large maps are loaded in chunks of 999 to stay below SQLite's bind-argument limit.
        if (arrayMap.size() > 999) {
            ArrayMap<String, ArrayList<OutcomeActionEntity>> arrayMap2 = new ArrayMap<>(999);
            int size = arrayMap.size();
            int i = 0;
            int i2 = 0;
            // Example: 2500 keys give recursive calls of 999, 999 and then 502 keys. Each chunk
            // holds at most 999 keys, so every recursive call takes the direct query branch.
            while (i < size) {
                // The chunk holds the same list objects as arrayMap, so rows added during the
                // recursive call appear in the caller's map.
                arrayMap2.put(arrayMap.keyAt(i), arrayMap.valueAt(i));
                int i3 = i2 + 1;
                if (i3 == 999) {
                    loadActionsByOutcomeIds(arrayMap2);
                    arrayMap2 = new ArrayMap<>(999);
                    i2 = 0;
                } else {
                    i2 = i3;
                }
                i++;
            }
            // i2 is the size of the last partial chunk. It is 0 when the total is an exact
            // multiple of 999, so no empty call is made.
            if (i2 > 0) {
                loadActionsByOutcomeIds(arrayMap2);
                return;
            }
            return;
        }
        // The column list is fixed, so the reader below uses positions 0 to 6 directly rather than
        // looking them up by name.
        StringBuilder builder = new StringBuilder("SELECT `id`,`isCompleted`,`actionId`,`createDate`,`dueDate`,`content`,`completeDate` FROM `outcomeAction` WHERE `actionId` IN (");
        int size2 = keySet.size();
        // Builds one placeholder per key, comma-separated; three keys give (?,?,?).
        for (int i = 0; i < size2; i++) {
            builder.append("?");
            if (i < size2 - 1) {
                builder.append(",");
            }
        }
        j1.x_2 acquire = j1.x_2.i(size2 + 0, builder.append(")").toString());
        Iterator<String> it = keySet.iterator();
        // Placeholders are numbered from 1 in key-set iteration order.
        int i4 = 1;
        while (it.hasNext()) {
            String str = it.next();
            if (str == null) {
                acquire.F(i4);
            } else {
                acquire.r(i4, str);
            }
            i4++;
        }
        Cursor query = ne.b_2.u(db, acquire, false);
        try {
            // If n returns -1 for actionId, no row is read and every list stays as it was.
            int columnIndex = ne.b_2.n(query, "actionId");
            if (columnIndex != -1) {
                while (query.moveToNext()) {
                    // getOrDefault with null drops rows whose actionId is not a key, and also rows
                    // whose key maps to null.
                    ArrayList<OutcomeActionEntity> orDefault = arrayMap.getOrDefault(query.getString(columnIndex), null);
                    if (orDefault != null) {
                        // Arguments follow the SELECT order: id, isCompleted (non-zero counts as
                        // true), actionId, createDate, dueDate, content, completeDate.
                        orDefault.add(new OutcomeActionEntity(query.isNull(0) ? null : query.getString(0), query.getInt(1) != 0, query.isNull(2) ? null : query.getString(2), query.isNull(3) ? null : query.getString(3), query.isNull(4) ? null : query.getString(4), query.isNull(5) ? null : query.getString(5), query.isNull(6) ? null : query.getString(6)));
                    }
                }
                return;
            }
            return;
        } finally {
            query.close();
        }
    }

    public OutcomeDaoImpl(AppDatabase appDatabase) {
        // Every adapter and statement below receives the same AppDatabase that db holds.
        this.db = appDatabase;
        this.outcomeInsertAdapter = new OutcomeInsertAdapter(appDatabase);
        this.outcomeActionInsertAdapter = new OutcomeActionInsertAdapter(appDatabase);
        this.outcomeActionUpdateAdapter = new OutcomeActionUpdateAdapter(appDatabase);
        this.outcomeUpdateAdapter = new OutcomeUpdateAdapter(appDatabase);
        this.deleteAllOutcomesStatement = new DeleteAllOutcomesStatement(appDatabase);
        this.deleteOutcomeStatement = new DeleteOutcomeStatement(appDatabase);
        this.deleteOutcomeActionByIdStatement = new DeleteOutcomeActionByIdStatement(appDatabase);
    }

    // Lets the transaction block reach OutcomeDao's own send implementation.
    /**
     * Writes one action: updates the stored row, then inserts it when there was none (the insert
     * ignores an id already stored).
     */
    public static Object upsertOutcomeAction(final OutcomeDaoImpl dao, final OutcomeActionEntity outcomeAction, Continuation continuation) {
        return FragmentExtensionsKt.executeSuspending(dao.db, new Callable() {
            @Override
            public final Object call() throws Exception {
                dao.outcomeActionUpdateAdapter.f(new Object[]{outcomeAction});
                dao.outcomeActionInsertAdapter.g(new Object[]{outcomeAction});
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    public static Object callSuperSend(OutcomeDaoImpl dao, OutcomeActionEntity outcomeAction, Continuation continuation) {
        return dao.superSend(outcomeAction, continuation);
    }

    @Override
    public final Object updateOutcomeActions(OutcomeEntity[] outcomes, Continuation continuation) {
        UpdateOutcomeActionsCallable callable = new UpdateOutcomeActionsCallable(this, outcomes);
        return FragmentExtensionsKt.executeSuspending(this.db, callable, continuation);
    }

    @Override
    public final Object commit(OutcomeActionEntity[] syncedOutcomeActions, Continuation continuation) {
        NoteInsertCallable2 callable = new NoteInsertCallable2(this, syncedOutcomeActions);
        return FragmentExtensionsKt.executeSuspending(this.db, callable, continuation);
    }

    @Override
    public final Object handle(OutcomeWithActionsEntity exploredAccomplishment, Continuation continuation) {
        // handle, submitAll, submit and send go through executeTransaction, while the
        // single-purpose writes use executeSuspending.
        return FragmentExtensionsKt.executeTransaction(this.db, new AccomplishmentFunctionAdapter(this, 1, exploredAccomplishment), continuation);
    }

    @Override
    public final Object deleteOutcomeActionById(String actionId, Continuation continuation) {
        // OutcomeIdClearCallable binds actionId to deleteOutcomeActionByIdStatement and runs it.
        OutcomeIdClearCallable callable = new OutcomeIdClearCallable(this, actionId);
        return FragmentExtensionsKt.executeSuspending(this.db, callable, continuation);
    }

    @Override
    public final Object deleteAllOutcomes(Continuation continuation) {
        // OutcomeDeleteAllCallable runs deleteAllOutcomesStatement with no bound arguments.
        OutcomeDeleteAllCallable callable = new OutcomeDeleteAllCallable(this);
        return FragmentExtensionsKt.executeSuspending(this.db, callable, continuation);
    }

    @Override
    public final Object submitAll(List arrayList, Continuation callback) {
        return FragmentExtensionsKt.executeTransaction(this.db, new PelbedexFunctionAdapter(this, 1, arrayList), callback);
    }

    @Override
    public final Object deleteOutcomeById(String outcomeId, Continuation continuation) {
        // OutcomeIdDeleteCallable binds outcomeId to deleteOutcomeStatement and runs it.
        OutcomeIdDeleteCallable callable = new OutcomeIdDeleteCallable(this, outcomeId);
        return FragmentExtensionsKt.executeSuspending(this.db, callable, continuation);
    }

    @Override
    public final Object submit(OutcomeWithActionsEntity outcomeWithActions, Continuation callback) {
        return FragmentExtensionsKt.executeTransaction(this.db, new DispatchFunction(this, 1, outcomeWithActions), callback);
    }

    @Override
    public final Object send(OutcomeActionEntity outcomeAction, Continuation<? super Unit> continuation) {
        // The cast requires the caller's continuation to be a ContinuationImpl; any other
        // Continuation throws ClassCastException here.
        return FragmentExtensionsKt.executeTransaction(this.db, new AccomplishmentFunctionAdapter(this, 2, outcomeAction), (ContinuationImpl) continuation);
    }

    @Override
    public final Object validate(OutcomeEntity[] outcomes, Continuation continuation) {
        ProfileDeleteCallable callable = new ProfileDeleteCallable(this, outcomes);
        return FragmentExtensionsKt.executeSuspending(this.db, callable, continuation);
    }

    @Override
    public final Object store(final OutcomeActionEntity[] outcomeActions, Continuation<? super Unit> continuation) {
        return FragmentExtensionsKt.executeSuspending(this.db, new Callable() {
            @Override
            public final Object call() throws Exception {
                OutcomeDaoImpl outcomeDao = OutcomeDaoImpl.this;
                j1.t_2 database = outcomeDao.db;
                // c() runs before the try and l() in finally, so l() follows c() even when the
                // insert throws. o() is reached only after the insert returns.
                database.c();
                try {
                    outcomeDao.outcomeActionInsertAdapter.g(outcomeActions);
                    database.o();
                    return Unit.INSTANCE;
                } finally {
                    database.l();
                }
            }
        }, continuation);
    }

    /**
     * Reached only through callSuperSend. It calls the inherited send directly, bypassing the
     * executeTransaction path of the override above.
     */
    private Object superSend(OutcomeActionEntity outcomeAction, Continuation continuation) {
        return super.send(outcomeAction, continuation);
    }
}
