/*
 * Draws each state from the view model into the fragment. IdleState is ignored. A LoadedState with
 * no group, no history or an empty result list shows the "no data" layout. Otherwise it fills the
 * score view and subtitle from the first result, schedules GroupChartRefresher, and installs a
 * ChartQuestionSelectedAction and an OpenChartDetailAction built from the same history and group.
 * All three helpers share the more-than-one-result flag, so the chart, its title and the detail
 * button appear together.
 */
package app.groupresults;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.chart.group_result.GroupResultChartFragment;
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView;
import com.github.mikephil.charting.charts.LineChart;

import app.util.date.DateUtils;

import app.group.model.Group2;

import app.history.ResultHistory;
import app.history.ResultHistoryItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.intent.ViewUtilsKt;

public final class ResultStateObserver extends Lambda implements Function1 {
    public final GroupResultChartFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        GroupResultsViewModel.ViewState viewState = (GroupResultsViewModel.ViewState) obj;
        // Any other state, such as IdleState, leaves the views untouched.
        if (viewState instanceof GroupResultsViewModel.ViewState.LoadedState) {
            Group2 group2 = ((GroupResultsViewModel.ViewState.LoadedState) viewState).groupResult;
            GroupResultChartFragment groupResultChartFragment = this.fragment;
            // Stored before the checks below, so content is replaced even when the group is null
            // or has no results.
            groupResultChartFragment.content = group2;
            // A null group yields a null history, which sends control to the empty branch.
            ResultHistory resultHistory = group2 == null ? null : group2.groupResultHistory;
            if (resultHistory == null || resultHistory.results.isEmpty()) {
                // No results: hide the chart and show the empty state
                ((Group) groupResultChartFragment.findCachedView(R.id.chatInfoGroup)).setVisibility(8);
                ((LineChart) groupResultChartFragment.findCachedView(R.id.chartView)).setVisibility(8);
                ((ImageView) groupResultChartFragment.findCachedView(R.id.viewChartButton)).setOnClickListener(null);
                ((TextView) groupResultChartFragment.findCachedView(R.id.noDataTextView)).setVisibility(0);
                ((ImageView) groupResultChartFragment.findCachedView(R.id.viewChartButton)).setVisibility(8);
                ((TextView) groupResultChartFragment.findCachedView(R.id.chartTitleTextView)).setVisibility(8);
            } else {
                List<ResultHistoryItem> list = resultHistory.results;
                // With one result z is false: the chart, title and detail button stay hidden, and
                // picking a question does not redraw.
                boolean z = list.size() > 1;
                ((TextView) groupResultChartFragment.findCachedView(R.id.noDataTextView)).setVisibility(8);
                ((Group) groupResultChartFragment.findCachedView(R.id.chatInfoGroup)).setVisibility(0);
                ((ImageView) groupResultChartFragment.findCachedView(R.id.viewChartButton)).setVisibility(list.size() > 1 ? 0 : 8);
                // The list is non-empty in this branch, so first() cannot throw; the first item
                // supplies the questions and the launch date.
                ResultHistoryItem resultHistoryItem = (ResultHistoryItem) CollectionsKt.first(list);
                ((HorizontalScoreView) groupResultChartFragment.findCachedView(R.id.horizontalScoreView)).setVisibility(0);
                ((HorizontalScoreView) groupResultChartFragment.findCachedView(R.id.horizontalScoreView)).setUpData(resultHistoryItem.surveyQuestions);
                ((TextView) groupResultChartFragment.findCachedView(R.id.subTitleTextView)).setText("Genius Pulse Launch Date ".concat(DateUtils.formatDate(resultHistoryItem.date, "MM/dd/yyyy")));
                // The chart refresh runs through runDelayed with 200 rather than inline.
                ViewUtilsKt.runDelayed(200, new GroupChartRefresher(resultHistory, groupResultChartFragment, z));
                ((HorizontalScoreView) groupResultChartFragment.findCachedView(R.id.horizontalScoreView)).questionSelectedListener = new ChartQuestionSelectedAction(resultHistory, groupResultChartFragment, z);
                ImageView imageView = (ImageView) groupResultChartFragment.findCachedView(R.id.viewChartButton);
                Intrinsics.e("viewChartButton", imageView);
                // Click handling is debounced and replaces the listener from the previous load;
                // the empty branch clears it with null.
                ViewUtilsKt.setDebouncedClickListener(imageView, new OpenChartDetailAction(groupResultChartFragment, group2));
            }
        }
        return Unit.INSTANCE;
    }

    public ResultStateObserver(GroupResultChartFragment groupResultChartFragment) {
        super(1);
        this.fragment = groupResultChartFragment;
    }
}
