/*
 * Wraps one of three transaction bodies as a Function1, chosen by kind, with a target DAO and one
 * argument stored at construction. invoke receives the continuation as obj and casts target and
 * argument to the types the chosen kind expects.
 */
package app.data.dao;

import accomplishment.entity.AccomplishmentEntity;
import kotlin.coroutines.Continuation;
import app.function.Function1;
import domain.outcome.OutcomeActionEntity;
import domain.outcome.OutcomeWithActionsEntity;

public final class AccomplishmentFunctionAdapter implements Function1 {
    // Selects which transaction block this adapter runs
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object argument = this.arg2;
        Object target = this.arg1;
        // A kind paired with the wrong target or argument types fails with a ClassCastException.
        // For example, kind 1 with an AccomplishmentDaoImpl fails on the cast to OutcomeDaoImpl.
        switch (kind) {
            case 0:
                return PageStore.processAll((AccomplishmentDaoImpl) target, (AccomplishmentEntity[]) argument, (Continuation) obj);
            case 1:
                return OutcomeDao.processItem((OutcomeDaoImpl) target, (OutcomeWithActionsEntity) argument, (Continuation) obj);
            // Every kind other than 0 and 1 lands here, including negative values.
            default:
                return OutcomeDaoImpl.upsertOutcomeAction((OutcomeDaoImpl) target, (OutcomeActionEntity) argument, (Continuation) obj);
        }
    }

    public AccomplishmentFunctionAdapter(Object target, int kind, Object argument) {
        this.kind = kind;
        this.arg1 = target;
        this.arg2 = argument;
    }
}
