package connection

import app.connection.ConnectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The splash screen's connection check (StartActivity launches it in the view model): probes the
 * backend once and posts how long that took, in milliseconds, to lastCheckedTime.
 */
class ConnectionCheckCoroutine(
    private val viewModel: ConnectionViewModel,
    completion: Continuation<*>?
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val startedAt = System.currentTimeMillis()
        viewModel.connectionChecker.checkConnection()
        viewModel.lastCheckedTime.value = System.currentTimeMillis() - startedAt
    }
}
