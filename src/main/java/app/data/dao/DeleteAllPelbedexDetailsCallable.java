/*
 * Executes the DAO's shared pelbedexDeleteAllStatement once, inside the database's c(), o() and
 * l() calls, and returns Kotlin's Unit.
 */
package app.data.dao;

import java.util.concurrent.Callable;
import kotlin.Unit;

public final class DeleteAllPelbedexDetailsCallable implements Callable<Unit> {
  public final PelbedexDaoImpl dao;

  public DeleteAllPelbedexDetailsCallable(PelbedexDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  public Unit call() throws Exception {
    n1.f_2 _stmt = this.dao.pelbedexDeleteAllStatement.a();
    this.dao.database.c();
    try {
      _stmt.z();
      this.dao.database.o();
      return Unit.INSTANCE;
    } finally {
      // This runs whether or not z() throws, so l() and d(_stmt) follow every entry into the try
      // block. o() is reached only when z() succeeds.
      this.dao.database.l();
      this.dao.pelbedexDeleteAllStatement.d(_stmt);
    }
  }
}
