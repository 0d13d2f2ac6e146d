package app.data.dao;

import domain.outcome.OutcomeEntity;
import domain.outcome.OutcomeWithActionsEntity;

import kotlin.coroutines.Continuation;

/**
 * DAO of the outcome and outcomeAction tables. The repositories know it as BatchStore; the
 * operations BatchStore names differently are handed on to the queries declared here.
 */
public abstract class OutcomeDao extends BatchStore {
    /** Outcomes both completed and explored, with their actions. */
    public abstract Object getCompletedExploredOutcomes(Continuation continuation);

    /** Explored outcomes not yet completed, with their actions. */
    public abstract Object getExploredIncompleteOutcomes(Continuation continuation);

    public abstract Object size(Continuation<? super Integer> continuation);

    /** Inserts the outcomes, replacing stored rows with the same id. */
    public abstract Object updateOutcomeActions(OutcomeEntity[] outcomes, Continuation continuation);

    /** Inserts an outcome and its actions in one transaction. */
    public abstract Object handle(OutcomeWithActionsEntity outcome, Continuation continuation);

    public abstract Object deleteOutcomeActionById(String actionId, Continuation continuation);

    public abstract Object deleteAllOutcomes(Continuation continuation);

    public abstract Object deleteOutcomeById(String outcomeId, Continuation continuation);

    @Override
    public Object open(Continuation continuation) {
        return deleteAllOutcomes(continuation);
    }

    @Override
    public Object query(String outcomeId, Continuation continuation) {
        return deleteOutcomeById(outcomeId, continuation);
    }

    @Override
    public Object handle(OutcomeEntity[] outcomes, Continuation continuation) {
        return updateOutcomeActions(outcomes, continuation);
    }

    @Override
    public Object submitItem(OutcomeWithActionsEntity outcome, Continuation continuation) {
        return handle(outcome, continuation);
    }

    @Override
    public Object getZaltaRo(Continuation continuation) {
        return getCompletedExploredOutcomes(continuation);
    }

    @Override
    public Object getExploredOutcomes(Continuation continuation) {
        return getExploredIncompleteOutcomes(continuation);
    }

    @Override
    public Object count(Continuation continuation) {
        return size(continuation);
    }

    @Override
    public Object find(String actionId, Continuation continuation) {
        return deleteOutcomeActionById(actionId, continuation);
    }
}
