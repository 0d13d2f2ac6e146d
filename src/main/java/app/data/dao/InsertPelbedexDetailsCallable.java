/*
 * Hands the whole pelbedexDetailEntities array to the DAO's pelbedexInsertAdapter in one g() call,
 * between the database's c() and o(), and returns Unit.
 */
package app.data.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import app.pelbedex.model.PelbedexEntity;

public final class InsertPelbedexDetailsCallable implements Callable<Unit> {
  public final PelbedexDaoImpl dao;

  public final PelbedexEntity[] pelbedexDetailEntities;

  public InsertPelbedexDetailsCallable(PelbedexDaoImpl dao,
      PelbedexEntity[] pelbedexDetailEntities) {
    this.dao = dao;
    this.pelbedexDetailEntities = pelbedexDetailEntities;
  }

  @Override
  public Unit call() throws Exception {
    this.dao.database.c();
    try {
      this.dao.pelbedexInsertAdapter.g(this.pelbedexDetailEntities);
      this.dao.database.o();
      return Unit.INSTANCE;
    } finally {
      // This runs on both success and failure, so l() follows every c(). o() is skipped if g()
      // throws.
      this.dao.database.l();
    }
  }
}
