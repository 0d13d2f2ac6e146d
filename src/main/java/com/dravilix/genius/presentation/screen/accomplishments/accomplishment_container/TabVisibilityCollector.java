/*
 * Coroutine body that clears the selection of the TabView in AccomplishmentsContainerFragment when
 * a collected Boolean is true; false leaves the tabs as they are. create copies this step with the
 * same value and fragment for a new continuation. f runs that copy at once through invokeSuspend,
 * which finishes without suspending.
 */
package com.dravilix.genius.presentation.screen.accomplishments.accomplishment_container;

import ag.o_2;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.tabView.TabView;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.flow.ChartGroupResult;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.accomplishments.accomplishment_container.AccomplishmentsContainerFragment$onViewCreated$3$invokeSuspend$$inlined$collect$1$2", f = "AccomplishmentsContainerFragment.kt", l = {}, m = "invokeSuspend")
public final class TabVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
     // Its value field must hold a Boolean; any other type fails the cast in invokeSuspend, and
     // null fails the unboxing.
     public final ChartGroupResult collectedValue;
     public final AccomplishmentsContainerFragment fragment;

    public TabVisibilityCollector(ChartGroupResult chartGroupResult, Continuation continuation, AccomplishmentsContainerFragment accomplishmentsContainerFragment) {
        super(continuation);
        this.collectedValue = chartGroupResult;
        this.fragment = accomplishmentsContainerFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TabVisibilityCollector(this.collectedValue, completion, this.fragment);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((TabVisibilityCollector) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.p0(result);
        // Only true triggers resetSelection, so each true value received resets the selection
        // again.
        if (((Boolean) this.collectedValue.value).booleanValue()) {
            ((TabView) this.fragment.findCachedView(R.id.tabView)).resetSelection();
        }
        return Unit.INSTANCE;
    }
}
