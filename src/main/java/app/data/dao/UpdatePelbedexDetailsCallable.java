package app.data.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;
import app.pelbedex.model.PelbedexEntity;

public final class UpdatePelbedexDetailsCallable implements Callable<Unit> {
  public final PelbedexDetailDao_Impl dao;

  public final PelbedexEntity[] pelbedexDetailEntities;

  public UpdatePelbedexDetailsCallable(PelbedexDetailDao_Impl dao,
      PelbedexEntity[] pelbedexDetailEntities) {
    this.dao = dao;
    this.pelbedexDetailEntities = pelbedexDetailEntities;
  }

  @Override
  public Unit call() throws Exception {
    // All entities go to the update adapter's f() in one call between c() and o(). If it throws,
    // o() is skipped, and l() still runs.
    this.dao.__db.c();
    try {
      this.dao.__updateAdapterOfPelbedexEntity.f(this.pelbedexDetailEntities);
      this.dao.__db.o();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.l();
    }
  }
}
