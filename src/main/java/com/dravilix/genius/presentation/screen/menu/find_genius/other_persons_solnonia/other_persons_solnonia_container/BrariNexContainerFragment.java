/*
 * Hosts the solnonia tabs of another person. On view creation it seeds sortState from the user's
 * stored mode and points the repository at the person's id. It then titles and wires the toolbar,
 * hooks pull to refresh and tab selection, and starts observing the view model and the
 * accessibility mode. It calls refresh last. filterState and sortState are shared by all child
 * tabs, and bindChildToolbars routes each child toolbar into them. Views are looked up through a
 * cache that is cleared with the view.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_solnonia_container;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.intent.ViewUtilsKt;
import app.repository.UserRepo;
import app.user.PelbedexUser;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_acquired_solnonia.PersonsVelbeLixFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_all_solnonia.PersonsAllSolnoniaFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_favorite_solnonia.PersonsIxroRaFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_shared_solnonia.PersonsSharedSolnoniaFragment;
import com.dravilix.genius.presentation.screen.solnonia.help.PelbedexHelpActivity;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout;
import com.dravilix.genius.presentation.widget.tabView.TabView;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import java.util.Arrays;
import java.util.LinkedHashMap;

import extensions.FragmentExtensionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import prinorex.BrariNexViewModel;
import prinorex.ObserveDataCollector2;
import prinorex.PelbedexTabSelector;
import prinorex.RefreshAction;
import prinorex.ToolbarVisibilityCollector;
import presentation.pelbedex.toolbar.ToolbarExpandState;
import presentation.pelbedex.toolbar.ToolbarStateData;

/**
 * Another person's solnonia, opened in the Menu stack with the found PelbedexUser under
 * "user_data_key": the person's name as title, four tabs (all, favourites, acquired, shared)
 * switched by PelbedexTabSelector, pull to refresh, and the profile action whose state
 * (DismissedState) UiStateRenderer turns into OtherPersonsProfileFragment.
 */
public final class BrariNexContainerFragment extends BaseFragment {
    /**
     * Holds views of the current view only; emptied in onDestroyView.
     */
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentExtensionsKt.getViewModel(this, Reflection.getOrCreateKotlinClass(BrariNexViewModel.class)));
    /**
     * Read from the arguments on first use. onViewCreated reads user.userId at once, so the
     * argument must be present.
     */
    public final Lazy pelbedexUser$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (PelbedexUser) requireArguments().getSerializable("user_data_key"));
    public ToolbarExpandState filterState = new ToolbarExpandState(false, false);
    /**
     * Null until onViewCreated gives it a value from UserRepo.getPelbedexMode().
     */
    public ToolbarStateData sortState;

    public final BrariNexViewModel getViewModel() {
        return (BrariNexViewModel) viewModelLazy.getValue();
    }

    /**
     * Same lookup as the chart fragment's: a miss returns null and is not cached, so a later call
     * can still find the view.
     */
    public final View findCachedView(int id) {
        View cached = viewCache.get(id);
        if (cached == null && getView() != null) {
            cached = getView().findViewById(id);
            if (cached != null) viewCache.put(id, cached);
        }
        return cached;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolved from Koin on every view creation instead of being held in a field.
        UserRepo userRepo = ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(UserRepo.class), null, null);
        // Reset on every view creation, so a mode chosen by a child toolbar on an earlier view is
        // replaced.
        sortState = new ToolbarStateData(userRepo.getPelbedexMode(), null);
        BrariNexViewModel viewModel = getViewModel();
        PelbedexUser user = (PelbedexUser) pelbedexUser$delegate.getValue();
        // The repository fetches the solnonia of this person for every child tab.
        viewModel.getUserPelbedexRepo().setPelbedexUserId(user.userId);
        AppToolbar appToolbar = (AppToolbar) findCachedView(R.id.appToolbar);
        ((TextView) appToolbar.findViewById(R.id.title)).setText(user.fullName);
        ViewUtilsKt.setDebouncedClickListener(appToolbar.findViewById(R.id.endActionTextView), () -> {
            // The button only sets a state; the view model's observers act on it.
            viewModel.state.setValue(BrariNexViewModel.UiState.DismissedState.INSTANCE);
            return Unit.INSTANCE;
        });
        ViewUtilsKt.setDebouncedClickListener(appToolbar.findViewById(R.id.secondEndActionImageView), () -> {
            startActivity(new Intent(requireActivity(), PelbedexHelpActivity.class));
            return Unit.INSTANCE;
        });
        ((AppSwipeRefreshLayout) findCachedView(R.id.solnoniaSwipeRefreshLayout)).setOnRefreshListener(this::refresh);
        TabView tabView = (TabView) findCachedView(R.id.tabView);
        tabView.setTabs(Arrays.asList(getString(R.string.solnonia), getString(R.string.favorites),
                getString(R.string.acquired), getString(R.string.shared)), new PelbedexTabSelector(this));
        tabView.resetSelection();
        new ObserveDataCollector2(this, null).invokeSuspend(Unit.INSTANCE);
        // Collected in the view lifecycle scope, so it stops with the view and starts again with
        // each new view.
        FlowKt.launchIn(FlowKt.onEach(viewModel.getPelbedexRepo().getAccessibilityMode().getFlow(),
                (result, continuation) -> new ToolbarVisibilityCollector(result, null, this).invokeSuspend(Unit.INSTANCE)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        // Called after every listener and observer above is set up, so each view creation ends
        // with one fetch.
        refresh();
    }

    /**
     * Fetches the person's solnonia; the view model shows the result (RefreshedState).
     */
    private void refresh() {
        BrariNexViewModel viewModel = getViewModel();
        // Launched in the view model's scope, so the fetch goes on even if the view is destroyed
        // while it runs.
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new RefreshAction(viewModel).invoke(continuation));
    }

    /**
     * Routes every child toolbar's callbacks into the shared filterState and sortState, so the tab
     * that changed last wins.
     */
    public final void bindChildToolbars() {
        // Children are found by class name as tag. A child that is not yet added, or has no view
        // or toolbar, is skipped, so the call binds only tabs that exist at that moment.
        for (Class<?> type : Arrays.asList(PersonsAllSolnoniaFragment.class, PersonsIxroRaFragment.class,
                PersonsVelbeLixFragment.class, PersonsSharedSolnoniaFragment.class)) {
            Fragment child = getChildFragmentManager().findFragmentByTag(type.getName());
            View childView = child != null ? child.getView() : null;
            PelbedexToolbar toolbar = childView != null ? (PelbedexToolbar) childView.findViewById(R.id.pelbedexToolbar) : null;
            if (toolbar != null) {
                toolbar.setOnExpandStateChange(state -> {
                    // Example: expanding the filter in Favourites and then in Shared leaves
                    // Shared's state here.
                    filterState = state;
                    return Unit.INSTANCE;
                });
                toolbar.addModeListener(state -> {
                    sortState = state;
                    return Unit.INSTANCE;
                });
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the destroyed view's entries so findCachedView looks up the new layout.
        viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_brari_nex_container;
    }
}
