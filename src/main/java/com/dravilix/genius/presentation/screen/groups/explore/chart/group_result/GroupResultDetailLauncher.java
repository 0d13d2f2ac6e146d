/*
 * Decides whether an incoming integer state should open ChartDetailActivity for the group results
 * chart and, if so, builds the intent and starts it through the fragment's detailLauncher. It
 * reads the fragment's lazily found container, its content and its cached score view, so it
 * depends on state the fragment holds.
 */
package com.dravilix.genius.presentation.screen.groups.explore.chart.group_result;

import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.container.GroupContainerFragment;
import com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailActivity;
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView;

import kotlin.Pair;
import core.Unit;

import app.function.Function1;

import app.history.ResultHistory;
import app.history.ResultHistoryItem;

import java.io.Serializable;
import java.util.List;

import app.group.model.Group2;

import kotlin.reflect.KProperty;

import runtime.Lambda;

public final class GroupResultDetailLauncher extends Lambda implements Function1 {
   public final GroupResultChartFragment fragment;

   public GroupResultDetailLauncher(GroupResultChartFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   // Opens the chart detail screen on state 2 while the container is visible,
   // holds at most two child fragments and the group has more than one result.
   @Override
   public final Object invoke(Object state) {
      int orientation = ((Number)state).intValue();
      GroupResultChartFragment fragment = this.fragment;
      GroupContainerFragment container = (GroupContainerFragment)fragment.groupContainer.getValue();
      int fragmentCount;
      FragmentManager childFragmentManager;
      List<Fragment> fragments;
      // Any missing link among container, child manager or fragment list counts as zero fragments,
      // which passes the size check.
      if (container != null && (childFragmentManager = container.getChildFragmentManager()) != null && (fragments = childFragmentManager.getFragments()) != null) {
         fragmentCount = fragments.size();
      } else {
         fragmentCount = 0;
      }

      // Example: a visible container with two child fragments, content with three results, state 2
      // and an attached activity open the detail screen; a third child fragment or a single result
      // stops it.
      if (fragmentCount <= 2) {
         GroupContainerFragment visibleContainer = (GroupContainerFragment)fragment.groupContainer.getValue();
         if (visibleContainer != null && visibleContainer.isVisible()) {
            Group2 content = fragment.content;
            ResultHistory history;
            List<ResultHistoryItem> results;
            int resultCount;
            // A null content, history or result list counts as zero results.
            if (content != null && (history = content.groupResultHistory) != null && (results = history.results) != null) {
               resultCount = results.size();
            } else {
               resultCount = 0;
            }

            // getActivity is checked first so the requireActivity call below cannot throw for a
            // detached fragment.
            if (orientation == 2 && resultCount > 1 && fragment.getActivity() != null) {
               FragmentActivity activity = fragment.requireActivity();
               Pair[] extras = new Pair[3];
               KProperty<Object> property = GroupResultChartFragment.delegatedProperties[0];
               String groupId = (String)fragment.groupIdArgument.h(fragment, property);
               extras[0] = new Pair<>("group_id", groupId);
               extras[1] = new Pair<>("my_result_key", Boolean.FALSE);
               // The selected question comes from the score view, which must still be found in the
               // cache or the view hierarchy at this point.
               String selectedQuestionId = ((HorizontalScoreView)fragment.findCachedView(R.id.horizontalScoreView)).getCurrentSelectedQuestionId();
               extras[2] = new Pair<>("selected_question_id", selectedQuestionId);
               Intent intent = new Intent(activity, ChartDetailActivity.class);

               for (int i = 0; i < 3; i++) {
                  Pair extra = extras[i];
                  Object value = extra.getSecond();
                  Object key = extra.getFirst();
                  // String, Integer and Boolean are tested before Serializable, which all three
                  // implement, so each gets its typed putExtra overload; a null value matches no
                  // branch and ends in UnsupportedOperationException, as does any value that is
                  // neither Serializable nor Parcelable.
                  if (value instanceof String) {
                     intent.putExtra((String)key, (String)value);
                  } else if (value instanceof Integer) {
                     intent.putExtra((String)key, ((Number)value).intValue());
                  } else if (value instanceof Boolean) {
                     intent.putExtra((String)key, ((Boolean)value).booleanValue());
                  } else if (value instanceof Serializable) {
                     intent.putExtra((String)key, (Serializable)value);
                  } else {
                     if (!(value instanceof Parcelable)) {
                        throw new UnsupportedOperationException();
                     }

                     intent.putExtra((String)key, (Parcelable)value);
                  }
               }

               fragment.detailLauncher.launch(intent);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
