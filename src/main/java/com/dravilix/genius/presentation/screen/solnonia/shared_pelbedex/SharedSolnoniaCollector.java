/*
 * Applies one emitted PelbedexMode to SharedSolnoniaFragment. Each run reads the mode from its
 * ChartGroupResult holder and, unless the fragment's W() returns true, sets it on both the list
 * adapter and the toolbar. Nothing here suspends. create builds a fresh copy with the same holder
 * and fragment, and invoke creates one and runs it at once.
 */
package com.dravilix.genius.presentation.screen.solnonia.shared_pelbedex;

import app.flow.ChartGroupResult;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import extensions.FragmentExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import xh.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.pelbedex.BasePelbedexAdapter;

import app.galvanex.PelbedexMode;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.solnonia.shared_pelbedex.SharedSolnoniaFragment$onViewCreated$2$invokeSuspend$$inlined$collect$1$2", f = "SharedSolnoniaFragment.kt", l = {}, m = "invokeSuspend")
public final class SharedSolnoniaCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the emitted value; its value field must be a PelbedexMode.
    public final ChartGroupResult valueHolder;
    public final SharedSolnoniaFragment fragment;

    // Arity 2 tells SuspendLambda that this function takes two arguments, scope and continuation.
    public SharedSolnoniaCollector(final ChartGroupResult valueHolder, final Continuation continuation, final SharedSolnoniaFragment fragment) {
        super(2, (Continuation) continuation);
        this.valueHolder = valueHolder;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SharedSolnoniaCollector(this.valueHolder, continuation, this.fragment);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SharedSolnoniaCollector)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentExtensionsKt.throwOnFailure(o);
        // The cast throws ClassCastException if the holder carries anything other than a
        // PelbedexMode.
        final PelbedexMode pelbedexMode = (PelbedexMode)valueHolder.value;
        final SharedSolnoniaFragment v = fragment;
        // When W() is true, neither the adapter nor the toolbar changes and the run only returns
        // Unit.
        if (!v.W()) {
            final BasePelbedexAdapter adapter = v.adapter;
            // The adapter field is null until the fragment assigns it.
            if (adapter == null) {
                Intrinsics.m("adapter");
                throw null;
            }
            // The adapter is updated first and the toolbar straight after, so both show the same
            // mode.
            adapter.setMode(pelbedexMode);
            ((PelbedexToolbar)v.findCachedView(R.id.pelbedexToolbar)).updateMode(pelbedexMode);
        }
        return Unit.INSTANCE;
    }
}
