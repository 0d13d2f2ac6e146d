/*
 * Describes how an OutcomeEntity is written to the outcome table. c() supplies an INSERT OR
 * REPLACE statement with ten placeholders, and e() fills them from one entity in the same column
 * order.
 */
package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;
import domain.outcome.OutcomeEntity;

public final class OutcomeInsertAdapter extends j1.g {
  public OutcomeInsertAdapter(AppDatabase db) {
    super(db, 1);
  }

  @Override
  public String c() {
    // With OR REPLACE, a new row that conflicts with an existing one on a unique or primary key
    // causes the existing row to be removed and this one inserted in its place.
    return "INSERT OR REPLACE INTO `outcome` (`outcomeId`,`canDelete`,`canUpdate`,`createDate`,`content`,`isSynced`,`isCompleted`,`isExplored`,`completeDate`,`canComplete`) VALUES (?,?,?,?,?,?,?,?,?,?)";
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
    // Six flags are passed as 0 or 1 longs, at positions 2, 3, 6, 7, 8 and 10. The four text
    // fields sit at positions 1, 4, 5 and 9 and go to F when null. Reordering either the SQL
    // columns or these calls without the other would shift values into the wrong columns.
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
  }
}
