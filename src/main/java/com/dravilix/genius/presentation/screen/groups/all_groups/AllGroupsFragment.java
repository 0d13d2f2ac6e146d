/*
 * Lists groups and invites in a RecyclerView and routes each adapter action and button to a
 * handler object built with this fragment. The adapter and AllGroupsViewModel are created lazily
 * on first access. onViewCreated hands SetUpListenersCollector to f_2.c and attaches the adapter.
 * It then assigns the adapter's six callbacks, sets debounced listeners on the join and create
 * buttons, and wires swipe-to-refresh to a GET_USER_GROUPS request through the view model.
 * onDestroyView detaches the adapter, calls super, and then empties the view cache.
 */
package com.dravilix.genius.presentation.screen.groups.all_groups;

import ag.o_2;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import all_groups.RefreshGroupsCoroutine;

import all_groups.AllGroupsViewModel;
import all_groups.ConfirmCloseGroupDialog;
import all_groups.ConfirmLaunchPulseDialog;
import all_groups.GroupItemActionListener;
import all_groups.GroupItemClickListener;
import all_groups.NavigateToCreateGroupAction;
import all_groups.NavigateToExploreGroupAction;
import all_groups.NavigateToJoinGroupAction;
import all_groups.NavigateToSurveyAction;
import all_groups.SetUpListenersCollector;

import app.group.ui.GroupInvitesAdapter;
import app.intent.ViewUtilsKt;
import app.ui.adapter2.BaseListAdapter;

import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout;
import com.google.android.material.button.MaterialButton;

import gi.f_2;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import lh.LazyKt;
import lh.LazyThreadSafetyMode;
import lh.i_2;

import xh.Intrinsics;

public final class AllGroupsFragment extends BaseFragment {
    public static final int initialIndex = 0;
    /**
     * Maps a boxed view id to its View; cleared in onDestroyView so the next hierarchy is searched
     * afresh.
     */
    public final LinkedHashMap viewCache5;
    /**
     * Held by the fragment instance, so one adapter outlives each view and is reattached to every
     * new RecyclerView.
     */
    public final i_2 adapterLazy;
    /**
     * NONE mode does no locking, so the view model should be first read from a single thread.
     */
    public final Lazy viewModelLazy;
    public final int layoutResId;

    public AllGroupsFragment() {
        super();
        viewCache5 = new LinkedHashMap();
        layoutResId = com.dravilix.genius.R.layout.fragment_all_group;
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AllGroupsViewModelProvider(this));
        adapterLazy = LazyKt.lazy(AllGroupsAdapterProvider.INSTANCE);
    }

    /**
     * Same lookup as the dashboard's: a cache hit returns early, and only a non-null findViewById
     * result is stored, so a missing view is searched for again on the next call.
     */
    public final View findCachedView(int viewId) {
        LinkedHashMap cache = this.viewCache5;
        View view = (View) cache.get(viewId);
        if (view != null) {
            return view;
        }
        View view2 = this.getView();
        if (view2 != null) {
            View view3 = view2.findViewById(viewId);
            if (view3 != null) {
                cache.put(viewId, view3);
                return view3;
            }
        }
        return null;
    }

    /**
     * The first call creates the adapter through AllGroupsAdapterProvider; later calls return that
     * same instance.
     */
    public final GroupInvitesAdapter getAdapter() {
        return (GroupInvitesAdapter) this.adapterLazy.getValue();
    }

    public final AllGroupsViewModel getViewModel() {
        return (AllGroupsViewModel) this.viewModelLazy.getValue();
    }

    public final void clearViewCache() {
        this.viewCache5.clear();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public final void onDestroyView() {
        // Detaching the adapter first unregisters the RecyclerView from it, so the fragment-lived
        // adapter keeps no link to the destroyed list.
        RecyclerView recyclerView = (RecyclerView) this.findCachedView(com.dravilix.genius.R.id.allGroupsRecyclerView);
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f("view", view);
        super.onViewCreated(view, savedInstanceState);
        // f_2.c receives the view lifecycle's scope, null, the collector and 3 before any adapter
        // is attached.
        f_2.c(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner()), null, new SetUpListenersCollector(this, null), 3);
        ((RecyclerView) this.findCachedView(com.dravilix.genius.R.id.allGroupsRecyclerView)).setAdapter(this.getAdapter());
        // All six callbacks go onto the single lazy adapter, so they also hold after view
        // recreation.
        GroupInvitesAdapter groupInvitesAdapter = this.getAdapter();
        GroupItemClickListener groupItemClickListener = new GroupItemClickListener(this);
        groupInvitesAdapter.getClass();
        groupInvitesAdapter.onAcceptClick = groupItemClickListener;
        GroupInvitesAdapter groupInvitesAdapter2 = this.getAdapter();
        ConfirmLaunchPulseDialog confirmLaunchPulseDialog = new ConfirmLaunchPulseDialog(this);
        groupInvitesAdapter2.getClass();
        groupInvitesAdapter2.onLaunchPulseClick = confirmLaunchPulseDialog;
        GroupInvitesAdapter groupInvitesAdapter3 = this.getAdapter();
        NavigateToSurveyAction navigateToSurveyAction = new NavigateToSurveyAction(this);
        groupInvitesAdapter3.getClass();
        groupInvitesAdapter3.onTakePulseClick = navigateToSurveyAction;
        GroupInvitesAdapter groupInvitesAdapter4 = this.getAdapter();
        ConfirmCloseGroupDialog confirmCloseGroupDialog = new ConfirmCloseGroupDialog(this);
        groupInvitesAdapter4.getClass();
        groupInvitesAdapter4.onClosePulseClick = confirmCloseGroupDialog;
        GroupInvitesAdapter groupInvitesAdapter5 = this.getAdapter();
        GroupItemActionListener groupItemActionListener = new GroupItemActionListener(this);
        groupInvitesAdapter5.getClass();
        groupInvitesAdapter5.onDeclineClick = groupItemActionListener;
        // onItemClick is declared on BaseListAdapter, so it is set through that type.
        BaseListAdapter groupInvitesAdapter6 = this.getAdapter();
        NavigateToExploreGroupAction navigateToExploreGroupAction = new NavigateToExploreGroupAction(this);
        groupInvitesAdapter6.getClass();
        groupInvitesAdapter6.onItemClick = navigateToExploreGroupAction;
        // Each button is looked up through the cache and passed with its name to Intrinsics.e
        // before its listener is set.
        MaterialButton button = (MaterialButton) this.findCachedView(com.dravilix.genius.R.id.joinGroupButton);
        Intrinsics.e("joinGroupButton", button);
        ViewUtilsKt.setDebouncedClickListener(button, new NavigateToJoinGroupAction(this));
        MaterialButton button2 = (MaterialButton) this.findCachedView(com.dravilix.genius.R.id.createGroupButton);
        Intrinsics.e("createGroupButton", button2);
        // The swipe-refresh listener set next reads getViewModel on each pull and has
        // launchWithBgContext run a new RefreshGroupsCoroutine under GET_USER_GROUPS.
        ViewUtilsKt.setDebouncedClickListener(button2, new NavigateToCreateGroupAction(this));
        ((AppSwipeRefreshLayout) this.findCachedView(com.dravilix.genius.R.id.swipeRefreshLayout)).setOnRefreshListener(() -> getViewModel().launchWithBgContext(app.request.RequestType.GET_USER_GROUPS, (scope, completion) -> new RefreshGroupsCoroutine(getViewModel()).invoke(completion)));
    }
}
