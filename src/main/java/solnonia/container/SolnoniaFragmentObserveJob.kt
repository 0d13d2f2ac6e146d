/*
 * Collects changes of the view model's solnoniaFlow for the container fragment and hands each
 * ChartGroupResult to SolnoniaTabVisibilityCollector on the main thread. Started through
 * launchWhenStartedIn, so the collection is suspended while the lifecycle is below STARTED.
 */
package solnonia.container

import app.flow.ChartGroupResult
import com.dravilix.genius.presentation.screen.solnonia.solnonia_container.SolnoniaContainerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job

class SolnoniaFragmentObserveJob(private val fragment: SolnoniaContainerFragment) {
    /** Runs invoke in [scope] while the view is at least started (lifecycleScope.launchWhenStarted). */
    fun launchWhenStartedIn(scope: LifecycleCoroutineScope): Job = scope.launchWhenStarted { invoke(this) }

    suspend operator fun invoke(invokeScope: CoroutineScope) {
        // Collection keeps going while the flow emits and the coroutine is not cancelled.
        fragment.viewModel.solnoniaFlow.changesFlow.collect(
            SolnoniaFragmentFlowCollector<Any>(
                fragment)
        )
    }

    class SolnoniaFragmentFlowCollector<T>(private val fragment: SolnoniaContainerFragment) : FlowCollector<ChartGroupResult<*>> {
        override suspend fun emit(value: ChartGroupResult<*>) {
            // Emissions may arrive on any dispatcher, so each one is moved to Dispatchers.Main
            // before the fragment is touched.
            withContext(Dispatchers.Main) {
                SolnoniaTabVisibilityCollector(value, null, fragment).invokeSuspend(Unit)
            }

        }
    }
}
