/*
 * Hands the whole accomplishments array to the DAO's accomplishmentInsertAdapter in one g() call,
 * between the database's c() and o(), and returns Unit.
 */
package app.data.dao;

import accomplishment.entity.AccomplishmentEntity;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class InsertSolnoniaCallable implements Callable<Unit> {
  public final AccomplishmentDaoImpl dao;

  public final AccomplishmentEntity[] accomplishments;

  public InsertSolnoniaCallable(AccomplishmentDaoImpl dao,
      AccomplishmentEntity[] accomplishments) {
    this.dao = dao;
    this.accomplishments = accomplishments;
  }

  @Override
  public Unit call() throws Exception {
    this.dao.database.c();
    try {
      this.dao.accomplishmentInsertAdapter.g(this.accomplishments);
      this.dao.database.o();
      return Unit.INSTANCE;
    } finally {
      // This runs on both success and failure, so l() follows every c(). o() is skipped if g()
      // throws.
      this.dao.database.l();
    }
  }
}
