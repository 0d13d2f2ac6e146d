/*
 * Forwards each ChartGroupResult emitted by the user info cache flow to ProfileViewModel, running
 * ProfileCollector on the main dispatcher for every value.
 */
package app.profile

import app.flow.ChartGroupResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class ProfileFlowCollector internal constructor(private val viewModel: ProfileViewModel):
  FlowCollector<ChartGroupResult<*>> {

    override suspend fun emit(value: ChartGroupResult<*>) {
        withContext(Dispatchers.Main) {
            ProfileCollector(value, null, viewModel).invokeSuspend(Unit)
        }
    }
}
