/*
 * Reads every row of the cursor that ne.b_2.u opens for the given query and maps each row into an
 * AccomplishmentEntity, keeping cursor order. Column positions are resolved once by name before
 * the loop and reused for every row. Integer flag columns become booleans, and nullable text
 * columns become null or a string. Closing the cursor and calling query.n() happen in a finally
 * block, so both run even when mapping throws.
 */
package app.data.dao;

import accomplishment.entity.AccomplishmentEntity;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class GetAllSolnoniaCallable implements Callable<List<AccomplishmentEntity>> {
  public final AccomplishmentDaoImpl dao;

  public GetAllSolnoniaCallable(AccomplishmentDaoImpl dao, j1.x_2 query) {
    this.dao = dao;
    this.query = query;
  }

  public final j1.x_2 query;

  @Override
  public List<AccomplishmentEntity> call() throws Exception {
    Cursor cursor = ne.b_2.u(this.dao.database, this.query, false);
    ArrayList<AccomplishmentEntity> result;
    try {
      int idIndex = ne.b_2.o(cursor, "id");
      int canDeleteIndex = ne.b_2.o(cursor, "canDelete");
      int canUpdateIndex = ne.b_2.o(cursor, "canUpdate");
      int createDateIndex = ne.b_2.o(cursor, "createDate");
      int exploredIndex = ne.b_2.o(cursor, "isExplored");
      int favoriteIndex = ne.b_2.o(cursor, "isFavorite");
      int contentIndex = ne.b_2.o(cursor, "content");
      int isSyncedIndex = ne.b_2.o(cursor, "isSynced");
      // The list is sized to the row count. An empty result set yields an empty list, not null.
      result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
        // Any non-zero integer counts as true, so a stored 2 also maps to true, just as 1 does.
        boolean canDelete = cursor.getInt(canDeleteIndex) != 0;
        boolean canUpdate = cursor.getInt(canUpdateIndex) != 0;
        String createDate = cursor.isNull(createDateIndex) ? null : cursor.getString(createDateIndex);
        boolean explored = cursor.getInt(exploredIndex) != 0;
        boolean favorite = cursor.getInt(favoriteIndex) != 0;
        String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
        boolean isSynced = cursor.getInt(isSyncedIndex) != 0;
        result.add(new AccomplishmentEntity(
          id,
          canDelete,
          canUpdate,
          createDate,
          explored,
          favorite,
          content,
          isSynced));
      }
    } finally {
      // The cursor is closed first and n() is called second. Both run before the list is returned
      // or an exception propagates.
      cursor.close();
      this.query.n();
    }
    return result;
  }
}
