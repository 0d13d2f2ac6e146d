/*
 * Shows one group's results chart: on view creation it sets two titles, starts listener setup and
 * hands two group loads for the group id to gi.f_2.c. An orientation listener, enabled in onCreate
 * and switched off while the fragment is hidden, calls GroupResultDetailLauncher, which may open
 * the chart detail screen through detailLauncher. The chart controller is built lazily from the
 * chart view and rebuilt for each new view, and views come from a per-view cache emptied in
 * onDestroyView.
 */
package com.dravilix.genius.presentation.screen.groups.explore.chart.group_result;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.callbacks2.CallbackDispatcher;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.screen.groups.container.GroupContainerFragment;
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView;
import com.dravilix.genius.utils.SimpleOrientationListener;
import com.github.mikephil.charting.charts.LineChart;


import kotlin.Lazy;
import core.LazyKt;
import core.LazyThreadSafetyMode;

import extensions.FragmentExtensionsKt;

import app.function.ZeroArgFunction;

import androidx.appcompat.widget.m_2;
import app.groupresults.FetchGroupContinuationKt;
import app.groupresults.FetchGroupCoroutine;
import app.groupresults.GroupResultsViewModel;
import app.groupresults.SetUpListenersCoroutine;

import java.util.LinkedHashMap;

import app.group.model.Group2;

import kotlin.reflect.KProperty;

import runtime.Lambda;
import runtime.MutablePropertyRef;

import app.stats.ChartBuilder;

import kotlinx.coroutines.CoroutineScope;

public final class GroupResultChartFragment extends BaseFragment {
   public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new MutablePropertyRef(GroupResultChartFragment.class, "groupId", "getGroupId()Ljava/lang/String;")};
   public static final Companion companion = new Companion();
   /**
    * Read by GroupResultDetailLauncher to count result history entries; null there counts as no
    * results.
    */
   public Group2 content;
   public final LinkedHashMap viewCache9 = new LinkedHashMap<>();
   public final int layoutRes = R.layout.fragment_my_result;
   public final m_2 groupIdArgument = new m_2("group_id");
   public final Lazy viewModel;
   /**
    * Replaced in onDestroyView, so callers must read it through this field rather than hold on to
    * an earlier instance.
    */
   public Lazy chartController;
   private final ZeroArgFunction chartControllerInitializer;
   public final ActivityResultLauncher detailLauncher;
   public final Lazy groupContainer;
   public final Lazy orientationListener;

   public GroupResultChartFragment() {
      this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GroupResultViewModelInitializer(this));

      final class ChartControllerInitializer extends Lambda implements ZeroArgFunction {
         public ChartControllerInitializer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            GroupResultChartFragment fragment = GroupResultChartFragment.this;
            Context context = fragment.requireContext();
            // The first read must come after the view exists, since findCachedView gives null
            // before that and the builder would receive null in place of the chart.
            LineChart chart = (LineChart)fragment.findCachedView(R.id.chartView);
            return new ChartBuilder(context, chart, false);
         }
      }
      this.chartControllerInitializer = new ChartControllerInitializer();
      this.chartController = LazyKt.lazy(this.chartControllerInitializer);
      ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
      // Registered in the constructor, as registerForActivityResult must be called before the
      // fragment is created.
      this.detailLauncher = this.registerForActivityResult(contract, (androidx.activity.result.ActivityResultCallback) new CallbackDispatcher(1, this));

      // Looks up the enclosing group container in the activity's fragment manager.
      final class GroupContainerLookup extends Lambda implements ZeroArgFunction {
         public GroupContainerLookup() {
            super(0);
         }

         @Override
         public final Object invoke() {
            FragmentManager fragmentManager = GroupResultChartFragment.this.requireActivity().getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(GroupContainerFragment.class.getName());
            // Gives null when no fragment has the container's class-name tag or it is another
            // type; the lazy keeps that first result, null included.
            return (GroupContainerFragment) (!(fragment instanceof GroupContainerFragment) ? null : fragment);
         }
      }
      this.groupContainer = LazyKt.lazy(new GroupContainerLookup());

      final class OrientationListenerInitializer extends Lambda implements ZeroArgFunction {
         public OrientationListenerInitializer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            GroupResultChartFragment fragment = GroupResultChartFragment.this;
            // First accessed in onCreate, when the fragment is attached, so requireActivity
            // succeeds here.
            return new SimpleOrientationListener(fragment.requireActivity(), fragment, new GroupResultDetailLauncher(fragment));
         }
      }
      this.orientationListener = LazyKt.lazy(new OrientationListenerInitializer());
   }

   /**
    * Returns the cached view for id or looks it up under getView() and caches it; gives null with
    * no view or no match, and misses stay uncached so later calls retry.
    */
   public final View findCachedView(int id) {
      LinkedHashMap cache = this.viewCache9;
      Integer key = id;
      View view;
      if ((view = (View)cache.get(key)) == null) {
         View root = this.getView();
         if (root != null && (view = root.findViewById(id)) != null) {
            cache.put(id, view);
         } else {
            view = null;
         }
      }

      return view;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ((SimpleOrientationListener)this.orientationListener.getValue()).enable();
   }

   @Override
   public final void onHiddenChanged(boolean hidden) {
      // Returns early when detached, so neither the view lookup nor the listener change runs then.
      if (this.getActivity() == null) {
         return;
      }

      HorizontalScoreView scoreView = (HorizontalScoreView)this.findCachedView(R.id.horizontalScoreView);
      // Hiding the fragment also hides the score view and disables the listener, so a hidden chart
      // stops feeding the detail launcher.
      scoreView.setVisibility(!hidden ? View.VISIBLE : View.GONE);
      Lazy listener = this.orientationListener;
      if (hidden) {
         ((SimpleOrientationListener)listener.getValue()).disable();
      } else {
         ((SimpleOrientationListener)listener.getValue()).enable();
      }

   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ((TextView)this.findCachedView(R.id.titleTextView)).setText(this.getString(R.string.group_current_genius_universals));
      ((TextView)this.findCachedView(R.id.chartTitleTextView)).setText(this.getString(R.string.group_genius_universals_over_time));
      // launchWhenStarted suspends the setup while the view lifecycle is below started, and the
      // view scope cancels it when the view is destroyed.
      androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()).launchWhenStarted(new SetUpListenersCoroutine(this, null));
      GroupResultsViewModel resultsViewModel = (GroupResultsViewModel)this.viewModel.getValue();
      KProperty<Object> property = delegatedProperties[0];
      String groupId = (String)this.groupIdArgument.h(this, property);
      resultsViewModel.state.postValue(GroupResultsViewModel.ViewState.IdleState.INSTANCE);
      gi.f_2.c((CoroutineScope) resultsViewModel, null, FetchGroupContinuationKt.fetchGroupCoroutine(resultsViewModel, groupId), 3);
      gi.f_2.c((CoroutineScope) resultsViewModel, null, new FetchGroupCoroutine(resultsViewModel, groupId, null), 3);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
      // The controller is bound to the chart of the destroyed view, so a new view gets a new one.
      this.chartController = LazyKt.lazy(this.chartControllerInitializer);
   }

   public final void clearViewCache() {
      this.viewCache9.clear();
   }

   @Override
   public final int getLayoutResId() {
      return this.layoutRes;
   }

   public static final class Companion {
   }
}
