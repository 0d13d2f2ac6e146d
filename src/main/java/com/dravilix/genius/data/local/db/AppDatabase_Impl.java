package com.dravilix.genius.data.local.db;

import dao.AccomplishmentDao;
import app.data.dao.AccomplishmentDaoImpl;
import app.data.dao.CurrentUserDao;
import dao.CurrentUserDaoImpl;
import app.data.dao.LegendDao;
import app.data.dao.LegendDaoImpl;
import dao.MaxiomDao;
import app.data.dao.PelbedexDaoImpl;
import dao.NoteDao;
import app.data.dao.NoteDaoImpl;
import dao.OutcomeDao;
import app.data.dao.OutcomeDaoImpl;

import app.db.transaction.e_2;
import app.db.transaction.k_2;
import app.db.transaction.w_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    
    // Each DAO field is volatile so a thread that reads it without the lock in the accessor sees a
    // fully constructed instance. Every field is null until its accessor is first called.
    public volatile AccomplishmentDaoImpl _accomplishmentDao;
    
    public volatile CurrentUserDaoImpl _currentUserDao;
    
    public volatile LegendDaoImpl _legendDao;
    
    public volatile PelbedexDaoImpl _pelbedexDao;
    
    public volatile NoteDaoImpl _noteDao;
    
    public volatile OutcomeDaoImpl _outcomeDao;
    
    @Override
    public final k_2 e() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // The seven table names listed here are the same seven that are created in a() and cleared
        // in d(). Both maps are empty, so no entries of either kind are passed.
        return new k_2(this, shadowTablesMap, viewTables, "solnonia","accomplishment","outcome","outcomeAction","currentUser","note","legend");
    }
    
    // Empties all seven tables. The deletes run between super.c() and super.o(), and super.l()
    // always runs afterwards. Rows are removed but the tables themselves remain.
    @Override
    public final void d() {
        // super.a() is called before the database handle is obtained and before any statement
        // runs.
        super.a();
        final n1.b_2 _db = super.h().h0();
        try {
            super.c();
            _db.q("PRAGMA defer_foreign_keys = TRUE");
            _db.q("DELETE FROM `solnonia`");
            _db.q("DELETE FROM `accomplishment`");
            _db.q("DELETE FROM `outcome`");
            _db.q("DELETE FROM `outcomeAction`");
            _db.q("DELETE FROM `currentUser`");
            _db.q("DELETE FROM `note`");
            _db.q("DELETE FROM `legend`");
            super.o();
        } finally {
            super.l();
            // This runs in the finally block, so the checkpoint and the possible VACUUM below run
            // even when one of the deletes throws. The result of the checkpoint statement is
            // closed at once so it does not stay open while VACUUM runs.
            _db.k0("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM runs only when J() returns false. SQLite rejects VACUUM inside an open
            // transaction, so moving this before super.l() in the finally block could make it
            // fail.
            if (!_db.J()) {
                _db.q("VACUUM");
            }
        }
    }
    
    @Override
    public final n1.c_2 f(final e_2 configuration) {
        final w_2 _openHelper = new w_2(configuration, new w_2.a_2() {
            @Override
            public void a(final o1.c_2 _db) {
                // Every statement uses IF NOT EXISTS, so running this against a file that already
                // has some of the tables leaves those tables and their rows as they are.
                _db.q("CREATE TABLE IF NOT EXISTS `solnonia` (`pelbedexId` TEXT NOT NULL, `pelbedexContentEntity` TEXT NOT NULL, `canDelete` INTEGER NOT NULL, `canUpdate` INTEGER NOT NULL, `createDate` TEXT NOT NULL, `isAcquired` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `isShared` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isCascadePelbedex` INTEGER NOT NULL, `userId` TEXT NOT NULL, `pictureSmall` TEXT NOT NULL, `fullName` TEXT NOT NULL, `company` TEXT NOT NULL, PRIMARY KEY(`pelbedexId`))");
                _db.q("CREATE TABLE IF NOT EXISTS `accomplishment` (`id` TEXT NOT NULL, `canDelete` INTEGER NOT NULL, `canUpdate` INTEGER NOT NULL, `createDate` TEXT NOT NULL, `isExplored` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `content` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.q("CREATE TABLE IF NOT EXISTS `outcome` (`outcomeId` TEXT NOT NULL, `canDelete` INTEGER NOT NULL, `canUpdate` INTEGER NOT NULL, `createDate` TEXT NOT NULL, `content` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `isExplored` INTEGER NOT NULL, `completeDate` TEXT NOT NULL, `canComplete` INTEGER NOT NULL, PRIMARY KEY(`outcomeId`))");
                // `actionId` references `outcome.outcomeId` with CASCADE on update and delete.
                // Removing or re-keying an outcome removes or re-keys its actions. Because of this
                // reference, `outcome` is created before `outcomeAction`.
                _db.q("CREATE TABLE IF NOT EXISTS `outcomeAction` (`id` TEXT NOT NULL, `isCompleted` INTEGER NOT NULL, `actionId` TEXT NOT NULL, `createDate` TEXT NOT NULL, `dueDate` TEXT NOT NULL, `content` TEXT NOT NULL, `completeDate` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`actionId`) REFERENCES `outcome`(`outcomeId`) ON UPDATE CASCADE ON DELETE CASCADE )");
                _db.q("CREATE TABLE IF NOT EXISTS `currentUser` (`id` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, `lgcUrl` TEXT NOT NULL, `lgoUrl` TEXT NOT NULL, `privacyPolicyUrl` TEXT NOT NULL, `hasLGO` INTEGER NOT NULL, `isLgoExpired` INTEGER NOT NULL, `isSuperUser` INTEGER NOT NULL, `lgoLicenseExpirationDate` TEXT NOT NULL, `pelbedexMode` INTEGER NOT NULL, `isSolnoniaEnabled` INTEGER NOT NULL, `notificationFrequency` INTEGER NOT NULL, `isOtherEnabled` INTEGER NOT NULL, `userId` TEXT NOT NULL, `biography` TEXT NOT NULL, `company` TEXT NOT NULL, `firstName` TEXT NOT NULL, `jobTitle` TEXT NOT NULL, `lastName` TEXT NOT NULL, `pictureLarge` TEXT NOT NULL, `pictureSmall` TEXT NOT NULL, `email` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.q("CREATE TABLE IF NOT EXISTS `note` (`noteId` TEXT NOT NULL, `canDelete` INTEGER NOT NULL, `canUpdate` INTEGER NOT NULL, `content` TEXT NOT NULL, `createDate` TEXT NOT NULL, `lastUpdatedDate` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`noteId`))");
                _db.q("CREATE TABLE IF NOT EXISTS `legend` (`id` INTEGER NOT NULL, `colorName` TEXT NOT NULL, `color` INTEGER NOT NULL, `text` TEXT NOT NULL, `legendCount` INTEGER NOT NULL, `percent` INTEGER NOT NULL, `isScoreVisible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps exactly one row in this table however
                // many times this runs.
                _db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8741b021badc8a5a62db52af98972a2d')");
            }
            
            // Compares each of the seven tables in the open database with the expected column set,
            // foreign keys and indices. It returns at the first table that differs, with false and
            // a message showing expected and found, so later tables are not checked. It returns
            // true only when all seven match.
            @Override
            public w_2.b_2 b(final o1.c_2 _db) {
                // The initial capacity of 15 equals the number of columns put below. Each map is
                // sized this way, for example 8 for `accomplishment` and 22 for `currentUser`.
                final HashMap<String, l1.a_2.a_3> _columnsSolnonia = new HashMap<String, l1.a_2.a_3>(15);
                // The fourth argument is 1 only for the column named in that table's PRIMARY KEY
                // clause, and 0 for every other column. Every column here is declared NOT NULL,
                // matching the CREATE TABLE statement.
                _columnsSolnonia.put("pelbedexId", new l1.a_2.a_3("pelbedexId", "TEXT", true, 1, null, 1));
                _columnsSolnonia.put("pelbedexContentEntity", new l1.a_2.a_3("pelbedexContentEntity", "TEXT", true, 0, null, 1));
                _columnsSolnonia.put("canDelete", new l1.a_2.a_3("canDelete", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("canUpdate", new l1.a_2.a_3("canUpdate", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("createDate", new l1.a_2.a_3("createDate", "TEXT", true, 0, null, 1));
                _columnsSolnonia.put("isAcquired", new l1.a_2.a_3("isAcquired", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("isFavorite", new l1.a_2.a_3("isFavorite", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("isVisible", new l1.a_2.a_3("isVisible", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("isShared", new l1.a_2.a_3("isShared", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("isSynced", new l1.a_2.a_3("isSynced", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("isCascadePelbedex", new l1.a_2.a_3("isCascadePelbedex", "INTEGER", true, 0, null, 1));
                _columnsSolnonia.put("userId", new l1.a_2.a_3("userId", "TEXT", true, 0, null, 1));
                _columnsSolnonia.put("pictureSmall", new l1.a_2.a_3("pictureSmall", "TEXT", true, 0, null, 1));
                _columnsSolnonia.put("fullName", new l1.a_2.a_3("fullName", "TEXT", true, 0, null, 1));
                _columnsSolnonia.put("company", new l1.a_2.a_3("company", "TEXT", true, 0, null, 1));
                final HashSet<l1.a_2.b_2> _foreignKeysSolnonia = new HashSet<l1.a_2.b_2>(0);
                final HashSet _indicesSolnonia = new HashSet<>(0);
                final l1.a_2 _infoSolnonia = new l1.a_2("solnonia", _columnsSolnonia, _foreignKeysSolnonia, _indicesSolnonia);
                final l1.a_2 _existingSolnonia = l1.a_2.a(_db, "solnonia");
                if (!_infoSolnonia.equals(_existingSolnonia)) {
                    return new w_2.b_2("solnonia(com.dravilix.genius.data.local.db.entity.pelbedex.PelbedexEntity).\n"
                            + " Expected:\n" + _infoSolnonia + "\n"
                            + " Found:\n" + _existingSolnonia, false);
                }
                final HashMap<String, l1.a_2.a_3> _columnsAccomplishment = new HashMap<String, l1.a_2.a_3>(8);
                _columnsAccomplishment.put("id", new l1.a_2.a_3("id", "TEXT", true, 1, null, 1));
                _columnsAccomplishment.put("canDelete", new l1.a_2.a_3("canDelete", "INTEGER", true, 0, null, 1));
                _columnsAccomplishment.put("canUpdate", new l1.a_2.a_3("canUpdate", "INTEGER", true, 0, null, 1));
                _columnsAccomplishment.put("createDate", new l1.a_2.a_3("createDate", "TEXT", true, 0, null, 1));
                _columnsAccomplishment.put("isExplored", new l1.a_2.a_3("isExplored", "INTEGER", true, 0, null, 1));
                _columnsAccomplishment.put("isFavorite", new l1.a_2.a_3("isFavorite", "INTEGER", true, 0, null, 1));
                _columnsAccomplishment.put("content", new l1.a_2.a_3("content", "TEXT", true, 0, null, 1));
                _columnsAccomplishment.put("isSynced", new l1.a_2.a_3("isSynced", "INTEGER", true, 0, null, 1));
                final HashSet<l1.a_2.b_2> _foreignKeysAccomplishment = new HashSet<l1.a_2.b_2>(0);
                final HashSet _indicesAccomplishment = new HashSet<>(0);
                final l1.a_2 _infoAccomplishment = new l1.a_2("accomplishment", _columnsAccomplishment, _foreignKeysAccomplishment, _indicesAccomplishment);
                final l1.a_2 _existingAccomplishment = l1.a_2.a(_db, "accomplishment");
                if (!_infoAccomplishment.equals(_existingAccomplishment)) {
                    return new w_2.b_2("accomplishment(com.dravilix.genius.data.local.db.entity.accomplishment.AccomplishmentEntity).\n"
                            + " Expected:\n" + _infoAccomplishment + "\n"
                            + " Found:\n" + _existingAccomplishment, false);
                }
                final HashMap<String, l1.a_2.a_3> _columnsOutcome = new HashMap<String, l1.a_2.a_3>(10);
                _columnsOutcome.put("outcomeId", new l1.a_2.a_3("outcomeId", "TEXT", true, 1, null, 1));
                _columnsOutcome.put("canDelete", new l1.a_2.a_3("canDelete", "INTEGER", true, 0, null, 1));
                _columnsOutcome.put("canUpdate", new l1.a_2.a_3("canUpdate", "INTEGER", true, 0, null, 1));
                _columnsOutcome.put("createDate", new l1.a_2.a_3("createDate", "TEXT", true, 0, null, 1));
                _columnsOutcome.put("content", new l1.a_2.a_3("content", "TEXT", true, 0, null, 1));
                _columnsOutcome.put("isSynced", new l1.a_2.a_3("isSynced", "INTEGER", true, 0, null, 1));
                _columnsOutcome.put("isCompleted", new l1.a_2.a_3("isCompleted", "INTEGER", true, 0, null, 1));
                _columnsOutcome.put("isExplored", new l1.a_2.a_3("isExplored", "INTEGER", true, 0, null, 1));
                _columnsOutcome.put("completeDate", new l1.a_2.a_3("completeDate", "TEXT", true, 0, null, 1));
                _columnsOutcome.put("canComplete", new l1.a_2.a_3("canComplete", "INTEGER", true, 0, null, 1));
                final HashSet<l1.a_2.b_2> _foreignKeysOutcome = new HashSet<l1.a_2.b_2>(0);
                final HashSet _indicesOutcome = new HashSet<>(0);
                final l1.a_2 _infoOutcome = new l1.a_2("outcome", _columnsOutcome, _foreignKeysOutcome, _indicesOutcome);
                final l1.a_2 _existingOutcome = l1.a_2.a(_db, "outcome");
                if (!_infoOutcome.equals(_existingOutcome)) {
                    return new w_2.b_2("outcome(com.dravilix.genius.data.local.db.entity.outcome.OutcomeEntity).\n"
                            + " Expected:\n" + _infoOutcome + "\n"
                            + " Found:\n" + _existingOutcome, false);
                }
                final HashMap<String, l1.a_2.a_3> _columnsOutcomeAction = new HashMap<String, l1.a_2.a_3>(7);
                _columnsOutcomeAction.put("id", new l1.a_2.a_3("id", "TEXT", true, 1, null, 1));
                _columnsOutcomeAction.put("isCompleted", new l1.a_2.a_3("isCompleted", "INTEGER", true, 0, null, 1));
                _columnsOutcomeAction.put("actionId", new l1.a_2.a_3("actionId", "TEXT", true, 0, null, 1));
                _columnsOutcomeAction.put("createDate", new l1.a_2.a_3("createDate", "TEXT", true, 0, null, 1));
                _columnsOutcomeAction.put("dueDate", new l1.a_2.a_3("dueDate", "TEXT", true, 0, null, 1));
                _columnsOutcomeAction.put("content", new l1.a_2.a_3("content", "TEXT", true, 0, null, 1));
                _columnsOutcomeAction.put("completeDate", new l1.a_2.a_3("completeDate", "TEXT", true, 0, null, 1));
                final HashSet<l1.a_2.b_2> _foreignKeysOutcomeAction = new HashSet<l1.a_2.b_2>(1);
                // This entry has to match the FOREIGN KEY clause in the CREATE TABLE for
                // `outcomeAction` exactly, including both CASCADE actions and the column lists.
                // Any difference makes the equality check below fail and the table is reported as
                // a mismatch.
                _foreignKeysOutcomeAction.add(new l1.a_2.b_2("outcome", "CASCADE", "CASCADE", Arrays.asList("actionId"), Arrays.asList("outcomeId")));
                final HashSet _indicesOutcomeAction = new HashSet<>(0);
                final l1.a_2 _infoOutcomeAction = new l1.a_2("outcomeAction", _columnsOutcomeAction, _foreignKeysOutcomeAction, _indicesOutcomeAction);
                final l1.a_2 _existingOutcomeAction = l1.a_2.a(_db, "outcomeAction");
                if (!_infoOutcomeAction.equals(_existingOutcomeAction)) {
                    return new w_2.b_2("outcomeAction(com.dravilix.genius.data.local.db.entity.outcome.OutcomeActionEntity).\n"
                            + " Expected:\n" + _infoOutcomeAction + "\n"
                            + " Found:\n" + _existingOutcomeAction, false);
                }
                final HashMap<String, l1.a_2.a_3> _columnsCurrentUser = new HashMap<String, l1.a_2.a_3>(22);
                _columnsCurrentUser.put("id", new l1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                _columnsCurrentUser.put("isPublic", new l1.a_2.a_3("isPublic", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("lgcUrl", new l1.a_2.a_3("lgcUrl", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("lgoUrl", new l1.a_2.a_3("lgoUrl", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("privacyPolicyUrl", new l1.a_2.a_3("privacyPolicyUrl", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("hasLGO", new l1.a_2.a_3("hasLGO", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("isLgoExpired", new l1.a_2.a_3("isLgoExpired", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("isSuperUser", new l1.a_2.a_3("isSuperUser", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("lgoLicenseExpirationDate", new l1.a_2.a_3("lgoLicenseExpirationDate", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("pelbedexMode", new l1.a_2.a_3("pelbedexMode", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("isSolnoniaEnabled", new l1.a_2.a_3("isSolnoniaEnabled", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("notificationFrequency", new l1.a_2.a_3("notificationFrequency", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("isOtherEnabled", new l1.a_2.a_3("isOtherEnabled", "INTEGER", true, 0, null, 1));
                _columnsCurrentUser.put("userId", new l1.a_2.a_3("userId", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("biography", new l1.a_2.a_3("biography", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("company", new l1.a_2.a_3("company", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("firstName", new l1.a_2.a_3("firstName", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("jobTitle", new l1.a_2.a_3("jobTitle", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("lastName", new l1.a_2.a_3("lastName", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("pictureLarge", new l1.a_2.a_3("pictureLarge", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("pictureSmall", new l1.a_2.a_3("pictureSmall", "TEXT", true, 0, null, 1));
                _columnsCurrentUser.put("email", new l1.a_2.a_3("email", "TEXT", true, 0, null, 1));
                final HashSet<l1.a_2.b_2> _foreignKeysCurrentUser = new HashSet<l1.a_2.b_2>(0);
                final HashSet _indicesCurrentUser = new HashSet<>(0);
                final l1.a_2 _infoCurrentUser = new l1.a_2("currentUser", _columnsCurrentUser, _foreignKeysCurrentUser, _indicesCurrentUser);
                final l1.a_2 _existingCurrentUser = l1.a_2.a(_db, "currentUser");
                if (!_infoCurrentUser.equals(_existingCurrentUser)) {
                    return new w_2.b_2("currentUser(com.dravilix.genius.data.local.db.entity.current_user.CurrentUserInfoEntity).\n"
                            + " Expected:\n" + _infoCurrentUser + "\n"
                            + " Found:\n" + _existingCurrentUser, false);
                }
                final HashMap<String, l1.a_2.a_3> _columnsNote = new HashMap<String, l1.a_2.a_3>(7);
                _columnsNote.put("noteId", new l1.a_2.a_3("noteId", "TEXT", true, 1, null, 1));
                _columnsNote.put("canDelete", new l1.a_2.a_3("canDelete", "INTEGER", true, 0, null, 1));
                _columnsNote.put("canUpdate", new l1.a_2.a_3("canUpdate", "INTEGER", true, 0, null, 1));
                _columnsNote.put("content", new l1.a_2.a_3("content", "TEXT", true, 0, null, 1));
                _columnsNote.put("createDate", new l1.a_2.a_3("createDate", "TEXT", true, 0, null, 1));
                _columnsNote.put("lastUpdatedDate", new l1.a_2.a_3("lastUpdatedDate", "TEXT", true, 0, null, 1));
                _columnsNote.put("isSynced", new l1.a_2.a_3("isSynced", "INTEGER", true, 0, null, 1));
                final HashSet<l1.a_2.b_2> _foreignKeysNote = new HashSet<l1.a_2.b_2>(0);
                final HashSet _indicesNote = new HashSet<>(0);
                final l1.a_2 _infoNote = new l1.a_2("note", _columnsNote, _foreignKeysNote, _indicesNote);
                final l1.a_2 _existingNote = l1.a_2.a(_db, "note");
                if (!_infoNote.equals(_existingNote)) {
                    return new w_2.b_2("note(com.dravilix.genius.data.local.db.entity.note.NoteEntity).\n"
                            + " Expected:\n" + _infoNote + "\n"
                            + " Found:\n" + _existingNote, false);
                }
                final HashMap<String, l1.a_2.a_3> _columnsLegend = new HashMap<String, l1.a_2.a_3>(7);
                _columnsLegend.put("id", new l1.a_2.a_3("id", "INTEGER", true, 1, null, 1));
                _columnsLegend.put("colorName", new l1.a_2.a_3("colorName", "TEXT", true, 0, null, 1));
                _columnsLegend.put("color", new l1.a_2.a_3("color", "INTEGER", true, 0, null, 1));
                _columnsLegend.put("text", new l1.a_2.a_3("text", "TEXT", true, 0, null, 1));
                _columnsLegend.put("legendCount", new l1.a_2.a_3("legendCount", "INTEGER", true, 0, null, 1));
                _columnsLegend.put("percent", new l1.a_2.a_3("percent", "INTEGER", true, 0, null, 1));
                _columnsLegend.put("isScoreVisible", new l1.a_2.a_3("isScoreVisible", "INTEGER", true, 0, null, 1));
                final HashSet<l1.a_2.b_2> _foreignKeysLegend = new HashSet<l1.a_2.b_2>(0);
                final HashSet _indicesLegend = new HashSet<>(0);
                final l1.a_2 _infoLegend = new l1.a_2("legend", _columnsLegend, _foreignKeysLegend, _indicesLegend);
                final l1.a_2 _existingLegend = l1.a_2.a(_db, "legend");
                if (!_infoLegend.equals(_existingLegend)) {
                    return new w_2.b_2("legend(com.dravilix.genius.data.local.db.entity.legend.LegendEntity).\n"
                            + " Expected:\n" + _infoLegend + "\n"
                            + " Found:\n" + _existingLegend, false);
                }
                // Reached only after every table above has passed its equality check.
                return new w_2.b_2(null, true);
            }
        });
        // The open helper wraps both callbacks above. The helper returned by configuration.c is
        // the one used from here on.
        final n1.c_2.b_2 _sqliteConfig = new n1.c_2.b_2(configuration.a, configuration.b, _openHelper);
        final n1.c_2 _helper = configuration.c.a(_sqliteConfig);
        return _helper;
    }
    
    @Override
    public final List g(final LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are defined, so this always returns an empty list whatever specs
        // are passed in.
        return Arrays.<k1.a_2>asList();
    }
    
    @Override
    public final Set<Class<Object>> i() {
        // Always empty. A new HashSet is returned on each call, so callers do not share one set.
        final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
        return _autoMigrationSpecsSet;
    }
    
    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        // There is one entry per DAO interface, six in all, each with an empty list. A DAO added
        // later needs its own entry here.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AccomplishmentDao.class, Collections.emptyList());
        _typeConvertersMap.put(CurrentUserDao.class, Collections.emptyList());
        _typeConvertersMap.put(LegendDao.class, Collections.emptyList());
        _typeConvertersMap.put(MaxiomDao.class, Collections.emptyList());
        _typeConvertersMap.put(NoteDao.class, Collections.emptyList());
        _typeConvertersMap.put(OutcomeDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }
    
    // Double-checked locking: the unlocked read serves the common case, and the second null check
    // inside `synchronized(this)` ensures only one instance is ever created when two threads race.
    // The other five accessors follow the same pattern and share the same lock, the database
    // object.
    @Override
    public final AccomplishmentDao accomplishmentDao() {
        if (_accomplishmentDao != null) {
            return _accomplishmentDao;
        } else {
            synchronized(this) {
                if(_accomplishmentDao == null) {
                    _accomplishmentDao = new AccomplishmentDaoImpl(this);
                }
                return _accomplishmentDao;
            }
        }
    }
    
    @Override
    public final CurrentUserDao currentUserDao() {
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
    public final MaxiomDao pelbedexDao() {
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
    public final NoteDao noteDao() {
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
    public final OutcomeDao outcomeDao() {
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
