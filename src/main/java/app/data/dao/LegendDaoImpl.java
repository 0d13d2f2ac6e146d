/*
 * Gives LegendDao its reads and writes on the legend table. getLegends maps every row through
 * LegendQueryCallable on a cancellable query, and insertLegends hands the array to
 * LegendUpdateCallable through executeSuspending.
 */
package app.data.dao;

import android.os.CancellationSignal;

import com.dravilix.genius.data.local.db.AppDatabase;
import kotlin.coroutines.Continuation;
import chart.legend.LegendEntity;
import room.Database;
import room.RoomSQLiteQuery;
import roomext.FragmentExtensionsKt;

public final class LegendDaoImpl extends LegendDao {
    public final Database database;
    public final LegendInsertionAdapter legendInsertAdapter;

    @Override // app.data.dao.LegendDao
    public final Object getLegends(Continuation continuation) {
        // No WHERE clause, so every legend row is returned. The result is an empty list when the
        // table is empty.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(0, "SELECT * FROM legend");
        return FragmentExtensionsKt.executeWithSignal(this.database, new CancellationSignal(), new LegendQueryCallable(this, acquire), continuation);
    }

    public LegendDaoImpl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.legendInsertAdapter = new LegendInsertionAdapter(appDatabase);
        new LegendUpdateAdapter(appDatabase);
    }

    @Override // app.data.dao.LegendDao
    public final Object insertLegends(LegendEntity[] legendEntityArr, Continuation getPelbedexLegendsContinuation) {
        // The array reaches LegendUpdateCallable unchanged.
        return FragmentExtensionsKt.executeSuspending(this.database, new LegendUpdateCallable(this, legendEntityArr), getPelbedexLegendsContinuation);
    }
}
