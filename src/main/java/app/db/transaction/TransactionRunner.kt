package app.db.transaction

import androidx.room.RoomDatabase
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Runnable that takes over the thread it runs on for one transaction and hands the block's result
 * or failure back through continuation.
 */
class TransactionRunner<R>(
    val context: CoroutineContext,
    val continuation: CancellableContinuation<R>,
    val database: RoomDatabase,
    val block: suspend CoroutineScope.() -> R,
) : Runnable {
    override fun run() {
        try {
            // Run with the caller's context minus its dispatcher, so that
            // the event loop runBlocking sets up on this thread becomes
            // the dispatcher of the transaction.
            runBlocking(context.minusKey(ContinuationInterceptor)) {
                // Make sure we keep track whether this coroutine is inside
                // a transaction.
                val transactionDispatcher =
                    coroutineContext[ContinuationInterceptor]!!
                val transactionElement = TransactionElement(transactionDispatcher)
                // The transaction id is the identity hash of this element, and it is set on the
                // thread only while a coroutine with this context runs.
                val contextWithDispatcher =
                    transactionDispatcher + transactionElement +
                        database.suspendingTransactionId.asContextElement(
                            System.identityHashCode(transactionElement)
                        )
                continuation.resume(withContext(contextWithDispatcher, block))
            }
        } catch (throwable: Throwable) {
            // Any failure, from block or from setup, cancels the continuation with that cause
            // instead of propagating.
            continuation.cancel(throwable)
        }
    }
}
