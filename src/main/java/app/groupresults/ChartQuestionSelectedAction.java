/*
 * Reacts to a question being picked in the score view. When the chart is shown, it builds new line
 * series for that question id from the stored result history and passes them to the fragment's
 * lazily created chart builder. Otherwise it does nothing and returns Unit.
 */
package app.groupresults;

import com.dravilix.genius.presentation.screen.groups.explore.chart.group_result.GroupResultChartFragment;

import app.history.ResultHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.stats.ChartBuilder;

public final class ChartQuestionSelectedAction extends Lambda implements Function1 {
    public final boolean chartVisible;
    public final GroupResultChartFragment fragment;
    public final ResultHistory groupResult;

    @Override
    public final Object invoke(Object obj) {
        String questionId = (String) obj;
        Intrinsics.f("questionId", questionId);
        // chartVisible is fixed when the action is built; ResultStateObserver sets it true only
        // when the history has more than one result, so a single-result history never redraws
        // here.
        if (this.chartVisible) {
            GroupResultChartFragment groupResultChartFragment = this.fragment;
            ((ChartBuilder) groupResultChartFragment.chartController.getValue()).updateData(questionId, ChartBuilder.buildSeries(this.groupResult, questionId));
        }
        return Unit.INSTANCE;
    }

    public ChartQuestionSelectedAction(ResultHistory groupResult, GroupResultChartFragment fragment, boolean chartVisible) {
        super(1);
        this.chartVisible = chartVisible;
        this.fragment = fragment;
        this.groupResult = groupResult;
    }
}
