package app.explore.groupresults;

import android.view.View;

import app.history.ResultHistory;

import app.stats.ChartBuilder;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.chart.my_result.MyResultsChartFragment;

import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

import lh.Unit;

import app.function.Function0;

import xh.Intrinsics;
import xh.Lambda;

/**
 * Shows or hides the chart view and, when it is shown, draws the series
 * built for an empty question id.
 */
public final class ChartVisibilityUpdater extends Lambda implements Function0 {

  public final MyResultsChartFragment underlying;

  public final boolean visible;

  public final ResultHistory chartData;

  /**
   * Runs 200 ms after a loaded group is shown. visible is true only when the history has more than
   * one result.
   */
  @Override
  public Object e() {
    // Show or hide the chart view
    LineChart chartView = (LineChart)
      this.underlying.findCachedView(R.id.chartView);
    Intrinsics.e("chartView", chartView);
    boolean effective = this.visible;
    chartView.setVisibility(effective ? View.VISIBLE : View.GONE);

    // The series is built even when the chart stays hidden
    ChartBuilder chartRenderer =
      (ChartBuilder) this.underlying.chartRenderer.getValue();
    chartRenderer.getClass();
    // The series is built from the same empty question id that is passed to updateData.
    List series =
      ChartBuilder.buildSeries(this.chartData, "");
    // The renderer gets new data only when the chart is shown. A hidden chart keeps whatever
    // series it had.
    if (effective) {
      ((ChartBuilder) this.underlying.chartRenderer.getValue())
        .updateData("", series);
    }
    return Unit.a;
  }

  public ChartVisibilityUpdater(
    ResultHistory chartData,
    MyResultsChartFragment underlying,
    boolean visible
  ) {
    super(0);
    this.underlying = underlying;
    this.visible = visible;
    this.chartData = chartData;
  }
}
