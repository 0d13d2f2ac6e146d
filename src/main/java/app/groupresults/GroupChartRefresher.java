/*
 * Deferred chart refresh that ResultStateObserver schedules through runDelayed. It shows the chart
 * title only when the history holds more than one result and shows or hides the line chart by the
 * showChart flag. When the chart is shown, it also loads new series into the fragment's chart
 * builder.
 */
package app.groupresults;

import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.chart.group_result.GroupResultChartFragment;
import com.github.mikephil.charting.charts.LineChart;

import app.history.ResultHistory;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.stats.ChartBuilder;

public final class GroupChartRefresher extends Lambda implements Function0 {
    public final GroupResultChartFragment fragment;
    public final ResultHistory chartData;
    public final boolean showChart;

    @Override
    public final Object invoke() {
        GroupResultChartFragment groupResultChartFragment = this.fragment;
        ((TextView) groupResultChartFragment.findCachedView(R.id.chartTitleTextView)).setVisibility(this.chartData.results.size() > 1 ? 0 : 8);
        ((LineChart) groupResultChartFragment.findCachedView(R.id.chartView)).setVisibility(this.showChart ? 0 : 8);
        Lazy lazy = groupResultChartFragment.chartController;
        // Null check on the lazily created chart builder before the static call
        ((ChartBuilder) lazy.getValue()).getClass();
        // Series are built with an empty question id even when the chart stays hidden, and that
        // same empty id is passed to updateData below.
        List buildSeries = ChartBuilder.buildSeries(this.chartData, "");
        // showChart comes from ResultStateObserver as results.size() > 1, matching the title test
        // above.
        if (this.showChart) {
            ((ChartBuilder) lazy.getValue()).updateData("", buildSeries);
        }
        return Unit.INSTANCE;
    }

    public GroupChartRefresher(ResultHistory chartData, GroupResultChartFragment fragment, boolean showChart) {
        super(0);
        this.fragment = fragment;
        this.chartData = chartData;
        this.showChart = showChart;
    }
}
