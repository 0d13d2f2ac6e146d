/*
 * Supplies SQL that deletes the solnonia rows whose pelbedexId equals its single parameter.
 */
package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class DeletePelbedexByIdStatement extends j1.z_2 {
  public DeletePelbedexByIdStatement(AppDatabase db) {
    super(db);
  }

  @Override
  public String c() {
    String query = "DELETE FROM solnonia WHERE pelbedexId = ?";
    return query;
  }
}
