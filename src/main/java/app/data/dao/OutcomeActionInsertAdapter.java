/*
 * Describes how an OutcomeActionEntity is written to the outcomeAction table. c() supplies an
 * INSERT OR IGNORE statement with seven placeholders, and e() fills them from one entity. The
 * position numbers in e() follow the column order in c().
 */
package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;
import domain.outcome.OutcomeActionEntity;

public final class OutcomeActionInsertAdapter extends j1.g {
  public OutcomeActionInsertAdapter(AppDatabase db) {
    super(db, 1);
  }

  @Override
  public String c() {
    // With OR IGNORE, a row that would break a uniqueness constraint, such as an existing key, is
    // skipped and the stored row stays as it was.
    return "INSERT OR IGNORE INTO `outcomeAction` (`id`,`isCompleted`,`actionId`,`createDate`,`dueDate`,`content`,`completeDate`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public void e(n1.f_2 statement, Object value) {
    OutcomeActionEntity entity = (OutcomeActionEntity) value;
    String id = entity.outcomeActionId;
    if (id == null) {
      statement.F(1);
    } else {
      statement.r(1, id);
    }
    // The completed flag becomes 1 or 0 and is passed as a long at position 2. The six text fields
    // go to F when null and to r otherwise, at positions 1 and 3 to 7.
    int isCompleted = entity.completed ? 1 : 0;
    statement.V(2, (long)isCompleted);
    String actionId = entity.actionId;
    if (actionId == null) {
      statement.F(3);
    } else {
      statement.r(3, actionId);
    }
    String createDate = entity.createDate;
    if (createDate == null) {
      statement.F(4);
    } else {
      statement.r(4, createDate);
    }
    String dueDate = entity.dueDate;
    if (dueDate == null) {
      statement.F(5);
    } else {
      statement.r(5, dueDate);
    }
    String content = entity.content;
    if (content == null) {
      statement.F(6);
    } else {
      statement.r(6, content);
    }
    String completeDate = entity.completeDate;
    if (completeDate == null) {
      statement.F(7);
    } else {
      statement.r(7, completeDate);
    }
  }
}
