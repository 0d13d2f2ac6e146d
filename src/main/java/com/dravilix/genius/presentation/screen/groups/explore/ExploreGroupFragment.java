/*
 * Runs the explore screen for one group: on view creation it starts listener collection, wires the
 * back button, adds a results chart as a child fragment once, sets up two chart tabs and starts
 * loading the group and its data through the view model. The group id is read through
 * groupIdArgument and passed to both the chart child and the loads. Views come from
 * findCachedView, whose cache serves one view hierarchy and is emptied in onDestroyView, while the
 * view model and container fragment are resolved lazily on first use.
 */
package com.dravilix.genius.presentation.screen.groups.explore;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.m_2;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.screen.groups.container.GroupContainerFragment;
import com.dravilix.genius.presentation.screen.groups.explore.chart.my_result.MyResultsChartFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout;
import com.dravilix.genius.presentation.widget.tabView.TabView;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import kotlin.Lazy;
import core.LazyKt;
import core.LazyThreadSafetyMode;
import kotlin.Lazy;

import coroutines.CoroutineBuildersKt;

import app.groups.explore.BackPressAction;
import app.groups.explore.ChartTabSelector;
import app.groups.explore.ExploreGroupViewModel;
import app.groups.explore.FetchGroupCoroutineKt;
import app.groups.explore.FetchGroupDataCoroutineKt;
import app.groups.explore.GroupLinkSpan;
import app.groups.explore.ListenersSetupCollector;
import app.groups.explore.OpenCreateEditGroupAction;

import kotlin.collections.CollectionsKt;

import app.function.ZeroArgFunction;

import java.util.LinkedHashMap;

import app.group.model.Group2;

import kotlin.reflect.KProperty;

import runtime.Lambda;
import runtime.MutablePropertyRef;

import app.intent.ViewUtilsKt;

import app.request.RequestType;

public final class ExploreGroupFragment extends BaseFragment {
   /**
    * Holds the property reference for groupId, which getGroupId passes along with this fragment to
    * groupIdArgument when reading the id.
    */
   public static final KProperty<Object>[] delegatedProperties = new KProperty[]{new MutablePropertyRef(ExploreGroupFragment.class, "groupId", "getGroupId()Ljava/lang/String;")};
   public Group2 content;
   /**
    * Maps view ids to views found in the current view hierarchy; findCachedView fills it and
    * onDestroyView empties it, so no view of a destroyed hierarchy is handed out.
    */
   public final LinkedHashMap viewCache8 = new LinkedHashMap<>();
   public final int layoutRes = R.layout.fragment_explore_group;
   public final m_2 groupIdArgument = new m_2("group_id_key");
   /**
    * Built by ExploreGroupViewModelInitializer on the first getViewModel call; the NONE mode takes
    * no lock, so first access must come from a single thread.
    */
   public final Lazy viewModel;
   public final Lazy groupContainer;

   public ExploreGroupFragment() {
      this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ExploreGroupViewModelInitializer(this));

      // Looks up the enclosing group container in the activity's fragment manager.
      final class ContainerLookup extends Lambda implements ZeroArgFunction {
         public ContainerLookup() {
            super(0);
         }

         @Override
         public final Object invoke() {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // the first getGroupContainer call must come while it is.
            FragmentManager fragmentManager = ExploreGroupFragment.this.requireActivity().getSupportFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(GroupContainerFragment.class.getName());
            // Yields null when no fragment carries the container's class-name tag or the tagged
            // one is of another type; the lazy keeps that first answer, null included, for every
            // later call.
            return (GroupContainerFragment) (!(fragment instanceof GroupContainerFragment) ? null : fragment);
         }
      }
      this.groupContainer = LazyKt.lazy(new ContainerLookup());
   }

   /**
    * Returns the cached view for id, or finds it under getView() and caches it; gives null before
    * a view exists or when the id is absent, and such misses are not cached, so a later call looks
    * again.
    */
   public final View findCachedView(int id) {
      LinkedHashMap cache = this.viewCache8;
      View view;
      if ((view = (View)cache.get(id)) == null) {
         View root = this.getView();
         if (root != null && (view = root.findViewById(id)) != null) {
            cache.put(id, view);
         } else {
            view = null;
         }
      }

      return view;
   }

   /**
    * Both views are used without a null check, so this may only be called while the view hierarchy
    * exists.
    */
   public final void hideLoading() {
      ((AppSwipeRefreshLayout)this.findCachedView(R.id.swipeRefreshLayout)).setRefreshing(false);
      ProgressView progressView = (ProgressView)this.findCachedView(R.id.progressContainerView);
      ViewUtilsKt.hide(progressView);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Listener setup runs in the view lifecycle's scope, so it is cancelled with this view and
      // started afresh for a recreated one.
      CoroutineBuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, new ListenersSetupCollector(this, null), 3);
      ((TextView)this.findCachedView(R.id.closeGeniusPulseButton)).getPaint().setUnderlineText(true);
      ((TextView)this.findCachedView(R.id.viewAllTextView)).getPaint().setUnderlineText(true);
      AppToolbar toolbar = (AppToolbar)this.findCachedView(R.id.appToolbar);
      ImageView startActionImageView = (ImageView)toolbar.findViewCached(R.id.startActionImageView);
      ViewUtilsKt.setDebouncedClickListener(startActionImageView, new BackPressAction(this));
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      // The child manager restores child fragments after recreation, so this tag check keeps a
      // second chart fragment from being added on top of the restored one.
      if (childFragmentManager.findFragmentByTag("MyResultsChartFragment") == null) {
         FragmentTransaction transaction = childFragmentManager.beginTransaction();
         String groupId = this.getGroupId();
         // Operation 1 adds the chart fragment to its container.
         transaction.add(R.id.chartFragmentContainer, MyResultsChartFragment.Factory.newInstance(groupId), "MyResultsChartFragment");
         transaction.commit();
      }
      TabView tabView = (TabView)this.findCachedView(R.id.tabView);
      int selectedColor = ViewUtilsKt.getColorCompat(this.requireContext(), R.color.colorWhite);
      int unselectedColor = ViewUtilsKt.getColorCompat(this.requireContext(), R.color.colorGroupLightGrey);
      tabView.selectedColor = selectedColor;
      tabView.unselectedColor = unselectedColor;
      ((TabView)this.findCachedView(R.id.tabView)).setTabs(CollectionsKt.listOf(new String[]{this.getString(R.string.my_results), this.getString(R.string.group_results)}), new ChartTabSelector(this));
      ((TabView)this.findCachedView(R.id.tabView)).hideTabCounts();
      ((TabView)this.findCachedView(R.id.tabView)).setTextColor(ViewUtilsKt.getColorCompat(this.requireContext(), R.color.colorPrimary));
      ExploreGroupViewModel groupViewModel = this.getViewModel();
      String id = this.getGroupId();
      // The state is reset to idle before either load below is started, so the loads begin from a
      // known state.
      groupViewModel.state.setValue(ExploreGroupViewModel.ViewState.IdleState.INSTANCE);
      // Two loads for the same id follow: fetchGroup handed to gi.f_2.c with the view model as
      // scope, and fetchGroupData through launchWithBgContext tagged RequestType.GET_USER_GROUPS.
      gi.f_2.c((kotlinx.coroutines.CoroutineScope) groupViewModel, null, (scope, completion) -> FetchGroupCoroutineKt.fetchGroup(groupViewModel, id, (kotlin.coroutines.Continuation) completion), 3);
      groupViewModel.launchWithBgContext(RequestType.GET_USER_GROUPS, (scope, completion) -> FetchGroupDataCoroutineKt.fetchGroupData(groupViewModel, id, (kotlin.coroutines.Continuation) completion));
   }

   public final GroupContainerFragment getGroupContainer() {
      return (GroupContainerFragment)this.groupContainer.getValue();
   }

   public final String getGroupId() {
      KProperty<Object> property = delegatedProperties[0];
      return (String)this.groupIdArgument.h(this, property);
   }

   public final ExploreGroupViewModel getViewModel() {
      return (ExploreGroupViewModel)this.viewModel.getValue();
   }

   /**
    * Appends the edit label after text and styles only that label: every start offset is taken
    * after text is appended and before the label is, so all four spans share one range. For
    * example, text of 8 characters and a 4-character label give spans over offsets 8 to 12,
    * leaving the text itself plain; relativeSize scales only the label.
    */
   public final SpannedString buildSpannedLabel(String text, float relativeSize, OpenCreateEditGroupAction editAction) {
      GroupLinkSpan linkSpan = new GroupLinkSpan(editAction);
      SpannableStringBuilder builder = new SpannableStringBuilder();
      builder.append(text);
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(-1);
      int colorStart = builder.length();
      UnderlineSpan underlineSpan = new UnderlineSpan();
      int underlineStart = builder.length();
      RelativeSizeSpan sizeSpan = new RelativeSizeSpan(relativeSize);
      int sizeStart = builder.length();
      int linkStart = builder.length();
      builder.append(this.getString(R.string.edit_capitalized));
      builder.setSpan(linkSpan, linkStart, builder.length(), 17);
      builder.setSpan(sizeSpan, sizeStart, builder.length(), 17);
      builder.setSpan(underlineSpan, underlineStart, builder.length(), 17);
      builder.setSpan(colorSpan, colorStart, builder.length(), 17);
      return new SpannedString(builder);
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   public final void clearViewCache() {
      this.viewCache8.clear();
   }

   @Override
   public final int getLayoutResId() {
      return this.layoutRes;
   }
}
