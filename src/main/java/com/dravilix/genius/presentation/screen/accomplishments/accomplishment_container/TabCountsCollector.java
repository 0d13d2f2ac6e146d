/*
 * Coroutine body that writes a map of counts, keyed by AccomplishmentFilter, into the TabView of
 * AccomplishmentsContainerFragment, one tab per filter. create builds a fresh copy bound to the
 * same collected value and fragment. f runs that copy straight through invokeSuspend, which
 * returns Unit without suspending.
 */
package com.dravilix.genius.presentation.screen.accomplishments.accomplishment_container;

import ag.o_2;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.tabView.TabView;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.flow.ChartGroupResult;

import app.accomplishment.AccomplishmentFilter;

import xh.Intrinsics;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.accomplishments.accomplishment_container.AccomplishmentsContainerFragment$onViewCreated$4$invokeSuspend$$inlined$collect$1$2", f = "AccomplishmentsContainerFragment.kt", l = {}, m = "invokeSuspend")
public final class TabCountsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Its value field must hold a Map whose keys are AccomplishmentFilter constants and whose
    // values are Numbers, or the casts below fail.
    public final ChartGroupResult $this_collect;
    public final AccomplishmentsContainerFragment fragment;

    public TabCountsCollector(ChartGroupResult chartGroupResult, Continuation continuation, AccomplishmentsContainerFragment accomplishmentsContainerFragment) {
        super(continuation);
        this.$this_collect = chartGroupResult;
        this.fragment = accomplishmentsContainerFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TabCountsCollector((ChartGroupResult) this.$this_collect, completion, this.fragment);
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((TabCountsCollector) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o_2.p0(result);
        Map map = (Map) this.$this_collect.value;
        // The tab index is the filter's ordinal, so the tab order must match the enum's
        // declaration order.
        for (AccomplishmentFilter accomplishmentFilter : AccomplishmentFilter.values()) {
            TabView tabView = (TabView) this.fragment.findCachedView(R.id.tabView);
            int ordinal = accomplishmentFilter.ordinal();
            Intrinsics.f("<this>", map);
            // A filter missing from the map shows 0; for example, a map holding only the first
            // filter with 3 gives tab 0 a count of 3 and every other tab 0.
            Object count = map.get(accomplishmentFilter);
            tabView.updateTabCount(ordinal, ((Number) (count != null ? count : 0)).intValue());
        }
        return Unit.INSTANCE;
    }
}
