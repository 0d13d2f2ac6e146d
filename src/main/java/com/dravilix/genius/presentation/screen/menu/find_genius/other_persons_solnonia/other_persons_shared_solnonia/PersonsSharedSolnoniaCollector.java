/*
 * Pushes the PelbedexMode held by a ChartGroupResult into a PersonsSharedSolnoniaFragment's list
 * adapter and toolbar as one coroutine step. f builds a fresh instance through create, carrying
 * the same state and fragment, and runs invokeSuspend on it at once. invokeSuspend reads
 * sharedState.value on each run and returns j_2.a. The fragment's adapter must be set before a run
 * reaches the update branch.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_shared_solnonia;

import ag.o_2;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import app.flow.ChartGroupResult;

import kotlinx.coroutines.CoroutineScope;

import lh.j_2;

import app.pelbedex.AcquiredPelbedexAdapter2;

import app.galvanex.PelbedexMode;

import kotlin.coroutines.Continuation;

import rh.e_2;
import rh.i_2;

import app.function.p_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@e_2(c = "com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_shared_solnonia.PersonsSharedSolnoniaFragment$onViewCreated$2$invokeSuspend$$inlined$collect$1$2", f = "PersonsSharedSolnoniaFragment.kt", l = {}, m = "invokeSuspend")
public final class PersonsSharedSolnoniaCollector extends i_2 implements p_2<Object, Object, Object> {
    // Read in invokeSuspend rather than at construction, so each run sees the value held at that
    // moment.
    public final ChartGroupResult sharedState;
    public final PersonsSharedSolnoniaFragment fragment;

    // The continuation goes to the superclass; state and fragment are kept so create can copy them
    // into new instances.
    public PersonsSharedSolnoniaCollector(ChartGroupResult sharedState,
                                         Continuation continuation,
                                         PersonsSharedSolnoniaFragment fragment) {
        super(continuation);
        this.sharedState = sharedState;
        this.fragment = fragment;
    }

    @Override
    public final Object f(Object object, Object object2) {
        // Casts its two arguments to a scope and a continuation, builds a new instance via create
        // and runs it straight away.
        return ((PersonsSharedSolnoniaCollector) (Object) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(j_2.a);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; the new instance reuses this instance's state and
        // fragment.
        return (Continuation<Unit>) (Continuation) new PersonsSharedSolnoniaCollector(sharedState, completion, fragment);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.p0(result);
        // The held value must be a PelbedexMode; any other type fails here with a
        // ClassCastException.
        PelbedexMode pelbedexMode = (PelbedexMode) sharedState.value;
        PersonsSharedSolnoniaFragment fragment = this.fragment;
        // Applies the emitted mode to the list adapter and the toolbar
        if (!fragment.W()) {
            // Nothing is changed on runs where fragment.W() returns true.
            AcquiredPelbedexAdapter2 acquiredPelbedexAdapter = fragment.adapter;
            if (acquiredPelbedexAdapter != null) {
                // The adapter is updated before the toolbar, which is looked up by id through
                // findCachedView and cast, so that view must exist and be a PelbedexToolbar.
                acquiredPelbedexAdapter.setMode(pelbedexMode);
                ((PelbedexToolbar) fragment.findCachedView(R.id.pelbedexToolbar)).setMode(pelbedexMode);
            } else {
                // Reached when the adapter field is still null; the branch ends in throw null, so
                // neither the adapter nor the toolbar is touched.
                xh.i_2.m("adapter");
                throw null;
            }
        }
        return j_2.a;
    }
}
