/*
 * Subscribes the chart detail screen to its view model's group state, passing each emitted state
 * to DropdownSetupObserver through FunctionObserver.
 */
package app.chart.detail

import app.accomplishments.FunctionObserver
import com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailActivity

class ChartDetailListenersCoroutine(
    private val activity: ChartDetailActivity
) {
    operator fun invoke() {
        activity.viewModel.groupState
            .observe(activity, FunctionObserver(DropdownSetupObserver(activity), 4))

    }
}
