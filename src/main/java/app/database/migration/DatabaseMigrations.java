package app.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseMigrations {
    public static final Migration MIGRATION_35_36 = new Migration(35, 36) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite only adds a NOT NULL column when it has a non-null default, which also fills
            // the existing rows.
            database.execSQL("ALTER TABLE 'currentUser' ADD COLUMN 'lgoLicenseExpirationDate' TEXT NOT NULL DEFAULT ''");
            database.execSQL("ALTER TABLE 'currentUser' ADD COLUMN 'isSuperUser' INTEGER NOT NULL DEFAULT 0");
        }
    };
    /**
     * SQLite's ALTER TABLE cannot add a foreign key, so outcomeAction is rebuilt by copy, drop and
     * rename. Its isCompleted and completeDate columns are added first because the copy selects
     * them. With foreign keys enforced, each copied actionId needs a matching outcome.outcomeId,
     * and deleting an outcome deletes its actions.
     */
    public static final Migration MIGRATION_36_37 = new Migration(36, 37) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //add isCompleted column to outcomeAction table
            database.execSQL("ALTER TABLE 'outcomeAction' ADD COLUMN 'isCompleted' INTEGER NOT NULL DEFAULT 0");

            //add isExplored column to outcome table
            database.execSQL("ALTER TABLE 'outcome' ADD COLUMN 'isExplored' INTEGER NOT NULL DEFAULT 0");

            //add isCompleted column to outcome table
            database.execSQL("ALTER TABLE 'outcome' ADD COLUMN 'isCompleted' INTEGER NOT NULL DEFAULT 0");

            //add completeDate column to outcome table
            database.execSQL("ALTER TABLE 'outcome' ADD COLUMN 'completeDate' TEXT NOT NULL DEFAULT ''");

            //add completeDate column to outcomeAction table
            database.execSQL("ALTER TABLE 'outcomeAction' ADD COLUMN 'completeDate' TEXT NOT NULL DEFAULT ''");

            //add canComplete column to outcome table
            database.execSQL("ALTER TABLE 'outcome' ADD COLUMN 'canComplete' INTEGER NOT NULL DEFAULT 0");

            // Create the replacement table with a foreign key to outcome
            database.execSQL("CREATE TABLE outcomeActionTemp (id TEXT NOT NULL, actionId TEXT NOT NULL, isCompleted INTEGER NOT NULL, createDate TEXT NOT NULL, dueDate TEXT NOT NULL, completeDate TEXT NOT NULL, content TEXT NOT NULL, PRIMARY KEY(id), FOREIGN KEY(actionId) REFERENCES outcome(outcomeId) ON UPDATE CASCADE ON DELETE CASCADE)");

            // Copy the data
            database.execSQL("INSERT INTO outcomeActionTemp (id, actionId, isCompleted, createDate, dueDate,completeDate, content) SELECT id, actionId, isCompleted, createDate, dueDate,completeDate, content  FROM  outcomeAction ");

            // Remove the old table
            database.execSQL("DROP TABLE outcomeAction");

            // Change the table name to the correct one
            database.execSQL("ALTER TABLE outcomeActionTemp RENAME TO outcomeAction");
        }

    };

    /**
     * Takes version 37 straight to 40 in one step.
     */
    public static final Migration MIGRATION_37_40 = new Migration(37, 40) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //add isCascadePelbedex column to solnonia table
            database.execSQL("ALTER TABLE 'solnonia' ADD COLUMN 'isCascadePelbedex' INTEGER NOT NULL DEFAULT 0");

            database.execSQL("CREATE TABLE IF NOT EXISTS `solnonia_Backup` (`pelbedexId` TEXT NOT NULL, `pelbedexContentEntity` TEXT NOT NULL, `canDelete` INTEGER NOT NULL, `canUpdate` INTEGER NOT NULL, `createDate` TEXT NOT NULL, `isAcquired` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `isShared` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL,`isCascadePelbedex` INTEGER NOT NULL, `userId` TEXT NOT NULL, `pictureSmall` TEXT NOT NULL, `fullName` TEXT NOT NULL, `company` TEXT NOT NULL, PRIMARY KEY(`pelbedexId`))");
            // There is no column list, so values go in by position and the SELECT order must match
            // the CREATE order. This copy is where content becomes pelbedexContentEntity.
            // isCascadePelbedex is selected, so it must be added above first.
            database.execSQL("INSERT INTO solnonia_Backup SELECT pelbedexId, content, canDelete, canUpdate, createDate, isAcquired, isFavorite, isVisible, isShared, isSynced, isCascadePelbedex, userId, pictureSmall, fullName, company FROM solnonia");
            database.execSQL("DROP TABLE solnonia");
            database.execSQL("ALTER TABLE solnonia_Backup RENAME to solnonia");
            database.execSQL("ALTER TABLE 'currentUser' ADD COLUMN 'pelbedexMode' INTEGER NOT NULL DEFAULT 0");
            // IF NOT EXISTS lets this step run where legend already exists.
            database.execSQL("CREATE TABLE IF NOT EXISTS `legend` (`id` INTEGER NOT NULL, `colorName` TEXT NOT NULL, `color` INTEGER NOT NULL, `text` TEXT NOT NULL, `legendCount` INTEGER NOT NULL, `percent` INTEGER NOT NULL, `isScoreVisible` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };
}
