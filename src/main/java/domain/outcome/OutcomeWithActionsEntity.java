/*
 * Pairs one outcome with its list of actions; equals, hashCode and toString each cover both parts.
 */
package domain.outcome;

import java.util.ArrayList;
import java.util.List;

import xh.i_2;

public final class OutcomeWithActionsEntity {
    public final OutcomeEntity outcomeEntity;
    public final List<OutcomeActionEntity> actions;

    /**
     * The ArrayList is stored by reference, so adding or removing actions through the caller's
     * list later changes this object's equality and hash.
     */
    public OutcomeWithActionsEntity(OutcomeEntity outcomeEntity, ArrayList<OutcomeActionEntity> actions) {
        this.outcomeEntity = outcomeEntity;
        this.actions = actions;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OutcomeWithActionsEntity)) return false;
        OutcomeWithActionsEntity other = (OutcomeWithActionsEntity) o;
        OutcomeEntity outcomeEntityObj = other.outcomeEntity;
        if (!i_2.a(this.outcomeEntity, outcomeEntityObj)) {

            return false;
        }

        if (!i_2.a(this.actions, other.actions)) {

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result;



        // The outcome hash is multiplied by 31 and the list hash is added; an empty action list
        // hashes to 1, which gives the outcome hash times 31 plus 1.
        result = this.outcomeEntity.hashCode();
        int result1 = (result * 31);
        result =  (this.actions).hashCode();
        result = result1 + result;
        return result;
    }

    @Override
    public final String toString() {
        // The printed class name here is spelled OutComeWithActionsEntity.
        return "OutComeWithActionsEntity(outcomeEntity=" + this.outcomeEntity + ", actions=" + this.actions + ')';
    }
}
