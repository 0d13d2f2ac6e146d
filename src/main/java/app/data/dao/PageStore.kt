/*
 * Declares an abstract suspend store for AccomplishmentEntity values. submit hands its vararg
 * array to processAll, which awaits open before store runs and passes store a copy of that array.
 */
package app.data.dao

import accomplishment.entity.AccomplishmentEntity

abstract class PageStore {

    abstract suspend fun findItem(): List<AccomplishmentEntity>

    abstract suspend fun store(vararg accomplishment: AccomplishmentEntity?)

    abstract suspend fun open()

    open suspend fun submit(vararg accomplishment: AccomplishmentEntity?) {
        processAll(this, accomplishment)
    }

    abstract suspend fun fetchItems(): List<AccomplishmentEntity>

    abstract suspend fun count(): Int

    abstract suspend fun query(id: String)

    abstract suspend fun clearItems(): List<AccomplishmentEntity>

    abstract suspend fun updateAll(vararg accomplishment: AccomplishmentEntity?)

    companion object {
        // Calls open() first, then stores a copy of the given entities.
        @JvmStatic
        suspend fun processAll(pageStore: PageStore, accomplishments: Array<out AccomplishmentEntity?>) {
            pageStore.open()
            // The copy has the same length and keeps any null entries, so store sees exactly the
            // elements that submit received.
            pageStore.store(*accomplishments.copyOf())
        }
    }
}
