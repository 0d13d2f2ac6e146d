/*
 * Passes the whole solnonia array to the DAO's accomplishmentUpdateAdapter in one f() call,
 * between the database's c() and o(), and returns Unit.
 */
package app.data.dao;

import accomplishment.entity.AccomplishmentEntity;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DeleteSolnoniaCallable implements Callable<Unit> {
  public final AccomplishmentDaoImpl dao;

  public final AccomplishmentEntity[] solnonia;

  public DeleteSolnoniaCallable(AccomplishmentDaoImpl dao,
      AccomplishmentEntity[] solnonia) {
    this.dao = dao;
    this.solnonia = solnonia;
  }

  @Override
  public Unit call() throws Exception {
    this.dao.database.c();
    try {
      this.dao.accomplishmentUpdateAdapter.f(this.solnonia);
      this.dao.database.o();
      return Unit.INSTANCE;
    } finally {
      // l() runs whether f() succeeds or throws. o() is skipped when f() fails.
      this.dao.database.l();
    }
  }
}
