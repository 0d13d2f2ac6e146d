/*
 * Declares an abstract suspend store for PelbedexEntity values whose vararg parameters do not
 * accept null. submit forwards its array to processAll, which awaits open and then passes the same
 * elements to store in one call.
 */
package app.data.dao

import app.pelbedex.model.PelbedexEntity

abstract class RecordStore {

    abstract suspend fun open()

    abstract suspend fun findItem(): List<PelbedexEntity>

    abstract suspend fun clear(): List<PelbedexEntity>

    abstract suspend fun store(vararg solnonia: PelbedexEntity)

    open suspend fun submit(vararg solnonia: PelbedexEntity) {
        processAll(this, solnonia)
    }

    abstract suspend fun fetchItems(): List<PelbedexEntity>

    abstract suspend fun replace(vararg solnonia: PelbedexEntity)

    abstract suspend fun lookup(pelbedexId: String)

    abstract suspend fun query(name: String): PelbedexEntity?

    abstract suspend fun count(): Int

    abstract suspend fun updateAll(): List<PelbedexEntity>

    companion object {

        // Calls open() first, then stores the given entities.
        @JvmStatic
        suspend fun processAll(recordStore: RecordStore, solnonia: Array<out PelbedexEntity>){
            recordStore.open()
            // A submit with no arguments still opens the store and calls store with no elements.
            recordStore.store(*solnonia)
        }
    }
}
