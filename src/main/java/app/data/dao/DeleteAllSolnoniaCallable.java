package app.data.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DeleteAllSolnoniaCallable implements Callable<Unit> {
  public final AccomplishmentDaoImpl dao;

  public DeleteAllSolnoniaCallable(AccomplishmentDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() throws Exception {
    // The statement is acquired before c() and handed back through d() in finally, after l(),
    // whether or not z() throws.
    n1.f_2 _stmt = this.dao.__preparedStmtOfDeleteAllSolnonia.a();
    this.dao.__db.c();
    try {
      _stmt.z();
      this.dao.__db.o();
      return Unit.INSTANCE;
    } finally {
      this.dao.__db.l();
      this.dao.__preparedStmtOfDeleteAllSolnonia.d(_stmt);
    }
  }
}
