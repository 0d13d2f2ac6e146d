/*
 * Coroutine step that carries one value from a ChartGroupResult into VelbeLixFragment. create
 * copies the captured holder and fragment into a fresh instance, and invoke runs that instance
 * with Unit. invokeSuspend finishes in one pass without suspending, and does nothing once the
 * fragment is detached.
 */
package com.dravilix.genius.presentation.screen.solnonia.acquired_pelbedex;

import app.pelbedex.BasePelbedexAdapter;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import extensions.FragmentExtensionsKt;

import app.flow.ChartGroupResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.galvanex.PelbedexMode;

/**
 * Applies each emitted PelbedexMode to both the list adapter and the toolbar, so the two always show
 * the same mode.
 */
@DebugMetadata(c = "com.dravilix.genius.presentation.screen.solnonia.acquired_pelbedex.VelbeLixFragment$onViewCreated$2$invokeSuspend$$inlined$collect$1$2", f = "VelbeLixFragment.kt", l = {}, m = "invokeSuspend")
public final class AcquiredPelbedexCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Read once per run, so the mode applied is whatever value holds at that moment.
    public final /* synthetic */ ChartGroupResult stateFlow;
    public final /* synthetic */ VelbeLixFragment fragment;

    public AcquiredPelbedexCollector(ChartGroupResult chartGroupResult, Continuation continuation, VelbeLixFragment velbeLixFragment) {
        super(2, (Continuation) continuation);
        this.stateFlow = chartGroupResult;
        this.fragment = velbeLixFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AcquiredPelbedexCollector(this.stateFlow, continuation, this.fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AcquiredPelbedexCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FragmentExtensionsKt.throwOnFailure(obj);
        // The emitted value must be a PelbedexMode; any other type throws ClassCastException.
        PelbedexMode pelbedexMode = (PelbedexMode) this.stateFlow.value;
        VelbeLixFragment velbeLixFragment = this.fragment;
        // A detached fragment is skipped, so an emission that arrives late touches neither views
        // nor adapter; the mode is dropped, not stored.
        if (!velbeLixFragment.isDetached()) {
            BasePelbedexAdapter basePelbedexAdapter = velbeLixFragment.adapter;
            // The adapter must be assigned before the flow emits. The toolbar is updated only
            // after the adapter takes the mode, so a missing adapter leaves both unchanged.
            if (basePelbedexAdapter != null) {
                basePelbedexAdapter.setMode(pelbedexMode);
                ((PelbedexToolbar) velbeLixFragment.findCachedViewById(R.id.pelbedexToolbar)).setMode(pelbedexMode);
            } else {
                // A null adapter raises Kotlin's uninitialized-property error naming "adapter".
                // The throw after it only closes the branch for Java's flow rules, because the
                // call itself already throws.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
