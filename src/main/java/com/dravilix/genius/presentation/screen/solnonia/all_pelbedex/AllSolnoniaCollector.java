/*
 * Applies a PelbedexMode, held in a shared ChartGroupResult, to the fragment's adapter and to its
 * toolbar. The mode holder and the fragment are carried as fields. invoke builds a fresh copy
 * through create and runs invokeSuspend on it at once with Unit. The body never suspends: it reads
 * the holder's current element, updates both views and returns Unit.
 */
package com.dravilix.genius.presentation.screen.solnonia.all_pelbedex;

import app.pelbedex.BasePelbedexAdapter;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import extensions.FragmentExtensionsKt;

import app.flow.ChartGroupResult;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.galvanex.PelbedexMode;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.Function2;

import xh.Intrinsics;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.solnonia.all_pelbedex.AllSolnoniaFragment$onViewCreated$2$invokeSuspend$$inlined$collect$1$2", f = "AllSolnoniaFragment.kt", l = {}, m = "invokeSuspend")
public final class AllSolnoniaCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChartGroupResult $mode;
    public final AllSolnoniaFragment this$0;

    public AllSolnoniaCollector(ChartGroupResult chartGroupResult, Continuation continuation, AllSolnoniaFragment allSolnoniaFragment) {
        super(continuation);
        this.$mode = chartGroupResult;
        this.this$0 = allSolnoniaFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AllSolnoniaCollector) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance receives the same holder object and fragment, so every copy reads one
        // shared holder rather than a snapshot of its value.
        return (Continuation<Unit>) (Continuation) new AllSolnoniaCollector(this.$mode, continuation, this.this$0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentExtensionsKt.throwOnFailure(obj);
        // The element is read when the body runs, not when the instance was built, so the latest
        // value written to the holder is the one applied.
        PelbedexMode pelbedexMode = (PelbedexMode) this.$mode.element;
        AllSolnoniaFragment allSolnoniaFragment = this.this$0;
        // Both updates are skipped when the fragment's W() returns true, and nothing is kept to
        // apply later.
        if (!allSolnoniaFragment.W()) {
            BasePelbedexAdapter basePelbedexAdapter = allSolnoniaFragment.adapter;
            if (basePelbedexAdapter == null) {
                Intrinsics.m("adapter");
                throw null;
            }
            // The adapter is updated before the toolbar, so a missing adapter ends the call before
            // the toolbar changes.
            basePelbedexAdapter.setMode(pelbedexMode);
            ((PelbedexToolbar) allSolnoniaFragment.findCachedViewById(R.id.pelbedexToolbar)).setMode(pelbedexMode);
        }
        return Unit.INSTANCE;
    }
}
