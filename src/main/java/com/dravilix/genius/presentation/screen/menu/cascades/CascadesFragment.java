/*
 * Hosts the cascades list. onViewCreated sets up a vertical RecyclerView with a CascadeAdapter,
 * then launches a coroutine on the view lifecycle scope that subscribes a CascadeStateHandler to
 * the view model's state LiveData. The view model is created lazily on first read through
 * CascadesViewModelInitializer. View lookups go through a cache that onDestroyView clears, so a
 * recreated view never gets entries from the old one.
 */
package com.dravilix.genius.presentation.screen.menu.cascades;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.cascade.CascadeAdapter;

import app.cascades.CascadeDataCollector;
import app.cascades.CascadesViewModel;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;

import extensions.FragmentExtensionsKt;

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

import gi.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.ui.presentation.ObserverAdapter;

public final class CascadesFragment extends BaseFragment {
    /**
     * Returned by getLayoutResId.
     */
    public final int layoutRes = R.layout.fragment_cascades;
    /**
     * Null until onViewCreated assigns it; CascadeStateHandler reads it for list states.
     */
    public CascadeAdapter adapter;
    /**
     * LazyThreadSafetyMode.NONE adds no locking, so the first read must come from one thread only.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CascadesViewModelInitializer(this));
    /**
     * Maps resource IDs to views found in the current view hierarchy.
     */
    public final java.util.LinkedHashMap viewCache22 = new java.util.LinkedHashMap();


    /**
     * A hit returns the stored view. A miss searches the fragment's root view and stores the
     * result. Null is returned, and not stored, when there is no root or no match, so a later call
     * searches again. For example, the first lookup of cascadesRecyclerView runs findViewById, and
     * the second is served from the map.
     */
    public final View findCachedView(int resId) {
        LinkedHashMap cache = viewCache22;
        View view = (View)cache.get(Integer.valueOf(resId));
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(resId);
            if (view == null) {
                return null;
            }

            cache.put(Integer.valueOf(resId), view);
        }

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f("view", view);
        super.onViewCreated(view, savedInstanceState);
        RecyclerView cascadesRecyclerView = (RecyclerView)this.findCachedView(R.id.cascadesRecyclerView);
        this.requireContext();
        byte spanCount = 1;
        // The value 1 is passed as the orientation argument, which is
        // LinearLayoutManager.VERTICAL, with reverse layout off.
        cascadesRecyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext(), spanCount, false));
        adapter = new CascadeAdapter();
        // The item-bind callback is set before the adapter is attached to the RecyclerView.
        adapter.onItemBind = new CascadeDataCollector(this);
        cascadesRecyclerView = (RecyclerView)this.findCachedView(R.id.cascadesRecyclerView);
        CascadeAdapter cascadeAdapter = adapter;
        if (cascadeAdapter == null) {
            Intrinsics.m("adapter");
            throw null;
        }

        cascadesRecyclerView.setAdapter(cascadeAdapter);
        // The subscription runs in CascadeStateCollector, handed to BuildersKt.c with the
        // view-lifecycle scope.
        BuildersKt.c(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new CascadeStateCollector(null), 3);
    }

    public final void clearViewCache() {
        viewCache22.clear();
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the view is torn down, so the next view's lookups start
        // fresh.
        this.clearViewCache();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutRes;
    }

    @DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.cascades.CascadesFragment$onViewCreated$1", f = "CascadesFragment.kt", l = {}, m = "invokeSuspend")
    public final class CascadeStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {


        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(result);
            LiveData state = ((CascadesViewModel) viewModelLazy.getValue()).state;
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            CascadeStateHandler handler = new CascadeStateHandler(CascadesFragment.this);
            // The handler is wrapped in an ObserverAdapter so it can be registered as a LiveData
            // observer.
            state.observe(lifecycleOwner, new ObserverAdapter(9, handler));
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            // Each launch gets a fresh instance tied to its own completion.
            return (Continuation) (new CascadeStateCollector(completion));
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((CascadeStateCollector)create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
        }

        public CascadeStateCollector(Continuation completion) {
            super(2, (Continuation) completion);
        }
    }



}
