/*
 * Click action that opens ChartDetailActivity for the current group. It packs the group id, a
 * false my_result_key flag and the question currently selected in the score view into an Intent,
 * then starts it through the fragment's detailLauncher. Each extra is written with the putExtra
 * overload that matches its runtime type.
 */
package app.groupresults;

import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailActivity;
import com.dravilix.genius.presentation.screen.groups.explore.chart.group_result.GroupResultChartFragment;
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView;

import app.group.model.Group2;

import java.io.Serializable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenChartDetailAction extends Lambda implements Function0 {
    public final GroupResultChartFragment fragment;
    public final Group2 groupResult;

    @Override
    public final Object invoke() {
        GroupResultChartFragment groupResultChartFragment = this.fragment;
        FragmentActivity activity = groupResultChartFragment.requireActivity();
        int i = 0;
        // The selected question id is read at click time, not when the action is created, so it
        // follows the user's latest pick in the score view.
        Pair[] pairArr = {new Pair<>("group_id", this.groupResult.groupId), new Pair<>("my_result_key", Boolean.FALSE), new Pair<>("selected_question_id", ((HorizontalScoreView) groupResultChartFragment.findCachedView(R.id.horizontalScoreView)).getCurrentSelectedQuestionId())};
        Intent intent = new Intent(activity, (Class<?>) ChartDetailActivity.class);
        // The bound 3 equals the length of pairArr; adding an extra means raising it too.
        while (i < 3) {
            Pair pair = pairArr[i];
            i++;
            Object value = pair.getSecond();
            Object key = pair.getFirst();
            // Each extra goes through the putExtra overload of its value's type
            if (value instanceof String) {
                intent.putExtra((String) key, (String) value);
            } else if (value instanceof Integer) {
                intent.putExtra((String) key, ((Number) value).intValue());
            } else if (value instanceof Boolean) {
                intent.putExtra((String) key, ((Boolean) value).booleanValue());
            } else if (value instanceof Serializable) {
                intent.putExtra((String) key, (Serializable) value);
            } else {
                // A null value fails every instanceof test and ends up here, so a null group id or
                // selected question id throws UnsupportedOperationException.
                if (!(value instanceof Parcelable)) {
                    throw new UnsupportedOperationException();
                }
                intent.putExtra((String) key, (Parcelable) value);
            }
        }
        // Started through the fragment's detailLauncher instead of startActivity, so any result
        // comes back through that launcher.
        groupResultChartFragment.detailLauncher.launch(intent);
        return Unit.INSTANCE;
    }

    public OpenChartDetailAction(GroupResultChartFragment fragment, Group2 groupResult) {
        super(0);
        this.fragment = fragment;
        this.groupResult = groupResult;
    }
}
