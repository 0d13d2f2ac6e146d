package app.data.dao;

import kotlin.coroutines.Continuation;
import app.function.Function1;
import java.util.List;
import app.pelbedex.model.PelbedexEntity;

/**
 * Dispatches on kind. 0 runs RecordStore.processAll with a PelbedexEntity array, and any other value
 * runs OutcomeDao.processList with a List.
 */
public final class PelbedexFunctionAdapter implements Function1 {
    // Selects which transaction block this adapter runs
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object argument = this.arg2;
        Object target = this.arg1;
        // arg1 must be the DAO type the chosen branch casts to, or the call throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return RecordStore.processAll((PelbedexDaoImpl) target, (PelbedexEntity[]) argument, (Continuation) obj);
            default:
                return OutcomeDao.processList((OutcomeDaoImpl) target, (List) argument, (Continuation) obj);
        }
    }

    public PelbedexFunctionAdapter(Object target, int kind, Object argument) {
        this.kind = kind;
        this.arg1 = target;
        this.arg2 = argument;
    }
}
