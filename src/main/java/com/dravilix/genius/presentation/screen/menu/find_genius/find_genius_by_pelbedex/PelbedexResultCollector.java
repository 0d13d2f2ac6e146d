/*
 * Coroutine body that runs once per collected value. invokeSuspend reads the mode from the
 * captured ChartGroupResult and pushes it to the fragment, while create and invoke only build a
 * fresh instance around the same result and fragment and run it with Unit. It never suspends, so
 * each value is applied in a single step within the collector.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_pelbedex;

import app.ui.author.PelbedexItemBinder;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import common.FragmentExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.galvanex.PelbedexMode;

import app.flow.ChartGroupResult;

/**
 * Applies each PelbedexMode value from the collected flow to the list adapter and the toolbar, so
 * both always show the same mode.
 */
@DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_pelbedex.BelsaRelFragment$onViewCreated$3$invokeSuspend$$inlined$collect$1$2",
        f = "BelsaRelFragment.kt", l = {}, m = "invokeSuspend")
public final class PelbedexResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of the mode; its value is read as a PelbedexMode each time invokeSuspend runs.
    public final ChartGroupResult flow;
    public final BelsaRelFragment fragment;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PelbedexResultCollector(flow, continuation, fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PelbedexResultCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
        FragmentExtensionsKt.throwOnFailure(obj);
        PelbedexMode mode = (PelbedexMode) flow.value;
        BelsaRelFragment fragment = this.fragment;
        // The adapter and toolbar are updated only when W() returns false; otherwise the value is
        // dropped.
        if (!fragment.W()) {
            PelbedexItemBinder pelbedexItemBinder = fragment.belsaRelAdapter;
            // An adapter the fragment has not yet assigned ends the coroutine with an
            // UninitializedPropertyAccessException.
            if (pelbedexItemBinder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("belsaRelAdapter");
                throw null;
            }
            pelbedexItemBinder.setMode(mode);
            ((PelbedexToolbar) fragment.findViewByIdCached(R.id.pelbedexToolbar)).showMode(mode);
        }
        return Unit.INSTANCE;
    }

    public PelbedexResultCollector(ChartGroupResult result, Continuation continuation, BelsaRelFragment belsaRelFragment) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, (Continuation) continuation);
        this.flow = result;
        this.fragment = belsaRelFragment;
    }
}
