/*
 * Subscribes a handler to the results view model's viewState for the lifetime of the fragment's
 * view and renders each state into the fragment's views. A Loaded state with a non-empty history
 * shows the score view and info group, feeds the score view one history item's questions, and sets
 * the subtitle date. It also schedules ChartVisibilityUpdater and wires
 * ChartQuestionSelectListener and ChartDetailLauncher; the chart button and title appear only for
 * two or more results. A null group or empty history hides the chart views and shows the no-data
 * text, and the Initial state leaves every view untouched.
 */
package app.explore.groupresults;

import ag.o_2;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.group.model.Group2;

import app.history.ResultHistory;
import app.history.ResultHistoryItem;

import app.intent.ViewUtilsKt;

import app.ui.presentation.ObserverAdapter;

import app.util.date.DateUtils;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.chart.my_result.MyResultsChartFragment;
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView;
import com.github.mikephil.charting.charts.LineChart;

import kotlinx.coroutines.CoroutineScope;

import java.text.SimpleDateFormat;

import kotlin.Unit;

import mh.k_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.Function1;
import app.function.Function2;

import xh.Intrinsics;
import xh.Lambda;

/**
 * Starts observing the results view state for the lifetime of the fragment's view.
 */
@DebugMetadata(c = "com.dravilix.genius.presentation.screen.groups.explore.chart.my_result.MyResultsChartFragment$setUpListeners$1", f = "MyResultsChartFragment.kt", l = {}, m = "invokeSuspend")
public final class ResultsStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

  public final MyResultsChartFragment fragment;

  public ResultsStateCollector(
    MyResultsChartFragment fragment,
    Continuation<? super ResultsStateCollector> continuation
  ) {
    super(continuation);
    this.fragment = fragment;
  }

  @Override
  public Continuation<Unit> create(Object data, Continuation<?> continuation) {
    return (Continuation<Unit>) (Continuation) new ResultsStateCollector(this.fragment, (Continuation) continuation);
  }

  @Override
  public Object f(Object data, Object continuation) {
    return ((ResultsStateCollector) (Object) this.create((CoroutineScope) data, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(Object ret) {
    CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(ret);

    MyResultsChartFragment.Companion companion = MyResultsChartFragment.Companion;
    MyResultsChartFragment fragment = this.fragment;
    LiveData viewState =
      ((MyResultsViewModel) fragment.viewModel.getValue()).viewState;
    // Observing with the view's lifecycle owner ends the subscription when the view is destroyed.
    // The fragment must have a view at this point, or getViewLifecycleOwner throws.
    LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
    ResultsStateCollector.ResultsStateHandler handler =
      new ResultsStateHandler(fragment);
    // LiveData hands its latest value to a newly active observer, so a recreated view renders the
    // current state straight away.
    viewState.observe(lifecycleOwner, new ObserverAdapter(6, handler));
    return Unit.INSTANCE;
  }

  /**
   * Fills the result views from a loaded group, or shows the empty state when there are no results.
   */
  public static final class ResultsStateHandler extends Lambda implements Function1 {
    public final MyResultsChartFragment fragment;

    public ResultsStateHandler(MyResultsChartFragment fragment) {
      super(1);
      this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object state) {
      MyResultsViewModel.ViewState viewState = (MyResultsViewModel.ViewState) state;
      if (viewState instanceof MyResultsViewModel.ViewState.Loaded) {
        final Group2 group = ((MyResultsViewModel.ViewState.Loaded) viewState).group;
        // The loaded group, possibly null, is stored in the fragment's binding field before either
        // branch below runs.
        fragment.binding = group;
        ResultHistory results;
        if (group != null) {
          results = group.myResultHistory;
        } else {
          results = null;
        }

        if (results != null && !results.results.isEmpty()) {
          HorizontalScoreView scoreView = (HorizontalScoreView) fragment.findCachedView(R.id.horizontalScoreView);
          Intrinsics.e("horizontalScoreView", scoreView);
          // Throughout this handler, 0 is View.VISIBLE and 8 is View.GONE.
          scoreView.setVisibility(0);
          boolean hasTrendData;
          // Two or more results count as trend data. With 3 results the chart is shown and follows
          // question selection; with 1 it stays hidden.
          if (results.results.size() > 1) {
            hasTrendData = true;
          } else {
            hasTrendData = false;
          }

          View noDataTextView = (TextView) fragment.findCachedView(R.id.noDataTextView);
          Intrinsics.e("noDataTextView", noDataTextView);
          noDataTextView.setVisibility(8);
          Group infoGroup = (Group) fragment.findCachedView(R.id.chatInfoGroup);
          Intrinsics.e("chatInfoGroup", infoGroup);
          infoGroup.setVisibility(0);
          View viewChartButton = (ImageView) fragment.findCachedView(R.id.viewChartButton);
          Intrinsics.e("viewChartButton", viewChartButton);
          int hasMany;
          if (results.results.size() > 1) {
            hasMany = 1;
          } else {
            hasMany = 0;
          }

          byte buttonVisibility;
          if (hasMany != 0) {
            buttonVisibility = 0;
          } else {
            buttonVisibility = 8;
          }

          viewChartButton.setVisibility(buttonVisibility);
          View chartTitleTextView = (TextView) fragment.findCachedView(R.id.chartTitleTextView);
          Intrinsics.e("chartTitleTextView", chartTitleTextView);
          // Starts at 1 and drops to 0 for a single result, then 1 maps to VISIBLE and 0 to GONE.
          // For 3 results the title shows; for 1 it is hidden.
          int titleVisibility = 1;
          if (results.results.size() <= 1) {
            titleVisibility = 0;
          }

          if (titleVisibility != 0) {
            titleVisibility = 0;
          } else {
            titleVisibility = 8;
          }

          chartTitleTextView.setVisibility(titleVisibility);
          // The item k_2.O0 takes from the history supplies both the score view's questions and
          // the launch date shown in the subtitle.
          ResultHistoryItem item = (ResultHistoryItem) k_2.O0(results.results);
          ((HorizontalScoreView) fragment.findCachedView(R.id.horizontalScoreView)).setUpData(item.surveyQuestions);
          TextView subTitleTextView = (TextView) fragment.findCachedView(R.id.subTitleTextView);
          SimpleDateFormat formatter = DateUtils.isoFormatter;
          subTitleTextView.setText("Genius Pulse Launch Date ".concat(DateUtils.formatDate(item.date, "MM/dd/yyyy")));
          // The chart toggle runs through runDelayed with a delay of 200, after the score view has
          // its data. It draws the series built for an empty question id.
          ViewUtilsKt.runDelayed(200, new ChartVisibilityUpdater(results, fragment, hasTrendData));
          ((HorizontalScoreView) fragment.findCachedView(R.id.horizontalScoreView)).questionSelectedListener = new ChartQuestionSelectListener(
            results,
            fragment,
            hasTrendData
          );
          ImageView view = (ImageView) fragment.findCachedView(R.id.viewChartButton);
          Intrinsics.e("viewChartButton", view);
          // Clicks go through setDebouncedClickListener to ChartDetailLauncher, which opens the
          // detail screen for this group and the question selected at click time.
          ViewUtilsKt.setDebouncedClickListener(
            view,
            new ChartDetailLauncher(fragment, group)
          );
        } else {
          // In the empty branch, the info group and chart are hidden, and the click listener an
          // earlier Loaded state left on the chart button is cleared. The no-data text is then
          // shown, and the button and title are hidden.
          Group parent = (Group) fragment.findCachedView(R.id.chatInfoGroup);
          Intrinsics.e("chatInfoGroup", parent);
          parent.setVisibility(8);
          LineChart lineChart = (LineChart) fragment.findCachedView(R.id.chartView);
          Intrinsics.e("chartView", lineChart);
          lineChart.setVisibility(8);
          ((ImageView) fragment.findCachedView(R.id.viewChartButton)).setOnClickListener(null);
          TextView noDataTextView = (TextView) fragment.findCachedView(R.id.noDataTextView);
          Intrinsics.e("noDataTextView", noDataTextView);
          noDataTextView.setVisibility(0);
          ImageView viewChartImageView = (ImageView) fragment.findCachedView(R.id.viewChartButton);
          Intrinsics.e("viewChartButton", viewChartImageView);
          viewChartImageView.setVisibility(8);
          TextView chartTitleTextView = (TextView) fragment.findCachedView(R.id.chartTitleTextView);
          Intrinsics.e("chartTitleTextView", chartTitleTextView);
          chartTitleTextView.setVisibility(8);
        }
      }
      return Unit.INSTANCE;
    }
  }
}
