/*
 * Entry point to the local Room database. Each abstract method hands out one of its six
 * data-access objects, and their implementations come from RoomDatabase, not from this class.
 */
package com.dravilix.genius.data.local.db;

import app.data.dao.PageStore;
import app.data.dao.RecordStore;
import app.data.dao.BatchStore;
import app.data.dao.NodeStore;
import app.data.dao.LegendDao;
import app.data.dao.PelbedexTransactions;

import room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract BatchStore batchStore();

    public abstract NodeStore nodeStore();

    public abstract RecordStore recordStore();

    public abstract PageStore pageStore();

    public abstract LegendDao legendDao();

    public abstract PelbedexTransactions pelbedexTransactions();
}
