/*
 * Writes an array of legends in one transaction through the owning DAO's insert adapter and
 * returns Unit to the coroutine caller.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

import chart.legend.LegendEntity;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class LegendUpdateCallable implements Callable {
    public final LegendDaoImpl owner;
    public final LegendEntity[] legends;

    public LegendUpdateCallable(LegendDaoImpl dao, LegendEntity[] legends) {
        this.owner = dao;
        this.legends = legends;
    }

    @Override
    public final Object call() throws Exception {
        LegendDaoImpl dao = this.owner;
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.beginTransaction();
        try {
            dao.legendInsertAdapter.g(this.legends);
            // The batch commits only if this line runs; a throw from the write skips it, and
            // endTransaction in finally then rolls everything back.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
