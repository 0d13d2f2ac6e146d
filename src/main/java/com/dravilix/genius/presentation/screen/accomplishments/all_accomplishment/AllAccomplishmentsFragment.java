/*
 * Shows the accomplishment list in a vertical RecyclerView with dividers, an AccomplishmentAdapter
 * and a NotesSwipeTouchListener whose rows carry favorite, edit and delete buttons. onViewCreated
 * wires these pieces in order, then observes the view model's uiState. Each state is dispatched by
 * its type to update the list or the no-result text, show dialogs or open the edit screen. Views
 * are looked up through findCachedView, which keeps them by id in viewCache3 until onDestroyView
 * clears it.
 */
package com.dravilix.genius.presentation.screen.accomplishments.all_accomplishment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.accomplishments.AllAccomplishmentsViewModel;
import app.accomplishments.AccomplishmentItemActions;
import app.accomplishments.FunctionObserver;
import accomplishment.adapter.AccomplishmentAdapter;
import app.ui.adapter2.BaseListAdapter;
import app.util.AppHelper;
import app.accomplishment.Accomplishment;
import swipe.NotesSwipeTouchListener;
import app.intent.TouchHideHelper;
import app.intent.ViewUtilsKt;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.accomplishments.edit_accomplishment.EditAccomplishmentActivity;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout;

import java.util.LinkedHashMap;

import lh.e_2;

import xh.i_2;

/**
 * Fragment that lists all accomplishments.
 * */
public final class AllAccomplishmentsFragment
        extends BaseFragment {
    public static final int INITIAL_VALUE = 0;

    public final int layoutId = R.layout.fragment_all_accomplishments;

    @Override
    public final int getLayoutResId() {
        return layoutId;
    }

    public AccomplishmentAdapter adapter;
    public NotesSwipeTouchListener onTouchListener;
    /**
     * Created through ViewModelLazyInit with this fragment as the owner;
     * DeleteAccomplishmentListener reads this same field to reach the view model.
     */
    public final lh.c_2 viewModel = lh.d_2.a(e_2.NONE, new ViewModelLazyInit(this));

    @Override
    public final void onViewCreated(View view, Bundle view_bundle) {
        super.onViewCreated(view, view_bundle);

        RecyclerView accomplishmentRecyclerView = (RecyclerView) findCachedView(R.id.accomplishmentRecyclerView);
        TouchHideHelper.attachKeyboardHider(accomplishmentRecyclerView);

        // Initialize RecyclerView layout.
        RecyclerView accomplishmentRecyclerViewForLayout = (RecyclerView) findCachedView(R.id.accomplishmentRecyclerView);
        requireContext();
        // The 1 is LinearLayoutManager.VERTICAL and false means the order is not reversed, so rows
        // stack top to bottom.
        accomplishmentRecyclerViewForLayout.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

        // Add decoration.
        RecyclerView accomplishmentRecyclerViewForDecoration = (RecyclerView) findCachedView(R.id.accomplishmentRecyclerView);
        Context HContext2 = getContext();
        // The divider orientation 1 is DividerItemDecoration.VERTICAL, matching the layout
        // manager, so a line is drawn between stacked rows.
        accomplishmentRecyclerViewForDecoration.addItemDecoration(new DividerItemDecoration(HContext2, 1));

        // Initialize adapter.
        this.adapter = new AccomplishmentAdapter();
        RecyclerView accomplishmentRecyclerViewForAdapter = (RecyclerView) findCachedView(R.id.accomplishmentRecyclerView);
        AccomplishmentAdapter accomplishmentAdapter = this.adapter;
        if (accomplishmentAdapter == null) {
            i_2.m("adapter");
            throw null;
        }
        accomplishmentRecyclerViewForAdapter.setAdapter(accomplishmentAdapter);

        // Initialize swipe touch listener.
        FragmentActivity HParentActivity = requireActivity();
        RecyclerView accomplishmentRecyclerViewForTouchListener = (RecyclerView) findCachedView(R.id.accomplishmentRecyclerView);

        // The swipe-refresh layout lives in the parent fragment's view, so it stays null when
        // there is no parent fragment or the parent has no view yet, and the listener is then
        // built with null.
        AppSwipeRefreshLayout swipeRefreshLayout = null;
        if (getParentFragment() != null) {
            View parentViewFragment = getParentFragment().getView();
            if (parentViewFragment != null)
                swipeRefreshLayout = parentViewFragment
                        .findViewById(R.id.accomplishmentsSwipeRefreshLayout);
        }

        NotesSwipeTouchListener touchListeners = new NotesSwipeTouchListener(
                HParentActivity, accomplishmentRecyclerViewForTouchListener, swipeRefreshLayout);
        onTouchListener = touchListeners;

        touchListeners.setOptionViews(R.id.favoriteButton, R.id.editButton, R.id.deleteButton);
        touchListeners.longClickable = false;

        // AccomplishmentItemActions is built on this fragment and handed over together with the
        // ids of each row's foreground and background containers, which form the swipeable pair.
        AccomplishmentItemActions closeListener = new AccomplishmentItemActions(this);
        touchListeners.setSwipeable(R.id.foregroundContainer, R.id.backgroundContainer, closeListener);

        // Attach touch listener.
        RecyclerView accomplishmentRecyclerViewForTouchListeners = (RecyclerView) findCachedView(R.id.accomplishmentRecyclerView);
        NotesSwipeTouchListener notesSwipeTouchListener = onTouchListener;
        if (notesSwipeTouchListener == null) {
            i_2.m("onTouchListener");
            throw null;
        }
        accomplishmentRecyclerViewForTouchListeners.addOnItemTouchListener(notesSwipeTouchListener);

        // Observe states.
        LiveData allAccomplishmentsUiState = ((AllAccomplishmentsViewModel) viewModel.getValue()).uiState;
        // Dispatches each uiState value by its type and returns lh.j_2.a in every case; a value
        // matching none of the branches changes nothing.
        wh.l_2 uiStateObserver = new wh.l_2() {
            public final Object invoke(Object allAccomplishmentsUiState) {
                if (allAccomplishmentsUiState instanceof AllAccomplishmentsViewModel.UiState.Accomplishments) {
                    NotesSwipeTouchListener notesSwipeTouchListener = AllAccomplishmentsFragment.this.onTouchListener;
                    if (notesSwipeTouchListener == null) {
                        i_2.m("onTouchListener");
                        throw null;
                    }
                    // Any row left swiped open is closed before the new list is submitted.
                    notesSwipeTouchListener.closeSwipedItem(null);

                    BaseListAdapter adapterObject = AllAccomplishmentsFragment.this.adapter;
                    if (adapterObject != null) {
                        adapterObject.submitList(((AllAccomplishmentsViewModel.UiState.Accomplishments) allAccomplishmentsUiState).accomplishments);
                    } else {
                        i_2.m("adapter");
                        throw null;
                    }
                } else if (allAccomplishmentsUiState instanceof AllAccomplishmentsViewModel.UiState.ErrorMessage) {
                    // Shows the error text with a single OK button and no second button or
                    // listener.
                    AppHelper.showFragmentDialog(
                            AllAccomplishmentsFragment.this,
                            ((AllAccomplishmentsViewModel.UiState.ErrorMessage) allAccomplishmentsUiState).message,
                            AllAccomplishmentsFragment.this.getString(R.string.ok), null, null, 121);
                } else if (i_2.a(allAccomplishmentsUiState, AllAccomplishmentsViewModel.UiState.Idle.INSTANCE)) {
                    // The null check means an Idle state arriving when findCachedView returns null
                    // leaves nothing to hide.
                    TextView noResultTextView = (TextView) findCachedView(R.id.noResultTextView);
                    if (noResultTextView != null) {
                        ViewUtilsKt.hide(noResultTextView);
                    }
                } else if (allAccomplishmentsUiState instanceof AllAccomplishmentsViewModel.UiState.Failure) {
                    AllAccomplishmentsFragment.this.handleAppException(((AllAccomplishmentsViewModel.UiState.Failure) allAccomplishmentsUiState).result);
                } else if (i_2.a(allAccomplishmentsUiState, AllAccomplishmentsViewModel.UiState.Refreshing.INSTANCE)) {
                    AllAccomplishmentsFragment.this.showNoConnectionError();
                } else if (allAccomplishmentsUiState instanceof AllAccomplishmentsViewModel.UiState.Favorited) {
                    // A Favorited state opens a yes/no dialog with the delete message, passing a
                    // DeleteAccomplishmentListener bound to this accomplishment, which launches
                    // the deletion through the view model when invoked.
                    Accomplishment accomplishment = ((AllAccomplishmentsViewModel.UiState.Favorited) allAccomplishmentsUiState).accomplishment;
                    AppHelper.showFragmentDialog(
                            AllAccomplishmentsFragment.this,
                            AllAccomplishmentsFragment.this.getString(R.string.delete_accomplishment_message),
                            AllAccomplishmentsFragment.this.getString(R.string.yes),
                            AllAccomplishmentsFragment.this.getString(R.string.no),
                            new DeleteAccomplishmentListener(AllAccomplishmentsFragment.this, accomplishment), 81);
                } else if (i_2.a(allAccomplishmentsUiState, AllAccomplishmentsViewModel.UiState.Empty.INSTANCE)) {
                    // Empty and InfoMessage share noResultTextView: both show it, Empty with the
                    // fixed no-accomplishments text and InfoMessage with its own message, while
                    // Idle hides it again.
                    ViewUtilsKt.show((TextView) AllAccomplishmentsFragment.this.findCachedView(R.id.noResultTextView));
                    ((TextView) AllAccomplishmentsFragment.this.findCachedView(R.id.noResultTextView))
                            .setText(AllAccomplishmentsFragment.this.getString(R.string.no_accomplishments_message));
                } else if (allAccomplishmentsUiState instanceof AllAccomplishmentsViewModel.UiState.InfoMessage) {
                    ViewUtilsKt.show((TextView) AllAccomplishmentsFragment.this.findCachedView(R.id.noResultTextView));
                    ((TextView) AllAccomplishmentsFragment.this.findCachedView(R.id.noResultTextView))
                            .setText(((AllAccomplishmentsViewModel.UiState.InfoMessage) allAccomplishmentsUiState).message);
                } else if (allAccomplishmentsUiState instanceof AllAccomplishmentsViewModel.UiState.Deleted) {
                    // A Deleted state opens EditAccomplishmentActivity for the carried
                    // accomplishment, passing its id and content.
                    Accomplishment accomplishment = ((AllAccomplishmentsViewModel.UiState.Deleted) allAccomplishmentsUiState).accomplishment;
                    EditAccomplishmentActivity.Companion.start(AllAccomplishmentsFragment.this.requireActivity(), accomplishment.id, accomplishment.content);
                }

                return lh.j_2.a;
            }
        };

        // Observing with the view lifecycle owner ties delivery to the current view, so the
        // observer stops when the view is destroyed and a new one is registered in the next
        // onViewCreated.
        FunctionObserver functionObserver = new FunctionObserver(uiStateObserver, 0);
        allAccomplishmentsUiState.observe(getViewLifecycleOwner(), functionObserver);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops views from the destroyed hierarchy; otherwise findCachedView
        // would keep returning them after a new view is created.
        clearViewCache();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Only when the fragment becomes visible again is an open swiped row closed; hiding does
        // nothing here.
        if (hidden == false) {
            NotesSwipeTouchListener onTouchListener = this.onTouchListener;
            if (onTouchListener == null) {
                i_2.m("onTouchListener");
                throw null;
            } else {
                onTouchListener.closeSwipedItem(null);
            }
        }
    }

    /**
     * Maps view ids, boxed as Integer keys, to views already found in the current view hierarchy.
     */
    public final LinkedHashMap viewCache3 = new LinkedHashMap();

    public final void clearViewCache() {
        viewCache3.clear();
    }

    /**
     * Returns the cached view for the id when present; otherwise searches the root view and caches
     * only a non-null hit, so a missing id is searched again on every call. With no root view,
     * such as before onViewCreated or after onDestroyView, it returns null without caching.
     */
    public final View findCachedView(int i1) {
        LinkedHashMap hashMap2 = viewCache3;
        View view3 = (View) hashMap2.get(i1);
        if (view3 == null) {
            View rootView = getView();
            if (rootView != null) {
                View viewObject = rootView.findViewById(i1);
                if (viewObject != null) {
                    hashMap2.put(i1, viewObject);
                    view3 = viewObject;
                }
            } else {
                view3 = null;
            }
        }
        return view3;
    }
}
