/*
 * Declares three abstract operations in Kotlin's suspend form, each taking a Continuation and
 * returning Object.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import app.model2.CurrentUser;

public abstract class PelbedexTransactions {
  public abstract Object updatePelbedex(CurrentUser user, Continuation continuation);

  public abstract Object upsertPelbedex(CurrentUser user, Continuation continuation);

  public abstract Object deleteAllSolnonia(Continuation continuation);
}
