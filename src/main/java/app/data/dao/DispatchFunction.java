/*
 * Carries a DAO and an argument into a one-argument function, and invoke() routes to one of two
 * static helpers by kind. Kind 0 casts arg1 to NoteDaoImpl and arg2 to a List, then calls
 * NodeStore.processItems. Any other kind casts them to OutcomeDaoImpl and
 * OutcomeWithActionsEntity, then calls BatchStore.processBatch.
 */
package app.data.dao;

import domain.outcome.OutcomeWithActionsEntity;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class DispatchFunction implements wh.l_2 {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * Argument order is (arg1, kind, arg2); NoteDaoImpl.submitAll passes itself, 0 and the note
     * list. A kind that does not match the real types of arg1 and arg2 throws ClassCastException
     * inside invoke().
     */
    public DispatchFunction(Object arg1, int kind, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object continuation) {
        int kind = this.kind;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        if (kind == 0) {
            NoteDaoImpl noteDao = (NoteDaoImpl) arg1;
            List entities = (List) arg2;
            Continuation noteContinuation = (Continuation) continuation;
            return NodeStore.processItems(noteDao, entities, noteContinuation);
        }

        OutcomeDaoImpl outcomeDao = (OutcomeDaoImpl) arg1;
        OutcomeWithActionsEntity entity = (OutcomeWithActionsEntity) arg2;
        Continuation outcomeContinuation = (Continuation) continuation;
        return BatchStore.processBatch(outcomeDao, entity, outcomeContinuation);
    }
}
