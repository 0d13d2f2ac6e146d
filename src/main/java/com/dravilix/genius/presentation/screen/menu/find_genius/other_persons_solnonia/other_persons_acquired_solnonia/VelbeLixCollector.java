/*
 * Pushes the PelbedexMode held in a shared ChartGroupResult into the acquired-list fragment's
 * adapter and its toolbar. invoke builds a fresh instance through create and runs invokeSuspend at
 * once with Unit, so the value passed as p1 is never read. Each run instead reads
 * resultHolder.value as it stands at that moment. The fragment's adapter must be assigned before a
 * run reaches it, or the run throws an exception naming "adapter".
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_acquired_solnonia;

import ag.FragmentExtensionsKt;

import app.pelbedex.AcquiredPelbedexAdapter2;

import app.galvanex.PelbedexMode;

import app.flow.ChartGroupResult;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.Function2;

import xh.Intrinsics;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_acquired_solnonia.PersonsVelbeLixFragment$onViewCreated$2$invokeSuspend$$inlined$collect$1$2", f = "PersonsVelbeLixFragment.kt", l = {}, m = "invokeSuspend")
public final class VelbeLixCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Shared rather than copied: create hands this same holder and fragment to every new instance.
    public final ChartGroupResult resultHolder;
    public final PersonsVelbeLixFragment fragment;


    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores p1, so the new instance carries only the stored holder, the stored
        // fragment and the continuation from p2.
        return ((VelbeLixCollector) (Object) this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit;
        FragmentExtensionsKt.throwOnFailure($result);
        // The cast requires resultHolder.value to hold a PelbedexMode; any other type throws
        // ClassCastException here.
        PelbedexMode mode = (PelbedexMode) this.resultHolder.value;
        PersonsVelbeLixFragment fragment = VelbeLixCollector.this.fragment;
        // When W() returns true, the run updates neither the adapter nor the toolbar and just
        // returns Unit.
        if (!fragment.W()) {
            AcquiredPelbedexAdapter2 acquiredPelbedexAdapter2 = fragment.adapter;
            if (acquiredPelbedexAdapter2 != null) {
                // The adapter gets the mode first and the toolbar second, so after one run both
                // show the same mode.
                acquiredPelbedexAdapter2.setMode(mode);
                ((PelbedexToolbar)fragment.getCachedView(R.id.pelbedexToolbar)).setPelbedexMode(mode);
                unit = Unit.INSTANCE;
            } else {
                // Reached only while the fragment's adapter is still null; the run ends in an
                // exception and neither view is updated.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            unit = Unit.INSTANCE;
        }
        return unit;
    }
    public VelbeLixCollector(ChartGroupResult chartGroupResult, Continuation continuation, PersonsVelbeLixFragment fragment) {
        super(continuation);
        this.resultHolder = chartGroupResult;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VelbeLixCollector(this.resultHolder, continuation, this.fragment);
    }
}
