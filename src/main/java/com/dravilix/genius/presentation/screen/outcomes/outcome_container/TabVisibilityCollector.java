/*
 * A coroutine body that checks the shouldReset flag of a captured ChartGroupResult and, if it is
 * set, resets the selection of the fragment's tabView. create builds a fresh instance bound to the
 * given continuation, carrying the same state and fragment. f makes such an instance and runs
 * invokeSuspend on it at once, so every run reads the same captured inputs.
 */
package com.dravilix.genius.presentation.screen.outcomes.outcome_container;

import ag.o_2;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.tabView.TabView;

import app.flow.ChartGroupResult;

import kotlinx.coroutines.CoroutineScope;

import lh.j_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rh.e_2;
import rh.i_2;

import app.function.p_2;
import kotlin.Unit;

@e_2(c = "com.dravilix.genius.presentation.screen.outcomes.outcome_container.OutcomeContainerFragment$onViewCreated$3$invokeSuspend$$inlined$collect$1$2", f = "OutcomeContainerFragment.kt", l = {}, m = "invokeSuspend")
public final class TabVisibilityCollector extends i_2 implements p_2<Object, Object, Object> {
    // This captured result decides whether the tab selection is cleared; shouldReset is cast to
    // Boolean and unboxed in invokeSuspend, so it must be non-null when the body runs.
    public final ChartGroupResult state;
    public final OutcomeContainerFragment fragment;

    public TabVisibilityCollector(ChartGroupResult chartGroupResult, Continuation continuation, OutcomeContainerFragment outcomeContainerFragment) {
        super(continuation);
        this.state = chartGroupResult;
        this.fragment = outcomeContainerFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TabVisibilityCollector(this.state, continuation, this.fragment);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((TabVisibilityCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.p0(obj);
        // Nothing waits here: the body either resets the tabView selection or leaves it alone, and
        // then returns in the same call.
        if (((Boolean) this.state.shouldReset)) {
            ((TabView) this.fragment.findViewById(R.id.tabView)).resetSelection();
        }
        return j_2.a;
    }
}
