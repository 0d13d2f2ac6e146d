/*
 * Turns the rows of an outcome query into OutcomeWithActionsEntity values, each pairing an
 * OutcomeEntity with a list of OutcomeActionEntity. The cursor is read in two passes. The first
 * collects the distinct outcome ids as map keys. The DAO's loadActionsByOutcomeIds is then called
 * once with that map. The second pass builds each outcome and attaches the list stored under its
 * id. Cursor closing and query.n() are placed in a finally block.
 */
package app.data.dao;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import domain.outcome.OutcomeActionEntity;
import domain.outcome.OutcomeEntity;
import domain.outcome.OutcomeWithActionsEntity;

public final class OutcomesWithActionsQueryCallable implements Callable<List<OutcomeWithActionsEntity>> {
  public final OutcomeDaoImpl dao;

  public OutcomesWithActionsQueryCallable(OutcomeDaoImpl dao, j1.x_2 query) {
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
      // The map uses outcome ids as keys, so duplicates merge. Ids A, B, A produce two keys, and
      // the two A results end up sharing one list.
      androidx.collection.ArrayMap<String, ArrayList<OutcomeActionEntity>> actionsByOutcomeId = new androidx.collection.ArrayMap<>();
      // First pass: prepare an action list per outcome, then load all actions at once
      while (cursor.moveToNext()) {
        String outcomeId = cursor.getString(outcomeIdIndex);
        if (actionsByOutcomeId.getOrDefault(outcomeId, null) == null) {
          actionsByOutcomeId.put(outcomeId, new ArrayList<>());
        }
      }
      // Resets the cursor to before the first row. Without this reset, the second loop would see
      // no rows and return an empty list.
      cursor.moveToPosition(-1);
      // The call has to come after every id is a key and before the second pass reads any list.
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
        // This uses the same unguarded getString form as the first pass, so the key lookups match.
        ArrayList<OutcomeActionEntity> actions = actionsByOutcomeId.getOrDefault(cursor.getString(outcomeIdIndex), null);
        // A missing entry becomes a fresh empty list, so no result has a null action list.
        if (actions == null) {
          actions = new ArrayList<>();
        }
        result.add(new OutcomeWithActionsEntity(outcome, actions));
      }
    } finally {
      // The cursor is closed and n() is called whether the loops finish or throw.
      cursor.close();
      this.query.n();
    }
    return result;
  }
}
