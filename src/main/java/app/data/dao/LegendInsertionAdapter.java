/*
 * Binds a LegendEntity into the legend table's INSERT OR REPLACE statement, so writing a legend
 * whose id is already stored replaces that row instead of failing.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import chart.legend.LegendEntity;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class LegendInsertionAdapter extends j1.g {
    /**
     * Binds the seven placeholders, starting at SQLite's index 1, in the column order of the SQL
     * text; a null colorName or text is bound as SQL NULL.
     */
    @Override
    public final void e(SupportSQLiteStatement statement, Object object) {
        LegendEntity entity = (LegendEntity) object;
        statement.bindLong(1, entity.legendId);
        String colorName = entity.colorName;
        if (colorName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, colorName);
        }
        statement.bindLong(3, entity.color);
        String text = entity.text;
        if (text == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, text);
        }
        statement.bindLong(5, entity.legendCount);
        statement.bindLong(6, entity.percent);
        // The boolean is stored as an integer, with true as 1 and false as 0.
        statement.bindLong(7, (long) (entity.isScoreVisible ? 1 : 0));
    }

    public LegendInsertionAdapter(AppDatabase appDatabase) {
        super(appDatabase, 1);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `legend` (`id`,`colorName`,`color`,`text`,`legendCount`,`percent`,`isScoreVisible`) VALUES (?,?,?,?,?,?,?)";
    }
}
