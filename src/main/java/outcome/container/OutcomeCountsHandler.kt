package outcome.container

import app.flow.ChartGroupResult
import app.outcome.model.OutComeFilter

/**
 * Hands the outcome counts per filter to the container's state (OutcomeStateCollector sets
 * CountsState), where the fragment writes them into the tab titles. Must run on the main thread.
 */
fun ChartGroupResult<Map<OutComeFilter, Int>>.stateChangeHandler(viewModel: OutcomeContainerViewModel) {
    OutcomeStateCollector(this, null, viewModel).invokeSuspend(Unit)
}
