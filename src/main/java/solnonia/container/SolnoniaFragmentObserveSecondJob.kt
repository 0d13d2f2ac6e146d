/*
 * Collects changes of the view model's countFlow for the container fragment and hands each
 * ChartGroupResult to AppBarVisibilityCollector on the main thread. Unlike the tab job, it starts
 * with a plain launch, so it is not paused by lifecycle state and runs until its scope is
 * cancelled.
 */
package solnonia.container

import app.flow.ChartGroupResult
import com.dravilix.genius.presentation.screen.solnonia.solnonia_container.SolnoniaContainerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SolnoniaFragmentObserveSecondJob(private val fragment: SolnoniaContainerFragment) {
    /** Runs invoke in [scope] (the view's lifecycleScope). */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { invoke(this) }

    suspend operator fun invoke(invokeScope: CoroutineScope) {
        // Collection keeps going while the flow emits and the coroutine is not cancelled.
        fragment.viewModel.countFlow.changesFlow.collect(
            SolnoniaFragmentSecondFlowCollector<Any>(
                fragment)
        )
    }

    class SolnoniaFragmentSecondFlowCollector<T>(private val fragment: SolnoniaContainerFragment) : FlowCollector<ChartGroupResult<*>> {
        override suspend fun emit(value: ChartGroupResult<*>) {
            // Each result is moved to Dispatchers.Main before being passed, with the fragment, to
            // AppBarVisibilityCollector.
            withContext(Dispatchers.Main) {
                AppBarVisibilityCollector(value, null, fragment).invokeSuspend(Unit)
            }

        }
    }
}
