/*
 * Receives the question id chosen in the score view. When redrawing is enabled, it rebuilds the
 * series for that id from the captured result history and hands the id and series to the
 * fragment's chart builder.
 */
package app.explore.groupresults;

import com.dravilix.genius.presentation.screen.groups.explore.chart.my_result.MyResultsChartFragment;

import app.history.ResultHistory;

import app.stats.ChartBuilder;

import java.util.List;

import lh.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

/**
 * Redraws the chart for the question selected in the score view.
 */
public final class ChartQuestionSelectListener extends Lambda implements Function1 {

  public final boolean shouldUpdate;

  public final MyResultsChartFragment underlying;

  public final ResultHistory chartData;

  @Override
  public Object invoke(Object selected) {
    String questionId = (String) selected;
    Intrinsics.f("questionId", questionId);
    // ResultsStateHandler passes true only when the history holds more than one result, so with a
    // single result a selection never redraws the chart.
    if (this.shouldUpdate) {
      ChartBuilder chartRenderer =
        (ChartBuilder) this.underlying.chartRenderer.getValue();
      ((ChartBuilder) this.underlying.chartRenderer.getValue()).getClass();
      List series =
        ChartBuilder.buildSeries(this.chartData, questionId);
      chartRenderer.updateData(questionId, series);
    }
    return Unit.a;
  }

  public ChartQuestionSelectListener(
    ResultHistory chartData,
    MyResultsChartFragment underlying,
    boolean shouldUpdate
  ) {
    super(1);
    this.shouldUpdate = shouldUpdate;
    this.underlying = underlying;
    this.chartData = chartData;
  }
}
