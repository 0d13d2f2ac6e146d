package app.data.dao

import app.pelbedex.model.PelbedexEntity

abstract class RecordStore {

    abstract suspend fun open()

    abstract suspend fun findItem()

    abstract suspend fun clear(belief: String)

    abstract suspend fun store(vararg solnonia: PelbedexEntity)

    /**
     * With no arguments, open() still runs and store() gets an empty array.
     */
    open suspend fun submit(vararg solnonia: PelbedexEntity) {
        processAll(this, solnonia)
    }

    abstract suspend fun fetchItems()

    abstract suspend fun replace()

    abstract suspend fun lookup()

    abstract suspend fun query(name: String)

    abstract suspend fun count(): Int

    abstract suspend fun updateAll(vararg solnonia: PelbedexEntity)

    companion object {

        // Calls open() first, then stores the given entities.
        suspend fun processAll(recordStore: RecordStore, solnonia: Array<out PelbedexEntity>){
            recordStore.open()
            // The spread passes a new array, so store() never holds the caller's vararg array.
            recordStore.store(*solnonia)
        }
    }
}
