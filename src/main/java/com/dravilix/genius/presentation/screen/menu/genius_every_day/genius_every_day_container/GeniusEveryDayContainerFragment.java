package com.dravilix.genius.presentation.screen.menu.genius_every_day.genius_every_day_container;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ag.o_2;

import app.callback.ResultCallback;
import app.exception.AppException;
import app.intent.ViewUtilsKt;

import com.dravilix.genius.R;
import com.dravilix.genius.data.exceptions.LowConnectionException;
import com.dravilix.genius.data.exceptions.NoConnectionException;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.widget.tabView.TabView;

import java.util.Arrays;
import java.util.LinkedHashMap;

import screen.genius.StatefulViewModel;
import screen.genius.TabSelectionHandler;

/**
 * Genius every day: the categories, by-date and by-popularity tabs (TabSelectionHandler swaps the
 * child fragments) and the no-network banner for the children's connection errors. Its
 * StatefulViewModel keeps the articles module loaded.
 */
public final class GeniusEveryDayContainerFragment extends BaseFragment implements ResultCallback {
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();
    public StatefulViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_genius_every_day_container;
    }

    // Looks a view up in the current view once and keeps it; misses are not stored.
    public final View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = o_2.Q(this, kotlin.jvm.JvmClassMappingKt.getKotlinClass(StatefulViewModel.class));
        TabSelectionHandler onTabSelected = new TabSelectionHandler(this);
        TabView tabView = (TabView) findCachedView(R.id.tabView);
        tabView.setTabs(Arrays.asList(getString(R.string.article_categories), getString(R.string.articles_by_date),
                getString(R.string.articles_by_popularity)), onTabSelected::invoke);
        tabView.hideTabCounts();
        // The first tab is selected when the tabs are set; its fragment is shown here.
        if (getChildFragmentManager().getFragments().isEmpty()) {
            onTabSelected.invoke(0);
        }
    }

    @Override
    public void onResult(AppException appException) {
        Exception error = appException.exception;
        if (error instanceof NoConnectionException || error instanceof LowConnectionException) {
            TextView noNetworkTextView = (TextView) findCachedView(R.id.noNetworkTextView);
            noNetworkTextView.setText(getString(error instanceof NoConnectionException ? R.string.no_internet : R.string.low_connection));
            ViewUtilsKt.showThenHideWithSlide(requireContext(), noNetworkTextView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }
}
