package com.dravilix.genius.presentation.screen.solnonia.favourite_pelbedex;

import app.pelbedex.BasePelbedexAdapter;

import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import gi.a0_2;

import lh.j_2;

import app.galvanex.PelbedexMode;

import coroutines.context.d_2;

import app.flow.ChartGroupResult;

import rh.e_2;
import rh.i_2;

import app.function.p_2;

@e_2(c = "com.dravilix.genius.presentation.screen.solnonia.favourite_pelbedex.FavouriteSolnoniaFragment$onViewCreated$2$invokeSuspend$$inlined$collect$1$2", f = "FavouriteSolnoniaFragment.kt", l = {}, m = "invokeSuspend")
public final class FavouriteSolnoniaCollector extends i_2 implements p_2 {
    public final ChartGroupResult valueHolder;
    public final FavouriteSolnoniaFragment fragment;

    public FavouriteSolnoniaCollector(ChartGroupResult chartGroupResult, d_2 continuation, FavouriteSolnoniaFragment favouriteSolnoniaFragment) {
        super(continuation);
        this.valueHolder = chartGroupResult;
        this.fragment = favouriteSolnoniaFragment;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((FavouriteSolnoniaCollector) create((a0_2) obj, (d_2) obj2)).invokeSuspend(j_2.a);
    }

    @Override
    public final d_2<j_2> create(Object obj, d_2<?> continuation) {
        return (d_2<j_2>) (d_2) new FavouriteSolnoniaCollector(this.valueHolder, continuation, this.fragment);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh.a_2 coroutineSingletons = qh.a_2.COROUTINE_SUSPENDED;
        ag.o_2.p0(obj);
        PelbedexMode pelbedexMode = (PelbedexMode) this.valueHolder.value;
        FavouriteSolnoniaFragment favouriteSolnoniaFragment = this.fragment;
        // Nothing is updated while W() returns true. The adapter and toolbar keep their previous
        // mode.
        if (!favouriteSolnoniaFragment.W()) {
            BasePelbedexAdapter adapter = favouriteSolnoniaFragment.adapter;
            // The adapter must be assigned before a mode arrives. An unset adapter ends in an
            // exception here instead of a silent skip.
            if (adapter == null) {
                xh.i_2.m("adapter");
                throw null;
            }
            // The adapter and the toolbar get the same mode so the list and its toolbar stay in
            // step.
            adapter.setMode(pelbedexMode);
            ((PelbedexToolbar) favouriteSolnoniaFragment.findViewCached(com.dravilix.genius.R.id.pelbedexToolbar)).setMode(pelbedexMode);
        }
        // There is no suspension point, so each run finishes in a single call.
        return j_2.a;
    }
}
