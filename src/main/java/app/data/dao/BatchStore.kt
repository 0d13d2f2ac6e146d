/*
 * Declares an abstract store for outcomes and their actions, with every operation a suspend
 * function. Its open methods pass the store into companion helpers, which call the abstract
 * operations on it. submitAll awaits open once and then calls submit for each outcome. submit
 * sends the outcome entity to validate and its actions to store. submitItem splits the same way
 * through handle and commit. send forwards a single action, which may be null, to commit.
 */
package app.data.dao

import domain.outcome.OutcomeActionEntity
import domain.outcome.OutcomeEntity
import domain.outcome.OutcomeWithActionsEntity

abstract class BatchStore {

    abstract suspend fun open()

    open suspend fun submitAll(outcomes: List<OutcomeWithActionsEntity>) {
        processList(this, outcomes)
    }

    abstract suspend fun getAllOutcomes(): List<OutcomeWithActionsEntity>

    abstract suspend fun query(accomplishment: String)

    abstract suspend fun handle(vararg outcome: OutcomeEntity?)

    open suspend fun submit(outcome: OutcomeWithActionsEntity) {
        processBatch(this, outcome)
    }

    open suspend fun submitItem(outcome: OutcomeWithActionsEntity) {
        processItem(this, outcome)
    }

    abstract suspend fun getZaltaRo(): List<OutcomeWithActionsEntity>

    abstract suspend fun getExploredOutcomes(): List<OutcomeWithActionsEntity>

    abstract suspend fun commit(vararg actions: OutcomeActionEntity?)

    open suspend fun send(action: OutcomeActionEntity?) {
        commit(action)
    }

    abstract suspend fun count(): Int

    abstract suspend fun find(actionId: String)

    abstract suspend fun store(vararg actions: OutcomeActionEntity?)

    abstract suspend fun validate(vararg outcomes: OutcomeEntity?)


    companion object {
        // Calls open() once, then submits each outcome in turn.
        @JvmStatic
        suspend fun processList(batchStore: BatchStore, outcomes: List<OutcomeWithActionsEntity>) {
            batchStore.open()
            for (outcome in outcomes) {
                // Each element goes through submit on the instance, so a subclass that overrides
                // submit changes how every list element is handled. An empty list still calls
                // open.
                batchStore.submit(outcome)
            }
        }

        @JvmStatic
        suspend fun processItem(batchStore: BatchStore, outcome: OutcomeWithActionsEntity) {
            batchStore.handle(outcome.outcomeEntity)
            // Spreads the action list into the vararg. An outcome with no actions still calls
            // commit, with an empty array.
            batchStore.commit(*outcome.actions.toTypedArray())
        }

        @JvmStatic
        suspend fun processBatch(batchStore: BatchStore, outcome: OutcomeWithActionsEntity) {
            batchStore.validate(outcome.outcomeEntity)
            batchStore.store(*outcome.actions.toTypedArray())
        }
    }
}
