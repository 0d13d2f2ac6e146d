package app.data.dao

import accomplishment.entity.AccomplishmentEntity

abstract class PageStore {

    abstract suspend fun findItem(key: String)

    abstract suspend fun store(accomplishment: Array<AccomplishmentEntity?>)

    abstract suspend fun open()

    /**
     * An override skips the open-then-store order unless it calls processAll.
     */
    open suspend fun submit(accomplishment: Array<AccomplishmentEntity?>) {
        processAll(this, accomplishment)
    }

    abstract suspend fun fetchItems()

    abstract suspend fun count(): Int

    abstract suspend fun load()

    abstract suspend fun clearItems()

    abstract suspend fun updateAll(accomplishment: Array<AccomplishmentEntity?>)

    companion object {
        // Calls open() first, then stores a copy of the given entities.
        suspend fun processAll(pageStore: PageStore, accomplishments: Array<AccomplishmentEntity?>) {
            pageStore.open()
            // store() gets a shallow copy, so changes it makes to the array do not reach the
            // caller's array. The entities are still shared.
            pageStore.store(accomplishments.copyOf())
        }
    }
}
