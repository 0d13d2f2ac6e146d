/*
 * Turns the rows of an outcome query into OutcomeWithActionsEntity values, each pairing an
 * OutcomeEntity with a list of OutcomeActionEntity. The cursor is walked twice. The first pass
 * collects the distinct outcome ids as keys of a map. The DAO's loadActionsByOutcomeIds is then
 * called once with that map. The second pass builds each outcome and attaches the list stored
 * under its id. Closing the cursor and calling query.n() happen in a finally block.
 */
package app.data.dao;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import domain.outcome.OutcomeActionEntity;
import domain.outcome.OutcomeEntity;
import domain.outcome.OutcomeWithActionsEntity;

public final class OutcomesWithActionsCallable implements Callable<List<OutcomeWithActionsEntity>> {
  public final OutcomeDaoImpl dao;

  public OutcomesWithActionsCallable(OutcomeDaoImpl dao, j1.x_2 query) {
    this.dao = dao;
    this.query = query;
  }

  public final j1.x_2 query;

  @Override
  public List<OutcomeWithActionsEntity> call() throws Exception {
    Cursor cursor = ne.b_2.u(this.dao.db, this.query, true);
    ArrayList<OutcomeWithActionsEntity> result;
    try {
      int outcomeIdIndex = ne.b_2.o(cursor, "outcomeId");
      int canDeleteIndex = ne.b_2.o(cursor, "canDelete");
      int canUpdateIndex = ne.b_2.o(cursor, "canUpdate");
      int createDateIndex = ne.b_2.o(cursor, "createDate");
      int contentIndex = ne.b_2.o(cursor, "content");
      int isSyncedIndex = ne.b_2.o(cursor, "isSynced");
      int completedIndex = ne.b_2.o(cursor, "isCompleted");
      int exploredIndex = ne.b_2.o(cursor, "isExplored");
      int completeDateIndex = ne.b_2.o(cursor, "completeDate");
      int canCompleteIndex = ne.b_2.o(cursor, "canComplete");
      // Keys are outcome ids, and duplicate ids collapse to one key. Rows with ids A, B, A give
      // two entries, and both A results share one list object.
      androidx.collection.ArrayMap<String, ArrayList<OutcomeActionEntity>> actionsByOutcomeId = new androidx.collection.ArrayMap<>();
      // First pass: prepare an action list per outcome, then load all actions at once
      while (cursor.moveToNext()) {
        String outcomeId = cursor.getString(outcomeIdIndex);
        if (actionsByOutcomeId.getOrDefault(outcomeId, null) == null) {
          actionsByOutcomeId.put(outcomeId, new ArrayList<>());
        }
      }
      // Rewinds to before the first row. Without this, the second loop's first moveToNext would
      // return false and the result would be empty.
      cursor.moveToPosition(-1);
      // This must run between the two passes, once every id is a key and before any list is read
      // back.
      this.dao.loadActionsByOutcomeIds(actionsByOutcomeId);
      result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        String outcomeId = cursor.isNull(outcomeIdIndex) ? null : cursor.getString(outcomeIdIndex);
        boolean canDelete = cursor.getInt(canDeleteIndex) != 0;
        boolean canUpdate = cursor.getInt(canUpdateIndex) != 0;
        String createDate = cursor.isNull(createDateIndex) ? null : cursor.getString(createDateIndex);
        String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
        boolean isSynced = cursor.getInt(isSyncedIndex) != 0;
        boolean completed = cursor.getInt(completedIndex) != 0;
        boolean explored = cursor.getInt(exploredIndex) != 0;
        String completeDate = cursor.isNull(completeDateIndex) ? null : cursor.getString(completeDateIndex);
        boolean canComplete = cursor.getInt(canCompleteIndex) != 0;
        OutcomeEntity outcome = new OutcomeEntity(
          outcomeId,
          canDelete,
          canUpdate,
          createDate,
          content,
          isSynced,
          completed,
          explored,
          completeDate,
          canComplete);
        // The lookup uses the raw getString value, the same form used as a key in the first pass.
        ArrayList<OutcomeActionEntity> actions = actionsByOutcomeId.getOrDefault(cursor.getString(outcomeIdIndex), null);
        // A missing key falls back to a fresh empty list, so every result gets a non-null action
        // list.
        if (actions == null) {
          actions = new ArrayList<>();
        }
        result.add(new OutcomeWithActionsEntity(outcome, actions));
      }
    } finally {
      // The cursor is closed and n() is called even when loading or mapping throws.
      cursor.close();
      this.query.n();
    }
    return result;
  }
}
