package app.db.transaction

import app.concurrent.SerialExecutor
import app.concurrent.SerialTaskQueue
import androidx.sqlite.db.SupportSQLiteQuery as SqlQuery

// The library cases (a Room query callback and a serial executor's hand-off) that R8 merged into
// ScoreViewUpdateTask's lambda group. Library internals: nothing in the app builds them.
class ScoreViewUpdateTaskLibraryPart(
    @JvmField val target: Any?,
    @JvmField val firstArgument: Any?,
    @JvmField val secondArgument: Any?,
    @JvmField val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                (firstArgument as SqlQuery).getSql()
                throw NullPointerException()
            }
            else -> {
                // This branch runs for every type other than 0, 1 and 2.
                val serialExecutor = target as SerialExecutor
                val runnable = firstArgument as Runnable
                val task = secondArgument as SerialTaskQueue.SerialTask
                serialExecutor.executor.execute(WrappedRunnable(runnable, 3, task))
            }
        }
    }
}
