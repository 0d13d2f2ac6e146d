/*
 * Shows the user's outcomes in an expandable RecyclerView and reacts to what the user types, taps
 * and swipes. Each change to the search text starts a background search in AllOutcomesViewModel.
 * The view model answers by posting UiEvent values to its uiEvents LiveData, and a single handler
 * turns each event into an adapter update, a dialog, an empty-state message or a new screen. Taps
 * and swipes on rows reach the fragment through the touch listener and the adapter callbacks. The
 * observer is added in onViewCreated and removed in onDestroyView, which also empties the view
 * lookup cache.
 */
package com.dravilix.genius.presentation.screen.outcomes.all_outcomes;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ag.o_2;

import app.groups.update.RangeListener;
import app.groups.update.OutcomeExpandableAdapter;
import app.groups.update.ResultCallback;
import accomplishments.container.CallbackDispatcher;
import app.util.AppHelper;
import app.request.RequestType;
import app.outcome.model.OutCome;
import app.outcome.model.OutComeAction;
import app.ui.presentation.ObserverAdapter;
import app.outcomes.AllOutcomesViewModel;
import app.outcomes.DeleteOutcomeAction;
import app.outcomes.OpenOutcomeAction;
import app.outcomes.StartSearchCoroutineKt;
import swipe.NotesSwipeTouchListener;
import app.intent.ViewUtilsKt;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.screen.outcomes.talnolix.CreateOutcomeActionActivity;
import com.dravilix.genius.presentation.screen.outcomes.edit_outcome.EditOutcomeActivity;
import com.dravilix.genius.presentation.screen.outcomes.edit_outcome_action.EditOutcomeActionActivity;
import com.dravilix.genius.presentation.widget.searchView.SearchView;
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import app.function.l_2;

public final class AllOutcomesFragment extends BaseFragment implements ResultCallback, RangeListener {
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Set once in the constructor and handed out unchanged by getLayoutResId.
     */
    public final int layoutResId;

    /**
     * Maps a view id to the view found for it, so repeated lookups skip findViewById; filled
     * lazily by findViewCached and emptied in onDestroyView so views of a destroyed hierarchy are
     * never returned.
     */
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first getViewModel call must not race
     * across threads; after that the same instance is returned each time.
     */
    private final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> o_2.Q(this, Reflection.getOrCreateKotlinClass(AllOutcomesViewModel.class)));

    /**
     * Null until onViewCreated runs; the event handler and onRangeChanged dereference it, so
     * neither may run before the view is created.
     */
    public OutcomeExpandableAdapter adapter;

    /**
     * The exact instance given to observeForever, kept because removeObserver only removes that
     * same object.
     */
    private ObserverAdapter uiEventsObserver;

    public NotesSwipeTouchListener onTouchListener;

    public AllOutcomesFragment() {
        layoutResId = R.layout.fragment_all_outcomes;
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutResId;
    }

    public final AllOutcomesViewModel getViewModel() {
        return (AllOutcomesViewModel) viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SearchView searchView = (SearchView) findViewCached(R.id.searchViewLayout);
        AllOutcomesViewModel searchViewModel = getViewModel();
        // Every text change launches a new SEARCH_OUTCOME request on the view model captured once
        // above; results come back later as UiEvents rather than as a return value.
        searchView.setOnTextChanged(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String query) {
                searchViewModel.launchWithBgContext(RequestType.SEARCH_OUTCOME, (scope, completion) -> StartSearchCoroutineKt.startSearch(searchViewModel, query, completion));
                return Unit.INSTANCE;
            }
        });

        this.adapter = new OutcomeExpandableAdapter();
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.outcomesRecyclerView);
        recyclerView.setAdapter(this.adapter);
        // The fragment is both the click listener and the outcome listener, which is how deliver
        // and onRangeChanged get called from the rows.
        this.adapter.clickListener = this;
        this.adapter.outcomeListener = this;

        RecyclerView recyclerView1 = (RecyclerView) findViewCached(R.id.outcomesRecyclerView);
        requireContext();
        // Orientation 1 is RecyclerView.VERTICAL and reverseLayout is false, so rows run top to
        // bottom.
        recyclerView1.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

        FragmentActivity activity = requireActivity();
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.outcomesRecyclerView);
        // The swipe refresh layout lives in the parent fragment's view
        Fragment fragment = getParentFragment();
        // Stays null when there is no parent fragment or its view does not exist yet; the touch
        // listener is then built without a refresh layout.
        AppSwipeRefreshLayout appSwipeRefreshLayout;
        if (fragment != null) {
            View parentView = fragment.getView();
            appSwipeRefreshLayout = (AppSwipeRefreshLayout) (parentView != null
                    ? parentView.findViewById(R.id.outcomesSwipeRefreshLayout) : null);
        } else {
            appSwipeRefreshLayout = null;
        }

        NotesSwipeTouchListener touchListener = new NotesSwipeTouchListener(activity, recyclerView2, appSwipeRefreshLayout);
        this.onTouchListener = touchListener;
        // Registers the swipe button ids, but swiping itself is switched off on the next line, so
        // these ids only matter if swipeEnabled is later set to true.
        touchListener.setSwipeActionIds(R.id.editOutcomeButton,
                R.id.completeOutcomeButton,
                R.id.deleteOutcomeButton,
                R.id.editOutcomeActionButton,
                R.id.deleteOutcomeActionButton,
                R.id.completeOutcomeActionButton);
        touchListener.swipeEnabled = false;
        // Taps on a row's outcomeLayout or its background container are routed through a
        // CallbackDispatcher that holds this fragment.
        touchListener.setClickActions(R.id.outcomeLayout, R.id.outcomeBackgroundContainer, new CallbackDispatcher(9, this));
        Integer[] elements = {R.id.outcomeActionHeaderLayout};
        HashSet<Integer> hashSet = touchListener.headerIds;
        // The set is cleared before filling, so after this the action header layout is the only
        // header id.
        hashSet.clear();
        hashSet.addAll(Arrays.asList(elements));

        RecyclerView recyclerView3 = (RecyclerView) findViewCached(R.id.outcomesRecyclerView);
        // Attached only after the listener is fully configured, so the first touch already sees
        // the final ids and flags.
        recyclerView3.addOnItemTouchListener(this.onTouchListener);

        LiveData<AllOutcomesViewModel.UiEvent> uiEvents = getViewModel().uiEvents;
        l_2<AllOutcomesViewModel.UiEvent, Unit> uiEventHandler = new l_2<AllOutcomesViewModel.UiEvent, Unit>() {
            @Override
            public Unit invoke(AllOutcomesViewModel.UiEvent event) {
                AllOutcomesFragment fragment = AllOutcomesFragment.this;
                // Events that are singletons are matched with Objects.equals and events that carry
                // data with instanceof; an event that matches no branch is ignored.
                if (Objects.equals(event, AllOutcomesViewModel.UiEvent.ActionCompleted.INSTANCE)) {
                    fragment.adapter.reset();
                } else if (event instanceof AllOutcomesViewModel.UiEvent.ShowOutcomeDetailUpdate) {
                    OutComeAction outcomeAction = ((AllOutcomesViewModel.UiEvent.ShowOutcomeDetailUpdate) event).outcomeDetail;
                    String message = fragment.getString(R.string.delete_action_message);
                    String yes = fragment.getString(R.string.yes);
                    String no = fragment.getString(R.string.no);
                    // The confirm callback carries both the fragment and the selected action, so
                    // confirming needs no lookup afterwards.
                    AppHelper.showFragmentDialog(fragment, message, yes, no, new DeleteOutcomeAction(fragment, outcomeAction), 81);
                } else if (event instanceof AllOutcomesViewModel.UiEvent.ShowOutcomeDeleted) {
                    OutCome outcome = ((AllOutcomesViewModel.UiEvent.ShowOutcomeDeleted) event).outcome;
                    String message = fragment.getString(R.string.delete_outcome_message);
                    String yes = fragment.getString(R.string.yes);
                    String no = fragment.getString(R.string.no);
                    AppHelper.showFragmentDialog(fragment, message, yes, no, new OpenOutcomeAction(fragment, outcome), 81);
                } else if (event instanceof AllOutcomesViewModel.UiEvent.ShowError) {
                    String message = ((AllOutcomesViewModel.UiEvent.ShowError) event).message;
                    String ok = fragment.getString(R.string.ok);
                    // An error dialog has only an OK button, with no negative text and no
                    // callback.
                    AppHelper.showFragmentDialog(fragment, message, ok, null, null, 121);
                } else if (Objects.equals(event, AllOutcomesViewModel.UiEvent.HideEmptyState.INSTANCE)) {
                    TextView noResultTextView = (TextView) fragment.findViewCached(R.id.noResultTextView);
                    ViewUtilsKt.hide(noResultTextView);
                } else if (event instanceof AllOutcomesViewModel.UiEvent.ShowOutcomeDetail) {
                    OutCome outcome = ((AllOutcomesViewModel.UiEvent.ShowOutcomeDetail) event).outcome;
                    FragmentActivity activity = fragment.requireActivity();
                    String id = outcome.id;
                    CreateOutcomeActionActivity.Companion.start(activity, id);
                } else if (event instanceof AllOutcomesViewModel.UiEvent.ShowOutcomeUpdate) {
                    AllOutcomesViewModel.UiEvent.ShowOutcomeUpdate outcomeUpdate = (AllOutcomesViewModel.UiEvent.ShowOutcomeUpdate) event;
                    String query = outcomeUpdate.query;
                    FragmentActivity activity = fragment.requireActivity();
                    EditOutcomeActionActivity.Launcher.launch(activity, query, outcomeUpdate.outcomeDetail);
                } else if (event instanceof AllOutcomesViewModel.UiEvent.ShowOutcomeEdit) {
                    OutCome outcome = ((AllOutcomesViewModel.UiEvent.ShowOutcomeEdit) event).outcome;
                    FragmentActivity activity = fragment.requireActivity();
                    String id = outcome.id;
                    EditOutcomeActivity.Companion.start(activity, id, outcome.content);
                } else if (event instanceof AllOutcomesViewModel.UiEvent.ShowOutcomes) {
                    List<OutCome> outcomes = ((AllOutcomesViewModel.UiEvent.ShowOutcomes) event).outcomes;
                    fragment.adapter.setOutcomes(outcomes);
                } else if (event instanceof AllOutcomesViewModel.UiEvent.ShowFailure) {
                    fragment.handleAppException(((AllOutcomesViewModel.UiEvent.ShowFailure) event).failure);
                } else if (Objects.equals(event, AllOutcomesViewModel.UiEvent.NavigateBack.INSTANCE)) {
                    // deliver posts NavigateBack when no network is available, so this branch
                    // shows the no-connection error instead of opening a screen.
                    fragment.showNoConnectionError();
                } else if (Objects.equals(event, AllOutcomesViewModel.UiEvent.ShowEmptyState.INSTANCE)) {
                    // The empty state shows a fixed message, while ShowSearchEmpty below puts the
                    // query text itself into the same TextView.
                    ViewUtilsKt.show((TextView) fragment.findViewCached(R.id.noResultTextView));
                    ((TextView) fragment.findViewCached(R.id.noResultTextView))
                            .setText(fragment.getString(R.string.no_outcomes_message));
                } else if (event instanceof AllOutcomesViewModel.UiEvent.ShowSearchEmpty) {
                    String query = ((AllOutcomesViewModel.UiEvent.ShowSearchEmpty) event).query;
                    ViewUtilsKt.show((TextView) fragment.findViewCached(R.id.noResultTextView));
                    ((TextView) fragment.findViewCached(R.id.noResultTextView))
                            .setText(query);
                }
                return Unit.INSTANCE;
            }
        };
        // Kept so that onDestroyView removes it.
        uiEventsObserver = new ObserverAdapter(20, uiEventHandler);
        // observeForever is not tied to the view lifecycle; without the removal in onDestroyView,
        // each recreated view would add another handler that keeps writing to views of the old
        // hierarchy.
        uiEvents.observeForever(uiEventsObserver);
    }

    /**
     * A cache hit is returned at once. On a miss the id is searched in the root view and cached
     * only if found, so null is never stored. The method returns null when there is no root view
     * or the id is absent. For example, the first outcomesRecyclerView lookup in onViewCreated
     * searches and stores the view, and the later lookups there are answered from the cache.
     */
    public final View findViewCached(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    this.viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final void onDestroyView() {
        // The observer is removed before the view is torn down, so no event can reach the handler
        // while its views are being destroyed.
        getViewModel().uiEvents.removeObserver(uiEventsObserver);
        super.onDestroyView();
        // Emptied after super so lookups made after a new view is created search that new
        // hierarchy.
        clearViewCache();
    }

    // Opens the create-action screen when connected, otherwise emits NavigateBack
    @Override
    public final void deliver(OutCome outcome) {
        // When connected, two events are posted in order: ShowOutcomeDetail, then ShowLoading.
        // setValue dispatches synchronously to the always-active observer, so the create-action
        // screen opens before the loading event arrives. setValue must run on the main thread.
        AllOutcomesViewModel allOutcomesViewModel = getViewModel();
        boolean connected = allOutcomesViewModel.networkManager.isAvailable();
        MutableLiveData<AllOutcomesViewModel.UiEvent> uiEvents = allOutcomesViewModel.uiEvents;
        AllOutcomesViewModel.UiEvent nextEvent;
        if (connected) {
            uiEvents.setValue(new AllOutcomesViewModel.UiEvent.ShowOutcomeDetail(outcome));
            nextEvent = AllOutcomesViewModel.UiEvent.ShowLoading.INSTANCE;
        } else {
            nextEvent = AllOutcomesViewModel.UiEvent.NavigateBack.INSTANCE;
        }
        uiEvents.setValue(nextEvent);
    }

    @Override
    public final void onRangeChanged(int groupPosition, int scrollPosition) {
        // The group is expanded or collapsed first and the scroll comes after, so the target
        // position is measured against the updated list; for example, toggling group 2 and
        // scrolling to 5 shows row 5 of the new layout.
        OutcomeExpandableAdapter outcomeAdapter = this.adapter;
        outcomeAdapter.toggleGroup(groupPosition);
        ((RecyclerView) findViewCached(R.id.outcomesRecyclerView)).scrollToPosition(scrollPosition);
    }
}
