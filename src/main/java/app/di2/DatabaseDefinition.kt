/*
 * Koin definition that builds the Room database from the Context in the scope and registers its
 * schema migrations.
 */
package app.di2

import android.content.Context
import androidx.room.Room
import app.database.migration.DatabaseMigrations.MIGRATION_35_36
import app.database.migration.DatabaseMigrations.MIGRATION_36_37
import app.database.migration.DatabaseMigrations.MIGRATION_37_40
import com.dravilix.genius.data.local.db.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DatabaseDefinition : (Scope, ParametersHolder) -> AppDatabase {

    override fun invoke(p1: Scope, p2: ParametersHolder): AppDatabase {
        val context: Context = p1.get()
        // A new database is built on every call. The migrations cover 35 to 36, 36 to 37 and 37 to
        // 40, and Room chains them when upgrading.
        return Room.databaseBuilder(context, AppDatabase::class.java, "gap.db")
            .addMigrations(MIGRATION_35_36, MIGRATION_36_37, MIGRATION_37_40)
            .build()
    }

}
