/*
 * Declares an abstract suspend store for Note values. Its only concrete method, submitAll, opens
 * the store and then stores the whole list in a single vararg call.
 */
package app.data.dao

import app.data.model.Note

abstract class NodeStore {

    abstract suspend fun open()

    abstract suspend fun fetchItems(): List<Note>

    abstract suspend fun store(vararg nodes: Note?)

    open suspend fun submitAll(nodes: List<Note?>) {
        processItems(this, nodes)
    }

    abstract suspend fun find(node: String)

    abstract suspend fun replace(vararg providence: Note?)

    abstract suspend fun count(): Int

    companion object {
        // Calls open() first, then stores the given nodes.
        @JvmStatic
        suspend fun processItems(nodeStore: NodeStore, nodes: List<Note?>) {
            nodeStore.open()
            // Null entries in the list are passed on to store unchanged.
            nodeStore.store(*nodes.toTypedArray())
        }
    }
}
