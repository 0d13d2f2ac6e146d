/*
 * Backs the app's Room database. It defines seven SQLite tables, creates them on a new file and
 * compares their real shape with the expected one during validation, and deletes every row on
 * request. It also hands out one lazily built DAO object for each store interface. Opening runs
 * through createOpenHelper, whose delegate stores the connection, turns on foreign keys and starts
 * the invalidation tracker from createInvalidationTracker. The six DAO fields are state shared
 * across threads and are guarded by double-checked locking on this instance. clearAllTables
 * removes rows only; the table definitions stay in place.
 */
package com.dravilix.genius.data.local.db;

import app.data.dao.PageStore;
import app.data.dao.AccomplishmentDaoImpl;
import app.data.dao.PelbedexTransactions;
import app.data.dao.CurrentUserDaoImpl;
import app.data.dao.LegendDao;
import app.data.dao.LegendDaoImpl;
import app.data.dao.RecordStore;
import app.data.dao.PelbedexDaoImpl;
import app.data.dao.NodeStore;
import app.data.dao.NoteDaoImpl;
import app.data.dao.BatchStore;
import app.data.dao.OutcomeDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each store accessor returns the interface type that AppDatabase declares, but fills it with a
 * fixed implementation class. The pairings are: pageStore with AccomplishmentDaoImpl,
 * pelbedexTransactions with CurrentUserDaoImpl, recordStore with PelbedexDaoImpl, nodeStore with
 * NoteDaoImpl, batchStore with OutcomeDaoImpl and legendDao with LegendDaoImpl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    
    // Cache for pageStore(). It is volatile so that a thread reading a non-null value outside the
    // lock also sees a fully constructed AccomplishmentDaoImpl.
    public volatile AccomplishmentDaoImpl _accomplishmentDao;
    
    // Cache for pelbedexTransactions(). It holds a CurrentUserDaoImpl and follows the same
    // volatile double-checked pattern.
    public volatile CurrentUserDaoImpl _currentUserDao;
    
    // Cache for legendDao(). It is built on first use and then reused.
    public volatile LegendDaoImpl _legendDao;
    
    // Cache for recordStore(). Despite the interface name, it holds a PelbedexDaoImpl.
    public volatile PelbedexDaoImpl _pelbedexDao;
    
    // Cache for nodeStore(). It holds a NoteDaoImpl.
    public volatile NoteDaoImpl _noteDao;
    
    // Cache for batchStore(). It holds an OutcomeDaoImpl.
    public volatile OutcomeDaoImpl _outcomeDao;
    
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no full-text-search shadow tables and no views, so both maps are empty with
        // capacity 0.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // The seven names must match the tables made in createAllTables. The tracker only knows
        // the names listed here, so a table missing from this list could not be observed for
        // changes.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "solnonia","accomplishment","outcome","outcomeAction","currentUser","note","legend");
    }
    
    @Override
    public final void clearAllTables() {
        super.a();
        // The writable connection is fetched before the try block so that the finally block can
        // still checkpoint and vacuum it if one of the DELETE statements throws.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.c();
            // Foreign-key checks are deferred until commit, so deleting tables in this order
            // cannot fail part-way on the outcomeAction to outcome reference. Both tables are
            // empty by the time the check runs.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `solnonia`");
            _db.execSQL("DELETE FROM `accomplishment`");
            // Deleting outcome before its child outcomeAction is allowed. ON DELETE CASCADE
            // removes the matching action rows at once, and the next statement clears any rows
            // that are left.
            _db.execSQL("DELETE FROM `outcome`");
            _db.execSQL("DELETE FROM `outcomeAction`");
            _db.execSQL("DELETE FROM `currentUser`");
            _db.execSQL("DELETE FROM `note`");
            _db.execSQL("DELETE FROM `legend`");
            super.o();
        } finally {
            super.l();
            // A full WAL checkpoint writes the deletions back into the main database file. The
            // cursor is closed straight away because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses to run VACUUM inside a transaction. If clearAllTables is called while
            // an outer transaction is still open, the step is skipped; otherwise VACUUM rebuilds
            // the file and releases the freed pages.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
    
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The 40 passed to the Delegate is the schema version this code expects. The same hash
        // string is written by createAllTables and passed as the second argument to
        // RoomOpenHelper, which compares the two when the database opens.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(40) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase _db) {
                // Every column is NOT NULL, so an insert must supply a value for each of the 15
                // columns. IF NOT EXISTS makes the statement harmless when the table is already
                // there.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `solnonia` (`pelbedexId` TEXT NOT NULL, `pelbedexContentEntity` TEXT NOT NULL, `canDelete` INTEGER NOT NULL, `canUpdate` INTEGER NOT NULL, `createDate` TEXT NOT NULL, `isAcquired` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `isShared` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isCascadePelbedex` INTEGER NOT NULL, `userId` TEXT NOT NULL, `pictureSmall` TEXT NOT NULL, `fullName` TEXT NOT NULL, `company` TEXT NOT NULL, PRIMARY KEY(`pelbedexId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `accomplishment` (`id` TEXT NOT NULL, `canDelete` INTEGER NOT NULL, `canUpdate` INTEGER NOT NULL, `createDate` TEXT NOT NULL, `isExplored` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `content` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `outcome` (`outcomeId` TEXT NOT NULL, `canDelete` INTEGER NOT NULL, `canUpdate` INTEGER NOT NULL, `createDate` TEXT NOT NULL, `content` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `isExplored` INTEGER NOT NULL, `completeDate` TEXT NOT NULL, `canComplete` INTEGER NOT NULL, PRIMARY KEY(`outcomeId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `outcomeAction` (`id` TEXT NOT NULL, `isCompleted` INTEGER NOT NULL, `actionId` TEXT NOT NULL, `createDate` TEXT NOT NULL, `dueDate` TEXT NOT NULL, `content` TEXT NOT NULL, `completeDate` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`actionId`) REFERENCES `outcome`(`outcomeId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // Like legend, currentUser uses an INTEGER key, which SQLite treats as an alias of
                // the rowid. The other five tables use TEXT keys.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `currentUser` (`id` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, `lgcUrl` TEXT NOT NULL, `lgoUrl` TEXT NOT NULL, `privacyPolicyUrl` TEXT NOT NULL, `hasLGO` INTEGER NOT NULL, `isLgoExpired` INTEGER NOT NULL, `isSuperUser` INTEGER NOT NULL, `lgoLicenseExpirationDate` TEXT NOT NULL, `pelbedexMode` INTEGER NOT NULL, `isSolnoniaEnabled` INTEGER NOT NULL, `notificationFrequency` INTEGER NOT NULL, `isOtherEnabled` INTEGER NOT NULL, `userId` TEXT NOT NULL, `biography` TEXT NOT NULL, `company` TEXT NOT NULL, `firstName` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, `lastName` TEXT NOT NULL, `pictureLarge` TEXT NOT NULL, `pictureSmall` TEXT NOT NULL, `email` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `note` (`noteId` TEXT NOT NULL, `canDelete` INTEGER NOT NULL, `canUpdate` INTEGER NOT NULL, `content` TEXT NOT NULL, `createDate` TEXT NOT NULL, `lastUpdatedDate` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`noteId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `legend` (`id` INTEGER NOT NULL, `colorName` TEXT NOT NULL, `color` INTEGER NOT NULL, `text` TEXT NOT NULL, `legendCount` INTEGER NOT NULL, `percent` INTEGER NOT NULL, `isScoreVisible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table holds the identity hash that RoomOpenHelper reads back when it
                // opens the database.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row, overwriting any hash written
                // earlier.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8741b021badc8a5a62db52af98972a2d')");
            }
            
            @Override
            public void dropAllTables(final SupportSQLiteDatabase _db) {
                // All seven tables are dropped with IF EXISTS, so this also works on a file that
                // has only some of them or none.
                _db.execSQL("DROP TABLE IF EXISTS `solnonia`");
                _db.execSQL("DROP TABLE IF EXISTS `accomplishment`");
                _db.execSQL("DROP TABLE IF EXISTS `outcome`");
                _db.execSQL("DROP TABLE IF EXISTS `outcomeAction`");
                _db.execSQL("DROP TABLE IF EXISTS `currentUser`");
                _db.execSQL("DROP TABLE IF EXISTS `note`");
                _db.execSQL("DROP TABLE IF EXISTS `legend`");
                // The null check covers the case where there is no callback list. Otherwise each
                // registered callback is told that the existing data was destroyed, after the
                // tables are already gone.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final SupportSQLiteDatabase _db) {
                // Runs each registered callback's onCreate in list order, with the same connection
                // that just received the tables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Keeps the opened database for RoomDatabase, turns on the outcomeAction foreign key
            // and starts the invalidation tracker.
            @Override
            public void onOpen(final SupportSQLiteDatabase _db) {
                // The connection is stored in RoomDatabase's mDatabase first, so any later step or
                // callback that reaches the database through this instance uses this open
                // connection.
                mDatabase = _db;
                // SQLite leaves foreign-key enforcement off on every new connection. Without this
                // line the cascades on outcomeAction would never fire and orphaned actions could
                // remain.
                _db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(_db);
                // User callbacks run last, on a connection that has foreign keys on and tracking
                // started.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before migrations run, so they cannot
                // fire while tables are rebuilt. No FTS tables are defined in this schema.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing needs restoring after a migration because no FTS triggers were removed.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                // Each table's expected shape is built here and compared with TableInfo.read, and
                // the method returns at the first table that differs, leaving later tables
                // unchecked. In each Column, the boolean is NOT NULL and the number after it is
                // the column's position in the primary key: 1 for the key column, 0 for the
                // others. The map capacity, 15, equals the column count.
                final HashMap<String, TableInfo.Column> _columnsSolnonia = new HashMap<String, TableInfo.Column>(15);
                // pelbedexId is the only key column, so its key position is 1. For example, an
                // existing table where pelbedexId was nullable would read back with notNull set to
                // false and fail the equals check.
                _columnsSolnonia.put("pelbedexId", new TableInfo.Column("pelbedexId", "TEXT", true, 1, null, 1));
                _columnsSolnonia.put("pelbedexContentEntity", new TableInfo.Column("pelbedexContentEntity", "TEXT", true, 0, null, 1));
                _columnsSolnonia.put("canDelete", new TableInfo.Column("canDelete", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("canUpdate", new TableInfo.Column("canUpdate", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0, null, 1));
                _columnsSolnonia.put("isAcquired", new TableInfo.Column("isAcquired", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("isShared", new TableInfo.Column("isShared", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("isCascadePelbedex", new TableInfo.Column("isCascadePelbedex", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                _columnsSolnonia.put("pictureSmall", new TableInfo.Column("pictureSmall", "TEXT", true, 0, null, 1));
                _columnsSolnonia.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, 1));
                _columnsSolnonia.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, 1));
                // The empty foreign-key and index sets mean the existing solnonia table must have
                // no foreign keys and no indices to compare equal.
                final HashSet<TableInfo.ForeignKey> _foreignKeysSolnonia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet _indicesSolnonia = new HashSet<>(0);
                final TableInfo _infoSolnonia = new TableInfo("solnonia", _columnsSolnonia, _foreignKeysSolnonia, _indicesSolnonia);
                final TableInfo _existingSolnonia = TableInfo.read(_db, "solnonia");
                // On a mismatch the result is invalid. Its message gives the table name and entity
                // class, then prints the Expected and Found descriptions, which is the text to
                // compare when a migration leaves a column wrong.
                if (!_infoSolnonia.equals(_existingSolnonia)) {
                    return new RoomOpenHelper.ValidationResult(false, "solnonia(com.dravilix.genius.data.local.db.entity.pelbedex.PelbedexEntity).\n"
                            + " Expected:\n" + _infoSolnonia + "\n"
                            + " Found:\n" + _existingSolnonia);
                }
                // The same check for accomplishment: 8 columns, with id as the single TEXT key.
                final HashMap<String, TableInfo.Column> _columnsAccomplishment = new HashMap<String, TableInfo.Column>(8);
                _columnsAccomplishment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsAccomplishment.put("canDelete", new TableInfo.Column("canDelete", "INTEGER", true, 0, null, 1));
                _columnsAccomplishment.put("canUpdate", new TableInfo.Column("canUpdate", "INTEGER", true, 0, null, 1));
                _columnsAccomplishment.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0, null, 1));
                _columnsAccomplishment.put("isExplored", new TableInfo.Column("isExplored", "INTEGER", true, 0, null, 1));
                _columnsAccomplishment.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                _columnsAccomplishment.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                _columnsAccomplishment.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccomplishment = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet _indicesAccomplishment = new HashSet<>(0);
                final TableInfo _infoAccomplishment = new TableInfo("accomplishment", _columnsAccomplishment, _foreignKeysAccomplishment, _indicesAccomplishment);
                final TableInfo _existingAccomplishment = TableInfo.read(_db, "accomplishment");
                if (!_infoAccomplishment.equals(_existingAccomplishment)) {
                    return new RoomOpenHelper.ValidationResult(false, "accomplishment(com.dravilix.genius.data.local.db.entity.accomplishment.AccomplishmentEntity).\n"
                            + " Expected:\n" + _infoAccomplishment + "\n"
                            + " Found:\n" + _existingAccomplishment);
                }
                // outcome has 10 columns with outcomeId as the TEXT key. outcomeAction's foreign
                // key refers to this column.
                final HashMap<String, TableInfo.Column> _columnsOutcome = new HashMap<String, TableInfo.Column>(10);
                _columnsOutcome.put("outcomeId", new TableInfo.Column("outcomeId", "TEXT", true, 1, null, 1));
                _columnsOutcome.put("canDelete", new TableInfo.Column("canDelete", "INTEGER", true, 0, null, 1));
                _columnsOutcome.put("canUpdate", new TableInfo.Column("canUpdate", "INTEGER", true, 0, null, 1));
                _columnsOutcome.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0, null, 1));
                _columnsOutcome.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                _columnsOutcome.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
                _columnsOutcome.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, 1));
                _columnsOutcome.put("isExplored", new TableInfo.Column("isExplored", "INTEGER", true, 0, null, 1));
                _columnsOutcome.put("completeDate", new TableInfo.Column("completeDate", "TEXT", true, 0, null, 1));
                _columnsOutcome.put("canComplete", new TableInfo.Column("canComplete", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOutcome = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet _indicesOutcome = new HashSet<>(0);
                final TableInfo _infoOutcome = new TableInfo("outcome", _columnsOutcome, _foreignKeysOutcome, _indicesOutcome);
                final TableInfo _existingOutcome = TableInfo.read(_db, "outcome");
                if (!_infoOutcome.equals(_existingOutcome)) {
                    return new RoomOpenHelper.ValidationResult(false, "outcome(com.dravilix.genius.data.local.db.entity.outcome.OutcomeEntity).\n"
                            + " Expected:\n" + _infoOutcome + "\n"
                            + " Found:\n" + _existingOutcome);
                }
                // outcomeAction is the only table with a foreign key, so its expected set has a
                // capacity of 1 and holds one entry.
                final HashMap<String, TableInfo.Column> _columnsOutcomeAction = new HashMap<String, TableInfo.Column>(7);
                _columnsOutcomeAction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsOutcomeAction.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, 1));
                _columnsOutcomeAction.put("actionId", new TableInfo.Column("actionId", "TEXT", true, 0, null, 1));
                _columnsOutcomeAction.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0, null, 1));
                _columnsOutcomeAction.put("dueDate", new TableInfo.Column("dueDate", "TEXT", true, 0, null, 1));
                _columnsOutcomeAction.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                _columnsOutcomeAction.put("completeDate", new TableInfo.Column("completeDate", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOutcomeAction = new HashSet<TableInfo.ForeignKey>(1);
                // The arguments are the referenced table, the ON DELETE action, the ON UPDATE
                // action, the local columns and the referenced columns. They must match the
                // FOREIGN KEY clause in createAllTables exactly, including both CASCADE actions,
                // or validation fails.
                _foreignKeysOutcomeAction.add(new TableInfo.ForeignKey("outcome", "CASCADE", "CASCADE", Arrays.asList("actionId"), Arrays.asList("outcomeId")));
                final HashSet _indicesOutcomeAction = new HashSet<>(0);
                final TableInfo _infoOutcomeAction = new TableInfo("outcomeAction", _columnsOutcomeAction, _foreignKeysOutcomeAction, _indicesOutcomeAction);
                final TableInfo _existingOutcomeAction = TableInfo.read(_db, "outcomeAction");
                if (!_infoOutcomeAction.equals(_existingOutcomeAction)) {
                    return new RoomOpenHelper.ValidationResult(false, "outcomeAction(com.dravilix.genius.data.local.db.entity.outcome.OutcomeActionEntity).\n"
                            + " Expected:\n" + _infoOutcomeAction + "\n"
                            + " Found:\n" + _existingOutcomeAction);
                }
                // currentUser has the widest shape, with 22 columns. Its id is an INTEGER key here
                // as in the CREATE statement, so a table with a TEXT id would fail the check.
                final HashMap<String, TableInfo.Column> _columnsCurrentUser = new HashMap<String, TableInfo.Column>(22);
                _columnsCurrentUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCurrentUser.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("lgcUrl", new TableInfo.Column("lgcUrl", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("lgoUrl", new TableInfo.Column("lgoUrl", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("privacyPolicyUrl", new TableInfo.Column("privacyPolicyUrl", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("hasLGO", new TableInfo.Column("hasLGO", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("isLgoExpired", new TableInfo.Column("isLgoExpired", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("isSuperUser", new TableInfo.Column("isSuperUser", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("lgoLicenseExpirationDate", new TableInfo.Column("lgoLicenseExpirationDate", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("pelbedexMode", new TableInfo.Column("pelbedexMode", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("isSolnoniaEnabled", new TableInfo.Column("isSolnoniaEnabled", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("notificationFrequency", new TableInfo.Column("notificationFrequency", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("isOtherEnabled", new TableInfo.Column("isOtherEnabled", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("biography", new TableInfo.Column("biography", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("pictureLarge", new TableInfo.Column("pictureLarge", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("pictureSmall", new TableInfo.Column("pictureSmall", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet _indicesCurrentUser = new HashSet<>(0);
                final TableInfo _infoCurrentUser = new TableInfo("currentUser", _columnsCurrentUser, _foreignKeysCurrentUser, _indicesCurrentUser);
                final TableInfo _existingCurrentUser = TableInfo.read(_db, "currentUser");
                if (!_infoCurrentUser.equals(_existingCurrentUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "currentUser(com.dravilix.genius.data.local.db.entity.current_user.CurrentUserInfoEntity).\n"
                            + " Expected:\n" + _infoCurrentUser + "\n"
                            + " Found:\n" + _existingCurrentUser);
                }
                // note is keyed by noteId and has 7 columns, with no foreign keys or indices.
                final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(7);
                _columnsNote.put("noteId", new TableInfo.Column("noteId", "TEXT", true, 1, null, 1));
                _columnsNote.put("canDelete", new TableInfo.Column("canDelete", "INTEGER", true, 0, null, 1));
                _columnsNote.put("canUpdate", new TableInfo.Column("canUpdate", "INTEGER", true, 0, null, 1));
                _columnsNote.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                _columnsNote.put("createDate", new TableInfo.Column("createDate", "TEXT", true, 0, null, 1));
                _columnsNote.put("lastUpdatedDate", new TableInfo.Column("lastUpdatedDate", "TEXT", true, 0, null, 1));
                _columnsNote.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet _indicesNote = new HashSet<>(0);
                final TableInfo _infoNote = new TableInfo("note", _columnsNote, _foreignKeysNote, _indicesNote);
                final TableInfo _existingNote = TableInfo.read(_db, "note");
                if (!_infoNote.equals(_existingNote)) {
                    return new RoomOpenHelper.ValidationResult(false, "note(com.dravilix.genius.data.local.db.entity.note.NoteEntity).\n"
                            + " Expected:\n" + _infoNote + "\n"
                            + " Found:\n" + _existingNote);
                }
                // legend is checked last. Its INTEGER id is the key, and the other six columns are
                // not part of it.
                final HashMap<String, TableInfo.Column> _columnsLegend = new HashMap<String, TableInfo.Column>(7);
                _columnsLegend.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsLegend.put("colorName", new TableInfo.Column("colorName", "TEXT", true, 0, null, 1));
                _columnsLegend.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, 1));
                _columnsLegend.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
                _columnsLegend.put("legendCount", new TableInfo.Column("legendCount", "INTEGER", true, 0, null, 1));
                _columnsLegend.put("percent", new TableInfo.Column("percent", "INTEGER", true, 0, null, 1));
                _columnsLegend.put("isScoreVisible", new TableInfo.Column("isScoreVisible", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLegend = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet _indicesLegend = new HashSet<>(0);
                final TableInfo _infoLegend = new TableInfo("legend", _columnsLegend, _foreignKeysLegend, _indicesLegend);
                final TableInfo _existingLegend = TableInfo.read(_db, "legend");
                if (!_infoLegend.equals(_existingLegend)) {
                    return new RoomOpenHelper.ValidationResult(false, "legend(com.dravilix.genius.data.local.db.entity.legend.LegendEntity).\n"
                            + " Expected:\n" + _infoLegend + "\n"
                            + " Found:\n" + _existingLegend);
                }
                // Reaching this line means all seven tables matched their expected columns,
                // foreign keys and indices.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8741b021badc8a5a62db52af98972a2d");
        // The configuration is built from the builder's context and database name. The
        // RoomOpenHelper is set as the callback, so the create, open and migrate events above are
        // driven by the SQLite helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        // The factory from the database configuration builds the concrete helper. That helper is
        // returned, not the RoomOpenHelper.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }
    
    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared, so the specs map passed in is never read and the
        // list is empty.
        return Arrays.<Migration>asList();
    }
    
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty for the same reason: no automatic migration needs a spec class.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }
    
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each of the six DAO interfaces maps to an empty list, so none of them asks for a type
        // converter instance.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PageStore.class, Collections.emptyList());
        _typeConvertersMap.put(PelbedexTransactions.class, Collections.emptyList());
        _typeConvertersMap.put(LegendDao.class, Collections.emptyList());
        _typeConvertersMap.put(RecordStore.class, Collections.emptyList());
        _typeConvertersMap.put(NodeStore.class, Collections.emptyList());
        _typeConvertersMap.put(BatchStore.class, Collections.emptyList());
        return _typeConvertersMap;
    }
    
    @Override
    public final PageStore pageStore() {
        // Fast path without locking once the field has been set. The volatile read makes the built
        // object visible to this thread.
        if (_accomplishmentDao != null) {
            return _accomplishmentDao;
        } else {
            // Locks on the database instance and checks again, so two threads racing on the first
            // call still share one AccomplishmentDaoImpl. All six accessors lock on this same
            // monitor.
            synchronized(this) {
                if(_accomplishmentDao == null) {
                    _accomplishmentDao = new AccomplishmentDaoImpl(this);
                }
                return _accomplishmentDao;
            }
        }
    }
    
    @Override
    public final PelbedexTransactions pelbedexTransactions() {
        // Same double-checked pattern. The interface is backed by a CurrentUserDaoImpl built with
        // this database.
        if (_currentUserDao != null) {
            return _currentUserDao;
        } else {
            synchronized(this) {
                if(_currentUserDao == null) {
                    _currentUserDao = new CurrentUserDaoImpl(this);
                }
                return _currentUserDao;
            }
        }
    }
    
    @Override
    public final LegendDao legendDao() {
        // Same pattern, building one LegendDaoImpl for the lifetime of this database object.
        if (_legendDao != null) {
            return _legendDao;
        } else {
            synchronized(this) {
                if(_legendDao == null) {
                    _legendDao = new LegendDaoImpl(this);
                }
                return _legendDao;
            }
        }
    }
    
    @Override
    public final RecordStore recordStore() {
        // Same pattern. recordStore is backed by a PelbedexDaoImpl.
        if (_pelbedexDao != null) {
            return _pelbedexDao;
        } else {
            synchronized(this) {
                if(_pelbedexDao == null) {
                    _pelbedexDao = new PelbedexDaoImpl(this);
                }
                return _pelbedexDao;
            }
        }
    }
    
    @Override
    public final NodeStore nodeStore() {
        // Same pattern. nodeStore is backed by a NoteDaoImpl.
        if (_noteDao != null) {
            return _noteDao;
        } else {
            synchronized(this) {
                if(_noteDao == null) {
                    _noteDao = new NoteDaoImpl(this);
                }
                return _noteDao;
            }
        }
    }
    
    @Override
    public final BatchStore batchStore() {
        // Same pattern. batchStore is backed by an OutcomeDaoImpl.
        if (_outcomeDao != null) {
            return _outcomeDao;
        } else {
            synchronized(this) {
                if(_outcomeDao == null) {
                    _outcomeDao = new OutcomeDaoImpl(this);
                }
                return _outcomeDao;
            }
        }
    }
}
