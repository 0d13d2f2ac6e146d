/*
 * Turns the rows of an outcome query into OutcomeWithActionsEntity values, each pairing an
 * OutcomeEntity with a list of OutcomeActionEntity. The cursor is walked twice. The first pass
 * gathers the distinct outcome ids as map keys. loadActionsByOutcomeIds on the DAO is then called
 * once with that map. The second pass builds each outcome and attaches the list stored under its
 * id. Closing the cursor and calling query.n() happen in a finally block.
 */
package app.data.dao;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import domain.outcome.OutcomeActionEntity;
import domain.outcome.OutcomeEntity;
import domain.outcome.OutcomeWithActionsEntity;

public final class OutcomesWithActionsListCallable implements Callable<List<OutcomeWithActionsEntity>> {
  public final OutcomeDaoImpl dao;

  public OutcomesWithActionsListCallable(OutcomeDaoImpl dao, j1.x_2 query) {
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
      int syncedIndex = ne.b_2.o(cursor, "isSynced");
      int completedIndex = ne.b_2.o(cursor, "isCompleted");
      int exploredIndex = ne.b_2.o(cursor, "isExplored");
      int completeDateIndex = ne.b_2.o(cursor, "completeDate");
      int canCompleteIndex = ne.b_2.o(cursor, "canComplete");
      // The map is keyed by outcome id, and repeated ids share a key. For rows A, B, A the map has
      // two entries, and both A results reference the same list object.
      androidx.collection.ArrayMap<String, ArrayList<OutcomeActionEntity>> actionsByOutcomeId = new androidx.collection.ArrayMap<>();
      // First pass: prepare an action list per outcome, then load all actions at once
      while (cursor.moveToNext()) {
        String outcomeId = cursor.getString(outcomeIdIndex);
        if (actionsByOutcomeId.getOrDefault(outcomeId, null) == null) {
          actionsByOutcomeId.put(outcomeId, new ArrayList<>());
        }
      }
      // Moves back before the first row. Otherwise the second loop would start past the end and
      // produce no results.
      cursor.moveToPosition(-1);
      // The call sits between the passes: after all ids are keys, and before any list is fetched
      // for a result.
      this.dao.loadActionsByOutcomeIds(actionsByOutcomeId);
      result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        String outcomeId = cursor.isNull(outcomeIdIndex) ? null : cursor.getString(outcomeIdIndex);
        boolean canDelete = cursor.getInt(canDeleteIndex) != 0;
        boolean canUpdate = cursor.getInt(canUpdateIndex) != 0;
        String createDate = cursor.isNull(createDateIndex) ? null : cursor.getString(createDateIndex);
        String content = cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex);
        boolean synced = cursor.getInt(syncedIndex) != 0;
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
          synced,
          completed,
          explored,
          completeDate,
          canComplete);
        // The key is read with plain getString, matching how keys were stored in the first pass.
        ArrayList<OutcomeActionEntity> actions = actionsByOutcomeId.getOrDefault(cursor.getString(outcomeIdIndex), null);
        // When no list is found, a new empty one is used, so each result holds a non-null action
        // list.
        if (actions == null) {
          actions = new ArrayList<>();
        }
        result.add(new OutcomeWithActionsEntity(outcome, actions));
      }
    } finally {
      // This runs on success and on failure, so the cursor is always closed before n() is called.
      cursor.close();
      this.query.n();
    }
    return result;
  }
}
