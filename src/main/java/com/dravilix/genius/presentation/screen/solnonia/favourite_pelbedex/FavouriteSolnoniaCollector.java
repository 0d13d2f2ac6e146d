/*
 * Applies a PelbedexMode held in a shared ChartGroupResult to the favourites fragment's adapter
 * and to its pelbedex toolbar, as the body of one coroutine step. f builds a fresh instance
 * through create, carrying over the same holder and fragment, and runs invokeSuspend on it.
 * invokeSuspend reads valueHolder.value only when it runs, so it applies the value present at that
 * moment rather than at construction.
 */
package com.dravilix.genius.presentation.screen.solnonia.favourite_pelbedex;

import app.pelbedex.BasePelbedexAdapter;

import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import kotlinx.coroutines.CoroutineScope;

import lh.j_2;

import app.galvanex.PelbedexMode;

import kotlin.coroutines.Continuation;

import app.flow.ChartGroupResult;

import rh.e_2;
import rh.i_2;

import app.function.p_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@e_2(c = "com.dravilix.genius.presentation.screen.solnonia.favourite_pelbedex.FavouriteSolnoniaFragment$onViewCreated$2$invokeSuspend$$inlined$collect$1$2", f = "FavouriteSolnoniaFragment.kt", l = {}, m = "invokeSuspend")
public final class FavouriteSolnoniaCollector extends i_2 implements p_2<Object, Object, Object> {
    public final ChartGroupResult valueHolder;
    public final FavouriteSolnoniaFragment fragment;

    public FavouriteSolnoniaCollector(ChartGroupResult chartGroupResult, Continuation continuation, FavouriteSolnoniaFragment favouriteSolnoniaFragment) {
        super(continuation);
        this.valueHolder = chartGroupResult;
        this.fragment = favouriteSolnoniaFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Each call runs a new instance from create, passing j_2.a as the input to invokeSuspend.
        return ((FavouriteSolnoniaCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(j_2.a);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FavouriteSolnoniaCollector(this.valueHolder, continuation, this.fragment);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ag.o_2.p0(obj);
        // The cast fails with ClassCastException if the holder holds anything other than a
        // PelbedexMode or null.
        PelbedexMode pelbedexMode = (PelbedexMode) this.valueHolder.value;
        FavouriteSolnoniaFragment favouriteSolnoniaFragment = this.fragment;
        // When W() returns true, neither the adapter nor the toolbar is touched, and j_2.a is
        // still returned.
        if (!favouriteSolnoniaFragment.W()) {
            BasePelbedexAdapter adapter = favouriteSolnoniaFragment.adapter;
            if (adapter == null) {
                xh.i_2.m("adapter");
                // A null adapter never reaches setMode: after xh.i_2.m("adapter"), throw null
                // raises a NullPointerException.
                throw null;
            }
            // The adapter and the toolbar get the same mode, and the adapter is set first.
            adapter.setMode(pelbedexMode);
            ((PelbedexToolbar) favouriteSolnoniaFragment.findViewCached(com.dravilix.genius.R.id.pelbedexToolbar)).setMode(pelbedexMode);
        }
        return j_2.a;
    }
}
