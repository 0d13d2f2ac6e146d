/*
 * Binds a LegendEntity into an UPDATE on the legend table that rewrites every column of the row
 * matched by id, with REPLACE conflict handling.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import chart.legend.LegendEntity;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class LegendUpdateAdapter extends j1.g {
    @Override
    public final void e(SupportSQLiteStatement statement, Object object) {
        LegendEntity entity = (LegendEntity) object;
        // Slots 1 to 7 follow the SET clause in order, and colorName and text bind NULL when
        // absent.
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
        statement.bindLong(7, (long) (entity.isScoreVisible ? 1 : 0));
        // Slot 8 fills the WHERE clause with the same id, so only the row holding the entity's own
        // id changes; an entity with id 5 touches only row 5.
        statement.bindLong(8, entity.legendId);
    }

    public LegendUpdateAdapter(AppDatabase appDatabase) {
        super(appDatabase, 0);
    }

    @Override
    public final String c() {
        return "UPDATE OR REPLACE `legend` SET `id` = ?,`colorName` = ?,`color` = ?,`text` = ?,`legendCount` = ?,`percent` = ?,`isScoreVisible` = ? WHERE `id` = ?";
    }
}
