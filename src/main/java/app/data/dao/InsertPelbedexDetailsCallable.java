package app.data.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import app.pelbedex.model.PelbedexEntity;

public final class InsertPelbedexDetailsCallable implements Callable<Unit> {
  public final PelbedexDetailDao_Impl dao;

  public final PelbedexEntity[] pelbedexDetailEntities;

  public InsertPelbedexDetailsCallable(PelbedexDetailDao_Impl dao,
      PelbedexEntity[] pelbedexDetailEntities) {
    this.dao = dao;
    this.pelbedexDetailEntities = pelbedexDetailEntities;
  }

  @Override
  public Unit call() throws Exception {
    // All entities go through one g() call between c() and o(). On an exception o() is skipped,
    // and l() runs from finally.
    this.dao.__db.c();
    try {
      this.dao.__insertAdapterOfPelbedexEntity.g(this.pelbedexDetailEntities);
      this.dao.__db.o();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.l();
    }
  }
}
