/*
 * Runs a suspending block inside a Room transaction and tracks nesting on the scope's
 * TransactionElement. setTransactionSuccessful is reached only if the block returns, and
 * endTransaction runs whenever beginTransaction returned.
 */
package app.db.transaction

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

class WithTransactionCoroutine<R>(val database: RoomDatabase, val block: suspend () -> R) {
    suspend operator fun invoke(scope: CoroutineScope): R {
        // The !! throws if the scope's context carries no TransactionElement.
        val element =
            scope.coroutineContext[TransactionElement.Key]!!
        element.referenceCount.incrementAndGet()
        try {
            database.beginTransaction()
            try {
                val result = block()
                database.setTransactionSuccessful()
                return result
            } finally {
                database.endTransaction()
            }
        } finally {
            if (element.referenceCount.decrementAndGet() < 0) {
                throw IllegalStateException("Transaction was never started or was already released.")
            }
        }
    }
}
