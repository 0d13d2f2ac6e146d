package app.chart.detail;

import android.widget.CompoundButton;

import app.history.ResultHistory;

import com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailActivity;
import kotlin.reflect.KProperty;

/**
 * A listener that refreshes the displayed question data whenever a toggle changes.
 *
 * On every change it calls `showQuestionData` of the associated `ChartDetailActivity`
 * with the provided `resultHistory` and the currently selected question ID.
 *
 * @property activity The [ChartDetailActivity] that this listener is associated with.
 * @property resultHistory The [ResultHistory] object containing the data to be displayed.
 */
public final class ResultHistoryToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ChartDetailActivity activity;
    public final ResultHistory resultHistory;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ChartDetailActivity activity = this.activity;
        xh.i_2.f("this$0", activity);
        ResultHistory resultHistory = this.resultHistory;
        xh.i_2.f("$resultHistory", resultHistory);
        KProperty<Object>[] properties = ChartDetailActivity.propertyDelegates;
        // The question ID is read at change time, so a selection made after this listener was
        // built is still used.
        activity.showQuestionData(resultHistory, activity.getSelectedQuestionId2());
    }

    public ResultHistoryToggleListener(ChartDetailActivity activity, ResultHistory resultHistory) {
        this.activity = activity;
        this.resultHistory = resultHistory;
    }
}
