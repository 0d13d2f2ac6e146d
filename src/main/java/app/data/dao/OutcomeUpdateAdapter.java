/*
 * Describes how an existing OutcomeEntity row is rewritten. c() supplies an UPDATE OR REPLACE
 * statement keyed on outcomeId, and e() fills its ten SET values and the WHERE key from one
 * entity.
 */
package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;
import domain.outcome.OutcomeEntity;

public final class OutcomeUpdateAdapter extends j1.g {
  public OutcomeUpdateAdapter(AppDatabase db) {
    super(db, 0);
  }

  @Override
  public String c() {
    // There are eleven placeholders: the ten SET values, then the WHERE key at position 11. OR
    // REPLACE lets the update remove another row that it would otherwise collide with on a unique
    // constraint.
    return "UPDATE OR REPLACE `outcome` SET `outcomeId` = ?,`canDelete` = ?,`canUpdate` = ?,`createDate` = ?,`content` = ?,`isSynced` = ?,`isCompleted` = ?,`isExplored` = ?,`completeDate` = ?,`canComplete` = ? WHERE `outcomeId` = ?";
  }

  @Override
  public void e(n1.f_2 statement, Object value) {
    OutcomeEntity entity = (OutcomeEntity) value;
    String outcomeId = entity.outcomeId;
    if (outcomeId == null) {
      statement.F(1);
    } else {
      statement.r(1, outcomeId);
    }
    // The flags go in as 0 or 1 longs at positions 2, 3, 6, 7, 8 and 10. The text fields go
    // through F when null and r otherwise.
    int canDelete = entity.canDelete ? 1 : 0;
    statement.V(2, (long)canDelete);
    int canUpdate = entity.canUpdate ? 1 : 0;
    statement.V(3, (long)canUpdate);
    String createDate = entity.createDate;
    if (createDate == null) {
      statement.F(4);
    } else {
      statement.r(4, createDate);
    }
    String content = entity.content;
    if (content == null) {
      statement.F(5);
    } else {
      statement.r(5, content);
    }
    int isSynced = entity.synced ? 1 : 0;
    statement.V(6, (long)isSynced);
    int isCompleted = entity.completed ? 1 : 0;
    statement.V(7, (long)isCompleted);
    int isExplored = entity.explored ? 1 : 0;
    statement.V(8, (long)isExplored);
    String completeDate = entity.completeDate;
    if (completeDate == null) {
      statement.F(9);
    } else {
      statement.r(9, completeDate);
    }
    int canComplete = entity.canComplete ? 1 : 0;
    statement.V(10, (long)canComplete);
    // Position 11 takes the same outcomeId as position 1, so the matched row keeps its id. A null
    // id matches no row, because a comparison with NULL is never true in SQL.
    String whereOutcomeId = entity.outcomeId;
    if (whereOutcomeId == null) {
      statement.F(11);
    } else {
      statement.r(11, whereOutcomeId);
    }
  }
}
