package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_shared_solnonia;

import ag.o_2;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import app.flow.ChartGroupResult;

import gi.a0_2;

import lh.j_2;

import app.pelbedex.AcquiredPelbedexAdapter2;

import app.galvanex.PelbedexMode;

import coroutines.context.d_2;

import rh.e_2;
import rh.i_2;

import app.function.p_2;

@e_2(c = "com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_shared_solnonia.PersonsSharedSolnoniaFragment$onViewCreated$2$invokeSuspend$$inlined$collect$1$2", f = "PersonsSharedSolnoniaFragment.kt", l = {}, m = "invokeSuspend")
public final class PersonsSharedSolnoniaCollector extends i_2 implements p_2 {
    public final ChartGroupResult sharedState;
    public final PersonsSharedSolnoniaFragment fragment;

    public PersonsSharedSolnoniaCollector(ChartGroupResult sharedState,
                                         d_2 continuation,
                                         PersonsSharedSolnoniaFragment fragment) {
        super(continuation);
        this.sharedState = sharedState;
        this.fragment = fragment;
    }

    @Override
    public final Object f(Object object, Object object2) {
        // Builds a fresh instance bound to the given continuation and runs it at once, so every
        // call starts from its own state.
        return ((PersonsSharedSolnoniaCollector) (Object) create((a0_2) object, (d_2) object2)).invokeSuspend(j_2.a);
    }

    @Override
    public final d_2<j_2> create(Object value, d_2<?> completion) {
        // Only sharedState and fragment carry over to the new instance; the incoming value is not
        // used.
        return (d_2<j_2>) (d_2) new PersonsSharedSolnoniaCollector(sharedState, completion, fragment);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qh.a_2 coroutineSingletons = qh.a_2.COROUTINE_SUSPENDED;
        o_2.p0(result);
        // The held value must be a PelbedexMode; any other type fails here with a
        // ClassCastException.
        PelbedexMode pelbedexMode = (PelbedexMode) sharedState.value;
        // When W() returns true nothing is applied and the run just returns j_2.a.
        PersonsSharedSolnoniaFragment fragment = this.fragment;
        // Applies the emitted mode to the list adapter and the toolbar
        if (!fragment.W()) {
            AcquiredPelbedexAdapter2 acquiredPelbedexAdapter = fragment.adapter;
            if (acquiredPelbedexAdapter != null) {
                acquiredPelbedexAdapter.setMode(pelbedexMode);
                ((PelbedexToolbar) fragment.findCachedView(R.id.pelbedexToolbar)).setMode(pelbedexMode);
            } else {
                // The toolbar is never updated without the adapter: an unset adapter goes to i_2.m
                // and then throw null raises a NullPointerException.
                xh.i_2.m("adapter");
                throw null;
            }
        }
        return j_2.a;
    }
}
