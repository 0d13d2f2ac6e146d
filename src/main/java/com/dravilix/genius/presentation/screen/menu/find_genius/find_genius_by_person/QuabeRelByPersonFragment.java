/*
 * Person search screen. Typed text goes through StartSearchRef to the view model, which publishes
 * ViewState values on its state LiveData; ViewStateObserver applies each one to this fragment's
 * views, adapter and scroll listener. onViewCreated must assign personAdapter and scrollListener
 * before the observing coroutine starts, because the observer throws if either is still unset.
 * Views are looked up through a per-view cache that onDestroyView empties, so a recreated view
 * hierarchy never reuses views from the old one.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_person;

import app.ui.author.QuabeRelByPersonBinder;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.widget.searchView.SearchView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import xh.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.ui.presentation.ObserverAdapter;

import app.ui.adapter.EndlessScrollListener;

import app.quaberel.byperson.QuabeRelByPersonViewModel;
import app.quaberel.byperson.GeniusPositionLambda;
import app.quaberel.byperson.SearchResultLambda;

public final class QuabeRelByPersonFragment extends BaseFragment {
    public QuabeRelByPersonBinder personAdapter;
    public EndlessScrollListener scrollListener;
    /**
     * Caches views by id for the current view hierarchy only; it is cleared in onDestroyView.
     */
    public final LinkedHashMap viewCache24;
    /**
     * Created on first getValue by SearchViewModelInitializer; mode NONE means no locking, so the
     * first access must not race across threads.
     */
    public final Lazy viewModel;
    public final int layoutResId;

    /**
     * Looks up a view by id in getView() and caches hits; before the view exists or after it is
     * destroyed getView() is null, so the result is null and nothing is cached.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = viewCache24;
        View view = (View) linkedHashMap.get(Integer.valueOf(i));
        if (view == null) {
            View curView = getView();
            if (curView != null) {
                view = curView.findViewById(i);
            } else {
                view = null;
            }
            if (view != null) {
                linkedHashMap.put(i, view);
                return view;
            }
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        super.onViewCreated(view, bundle);

        ((SearchView) findCachedView(R.id.searchViewLayout)).setOnTextChanged(new StartSearchRef(((QuabeRelByPersonViewModel) viewModel.getValue())));

        // A new adapter is built each time the view is created, replacing any adapter from an
        // earlier view.
        personAdapter = new QuabeRelByPersonBinder(new SearchResultLambda(this));
        // Result unused; only fails when the fragment is not attached.
        requireActivity();

        // This one layout manager is passed to both the RecyclerView and the EndlessScrollListener
        // below, so both work on the same instance.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());

        ((RecyclerView) findCachedView(R.id.geniusesRecyclerView)).setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.geniusesRecyclerView);
        QuabeRelByPersonBinder binder = personAdapter;
        // It cannot be null here because it was just assigned; the check mirrors Kotlin's lateinit
        // access.
        if (binder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("quabeRelByPersonAdapter");
            throw null;
        }
        recyclerView.setAdapter(binder);

        // Kept in a field because ViewStateObserver later sets its loading flag from HasMore
        // states.
        scrollListener = new EndlessScrollListener(linearLayoutManager, new GeniusPositionLambda(this));
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.geniusesRecyclerView);
        EndlessScrollListener endlessScrollListener = scrollListener;
        if (endlessScrollListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
            throw null;
        }
        recyclerView2.addOnScrollListener(endlessScrollListener);

        // Coroutine that only registers the state observer and then finishes; it never suspends.
        @DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_person.QuabeRelByPersonFragment$onViewCreated$2",
                f = "QuabeRelByPersonFragment.kt", l = {}, m = "invokeSuspend")
        final class ObserveStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            ObserveStateCoroutine(Continuation continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                return ((ObserveStateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                QuabeRelByPersonFragment fragment = QuabeRelByPersonFragment.this;
                LiveData state = ((QuabeRelByPersonViewModel) fragment.viewModel.getValue()).state;
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                ViewStateObserver observer = new ViewStateObserver(fragment);
                // Observation is bound to the view lifecycle owner, so it stops when the view is
                // destroyed, and a new view registers again in its own onViewCreated.
                state.observe(viewLifecycleOwner, new ObserverAdapter(10, observer));
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ObserveStateCoroutine(continuation);
            }
        }
        // Launched in the view's lifecycle scope, so it is cancelled with the view; it starts at
        // once with the default start mode.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ObserveStateCoroutine(null));
    }

    public static final int defaultIndex = 0;

    public QuabeRelByPersonFragment() {
        this.viewCache24 = new LinkedHashMap();
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SearchViewModelInitializer(this));
        this.layoutResId = R.layout.fragment_find_genius_by_person;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Drops the views of the destroyed hierarchy so that findCachedView looks them up again in
        // the next one.
        clearViewCache();
    }

    public final void clearViewCache() {
        viewCache24.clear();
    }

    @Override
    public final int getLayoutResId() {
        return layoutResId;
    }
}
