/*
 * Runs as a coroutine body that turns a collected result into the view model's counts state. The
 * holder's data is cast to a Map and wrapped in CountsState, which replaces the current value of
 * the view model's state LiveData.
 */
package outcome.container;

import kotlin.ResultKt;

import app.flow.ChartGroupResult;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.outcomes.outcome_container.OutcomeContainerViewModel$1$invokeSuspend$$inlined$collect$1$2", f = "OutcomeContainerViewModel.kt", l = {}, m = "invokeSuspend")
public final class OutcomeStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Only its data field is read, once per run.
    public final ChartGroupResult stateHolder;
    public final OutcomeContainerViewModel viewModel;

    public OutcomeStateCollector(ChartGroupResult chartGroupResult, Continuation continuation, OutcomeContainerViewModel outcomeContainerViewModel) {
        super(2, continuation);
        this.stateHolder = chartGroupResult;
        this.viewModel = outcomeContainerViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The constructor takes its arguments in the order holder, continuation, view model,
        // unlike the field order.
        return (Continuation<Unit>) (Continuation) new OutcomeStateCollector(this.stateHolder, continuation, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OutcomeStateCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A data value that is not a Map fails the cast with ClassCastException. setValue must run
        // on the main thread.
        this.viewModel.getState().setValue(new OutcomeContainerViewModel.OutcomeState.CountsState((Map) this.stateHolder.data));
        return Unit.INSTANCE;
    }
}
