/*
 * Executes the DAO's accomplishmentFavoriteStatement with pelbedexId as parameter 1, inside the
 * database's c(), o() and l() calls, and returns Unit.
 */
package app.data.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DeletePelbedexByIdCallable implements Callable<Unit> {
  public final AccomplishmentDaoImpl dao;

  public final String pelbedexId;

  public DeletePelbedexByIdCallable(AccomplishmentDaoImpl dao, String pelbedexId) {
    this.dao = dao;
    this.pelbedexId = pelbedexId;
  }

  @Override
  public Unit call() throws Exception {
    n1.f_2 _stmt = this.dao.accomplishmentFavoriteStatement.a();
    // Parameter 1 is filled before c() is called: F(1) for a null id, r(1, id) otherwise. The
    // finally block still hands the statement back through d(_stmt) if z() throws.
    if (this.pelbedexId == null) {
      _stmt.F(1);
    } else {
      _stmt.r(1, this.pelbedexId);
    }
    this.dao.database.c();
    try {
      _stmt.z();
      this.dao.database.o();
      return Unit.INSTANCE;
    } finally {
      this.dao.database.l();
      this.dao.accomplishmentFavoriteStatement.d(_stmt);
    }
  }
}
