package app.data.dao;

import app.model2.CurrentUser;

import kotlin.coroutines.Continuation;

/**
 * DAO of the currentUser table (one row). The repositories know it as PelbedexTransactions, whose
 * three operations are these reads and writes under other names.
 */
public abstract class CurrentUserDao extends PelbedexTransactions {
    /** The stored user, or null when there is none. */
    public abstract Object getCurrentUser(Continuation continuation);

    /** Inserts the user, replacing a stored row with the same id. */
    public abstract Object insertCurrentUser(CurrentUser currentUser, Continuation continuation);

    public abstract Object updateCurrentUser(CurrentUser currentUser, Continuation continuation);

    @Override
    public Object updatePelbedex(CurrentUser user, Continuation continuation) {
        return updateCurrentUser(user, continuation);
    }

    @Override
    public Object upsertPelbedex(CurrentUser user, Continuation continuation) {
        return insertCurrentUser(user, continuation);
    }

    @Override
    public Object deleteAllSolnonia(Continuation continuation) {
        return getCurrentUser(continuation);
    }
}
