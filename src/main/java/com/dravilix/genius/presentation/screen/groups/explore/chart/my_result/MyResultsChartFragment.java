/*
 * Shows the user's results for one group in a chart. On view creation it sets two titles, starts
 * collecting the view model's state while the view is started, and asks the view model to load the
 * group whose id came in the arguments. Views are looked up through an id-keyed cache that is
 * cleared with the view. The chart renderer is a lazy value built from the cached chart view, and
 * it is replaced on each view destruction so it always belongs to the current view. Results from
 * the detail screen come back to this fragment through DispatchingListener.
 */
package com.dravilix.genius.presentation.screen.groups.explore.chart.my_result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;

import java.util.LinkedHashMap;

import app.explore.groupresults.FetchGroupContinuationKt;
import app.explore.groupresults.FetchGroupLoader;
import app.explore.groupresults.MyResultsViewModel;
import app.explore.groupresults.ResultsStateCollector;
import app.accomplishments.DispatchingListener;
import app.stats.ChartBuilder;
import com.github.mikephil.charting.charts.LineChart;
import app.group.model.Group2;
import extensions.FragmentExtensionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * The user's own results in the group screen: the latest pulse's scores per question. The group id
 * comes in the "group_id" argument.
 */
public final class MyResultsChartFragment extends BaseFragment {
    public static final Companion Companion = new Companion();

    /**
     * Maps view ids to views of the current view only; onDestroyView empties it so no entry
     * outlives its view.
     */
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read should come from one thread,
     * here the main thread in onViewCreated.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentExtensionsKt.getViewModel(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyResultsViewModel.class)));
    /**
     * Kept as a field so onDestroyView can build a fresh lazy from it. It calls requireContext and
     * findCachedView, so its first run must happen while the fragment is attached and its view
     * exists, or the chart it gets is null.
     */
    private final kotlin.jvm.functions.Function0<ChartBuilder> chartRendererInitializer = () -> new ChartBuilder(requireContext(), (LineChart) findCachedView(R.id.chartView), false);
    /**
     * Built on first use, after the view exists.
     */
    public Lazy chartRenderer = LazyKt.lazy(chartRendererInitializer);
    /**
     * Opens the chart detail screen; its result selects the returned question.
     */
    public final ActivityResultLauncher detailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (androidx.activity.result.ActivityResultCallback) new DispatchingListener(2, this));
    /**
     * The group last shown, null until one loads.
     */
    public Group2 binding;

    /**
     * Returns the cached view, or looks it up in the current root and caches it. A miss returns
     * null and caches nothing, so a call made before the view exists can succeed later.
     */
    public final View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null || (view = root.findViewById(id)) == null) {
                return null;
            }
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Alias of findCachedView, for callers that use this name.
     */
    public final View _$_findCachedViewById(int id) {
        return findCachedView(id);
    }

    /**
     * Null when there are no arguments or no "group_id" key; Factory.newInstance always sets the
     * key.
     */
    public final String getGroupId() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("group_id") : null;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_my_result;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) findCachedView(R.id.titleTextView)).setText(getString(R.string.my_current_genius_universals));
        ((TextView) findCachedView(R.id.chartTitleTextView)).setText(getString(R.string.my_genius_universals_over_time));
        // The collector is suspended while the view lifecycle is below STARTED, and it is
        // cancelled when the view is destroyed.
        LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()).launchWhenStarted(new ResultsStateCollector(this, null));
        MyResultsViewModel resultsViewModel = (MyResultsViewModel) viewModel.getValue();
        // May be null if the fragment was made without Factory; it is passed unchanged to both
        // loads.
        String groupId = getGroupId();
        // The group is shown first as stored locally, then each time the repository publishes it.
        gi.f_2.c((CoroutineScope) resultsViewModel, null, new FetchGroupLoader(resultsViewModel, groupId, null), 3);
        gi.f_2.c((CoroutineScope) resultsViewModel, null, (scope, completion) -> FetchGroupContinuationKt.fetchGroupContinuation(resultsViewModel, groupId, (Continuation) completion), 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Without this, findCachedView would keep returning views of the destroyed layout after a
        // new view is created.
        viewCache.clear();
        // The renderer is bound to the chart of the destroyed view, so a new view gets a new one.
        this.chartRenderer = LazyKt.lazy(this.chartRendererInitializer);
    }

    public static final class Companion {
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Example: newInstance("g1") stores {"group_id": "g1"}, which getGroupId later returns.
         */
        public static MyResultsChartFragment newInstance(String groupId) {
            MyResultsChartFragment fragment = new MyResultsChartFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("group_id", groupId)));
            return fragment;
        }
    }
}
