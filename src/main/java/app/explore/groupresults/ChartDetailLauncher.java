/*
 * Builds an Intent for ChartDetailActivity with three extras and starts it through the fragment's
 * detailLauncher. The extras are the group id, a my_result_key flag set to true, and the question
 * currently selected in the fragment's score view. Each extra is copied with the putExtra overload
 * that matches its value's runtime type.
 */
package app.explore.groupresults;

import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import app.group.model.Group2;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailActivity;
import com.dravilix.genius.presentation.screen.groups.explore.chart.my_result.MyResultsChartFragment;
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView;

import java.io.Serializable;

import kotlin.Pair;
import lh.Unit;

import app.function.Function0;

import xh.Lambda;

/**
 * Opens the chart detail screen for the user's own results and the selected question.
 */
public final class ChartDetailLauncher extends Lambda implements Function0 {

  public final MyResultsChartFragment underlying;

  public final Group2 group;

  @Override
  public Object e() {
    MyResultsChartFragment underlying = this.underlying;
    FragmentActivity activity = underlying.requireActivity();
    // Holds exactly three pairs. Each key is a String, and each value's type picks the overload in
    // the loop below.
    Pair[] paramArray = new Pair[3];
    String str = this.group.groupId;
    paramArray[0] = new Pair<>("group_id", str);
    paramArray[1] = new Pair<>("my_result_key", Boolean.TRUE);
    MyResultsChartFragment underlying_local = this.underlying;
    // The score view is looked up when e() runs. The extra therefore holds the question selected
    // at that moment, not when this launcher was created.
    HorizontalScoreView horizontalScoreView = (HorizontalScoreView)
      underlying_local.findCachedView(R.id.horizontalScoreView);
    Pair local_0 = new Pair<>(
      "selected_question_id",
      horizontalScoreView.getCurrentSelectedQuestionId()
    );
    paramArray[2] = local_0;
    Intent intent = new Intent(activity, ChartDetailActivity.class);
    for (Pair pair : paramArray) {
      Object key = pair.getFirst();
      Object value = pair.getSecond();
      // String and Boolean are also Serializable, so these typed checks must come before the
      // Serializable one. A null value matches no branch and ends in
      // UnsupportedOperationException.
      if (value instanceof String) {
        intent.putExtra((String) key, (String) value);
      } else if (value instanceof Integer) {
        intent.putExtra((String) key, ((Number) value).intValue());
      } else if (value instanceof Boolean) {
        intent.putExtra((String) key, ((Boolean) value).booleanValue());
      } else if (value instanceof Serializable) {
        intent.putExtra((String) key, (Serializable) value);
      } else {
        if (!(value instanceof Parcelable)) {
          throw new UnsupportedOperationException();
        }
        intent.putExtra((String) key, (Parcelable) value);
      }
    }
    this.underlying.detailLauncher.launch(intent);
    return Unit.a;
  }

  public ChartDetailLauncher(
    MyResultsChartFragment underlying,
    Group2 group
  ) {
    super(0);
    this.underlying = underlying;
    this.group = group;
  }
}
