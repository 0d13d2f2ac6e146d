package app.data.dao;

import com.dravilix.genius.data.local.db.AppDatabase;

public final class DeleteAllSolnoniaStatement extends j1.z_2 {
  public DeleteAllSolnoniaStatement(AppDatabase db) {
    super(db);
  }

  @Override
  public String c() {
    // No WHERE clause: executing this empties the solnonia table.
    String query = "DELETE FROM solnonia";
    return query;
  }
}
