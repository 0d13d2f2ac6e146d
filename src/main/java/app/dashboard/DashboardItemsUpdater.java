/*
 * A suspend lambda that rebuilds the view model's card list from the list currently held by a
 * ChartGroupResult. create builds a fresh instance carrying the same captured result and view
 * model, bound to the given completion. invoke runs that fresh instance with Unit, so every run
 * reads the same captured pair. The body has no suspension point: it finishes in one step and
 * returns Unit. After each run, cards and the list passed to updateSolnonia are the same object.
 */
package app.dashboard;

import app.flow.ChartGroupResult;
import app.galvanex.DashboardPelbedex;
import app.galvanex.Pelbedex;

import collections.IterableExtensions;

import extensions.FragmentExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs for each emitted pelbedex list. It rebuilds the dashboard cards with one DashboardPelbedex per
 * pelbedex and hands the result to the view model.
 */
@DebugMetadata(c = "com.dravilix.genius.presentation.screen.dashboard.DashboardViewModel$1$invokeSuspend$$inlined$collect$1$2", f = "DashboardViewModel.kt", l = {}, m = "invokeSuspend")
public final class DashboardItemsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    // The result whose value is read on each run; it holds the list being shown.
    public final ChartGroupResult $itemsFlow;
    public final DashboardViewModel this$0;

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((DashboardItemsUpdater) (Object) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentExtensionsKt.throwOnFailure(p0);
        // The cast is unchecked, so an element that is not a Pelbedex fails later, at the loop's
        // cast, with ClassCastException.
        List list = (List) this.$itemsFlow.value;
        DashboardViewModel dashboardViewModel = this.this$0;
        // Clearing first makes the cards hold only the newest emission. Without it, every emission
        // would add its solnonia again as duplicates.
        dashboardViewModel.cards.clear();
        ArrayList arrayList = dashboardViewModel.cards;
        // The converted list is built in full before anything is added, so cards receives all new
        // items in a single addAll.
        ArrayList arrayList2 = new ArrayList(IterableExtensions.collectionSizeOrDefault(list));
        for (Pelbedex pelbedex : (Iterable<Pelbedex>) list) {
            arrayList2.add(new DashboardPelbedex(pelbedex));
        }
        arrayList.addAll(arrayList2);
        // The view model's own cards list is passed, not a copy, so the next emission clears and
        // refills this same object.
        dashboardViewModel.updateSolnonia(arrayList);
        return Unit.INSTANCE;
    }

    public DashboardItemsUpdater(ChartGroupResult chartGroupResult, Continuation continuation, DashboardViewModel dashboardViewModel) {
        super(2, (Continuation) continuation);
        this.$itemsFlow = chartGroupResult;
        this.this$0 = dashboardViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> completion) {
        // Copies the captured result and view model so each collected value runs on its own
        // instance and continuation.
        return (Continuation<Unit>) (Continuation) new DashboardItemsUpdater(this.$itemsFlow, completion, this.this$0);
    }
}
