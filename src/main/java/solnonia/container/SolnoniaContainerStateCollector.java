/*
 * Runs as a coroutine body that reads the map held in a ChartGroupResult and publishes it as a
 * CountState on the view model's state. The constructor stores the source and the view model.
 * create copies both into a fresh instance bound to a new continuation, and invoke runs that
 * copy's invokeSuspend. invokeSuspend first rethrows a failed resumption result, then reads the
 * map and sets the state.
 */
package solnonia.container;

import app.flow.ChartGroupResult;

import extensions.FragmentExtensionsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.solnonia.solnonia_container.SolnoniaContainerViewModel$1$invokeSuspend$$inlined$collect$1$2", f = "SolnoniaContainerViewModel.kt", l = {}, m = "invokeSuspend")
public final class SolnoniaContainerStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChartGroupResult source;
    public final SolnoniaContainerViewModel viewModel;

    public SolnoniaContainerStateCollector(ChartGroupResult flowCollector, Continuation continuation, SolnoniaContainerViewModel viewModel) {
        super(2, continuation);
        this.source = flowCollector;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> continuation) {
        // Each start gets its own instance, so the same source and view model are reused with
        // whatever continuation the caller supplies.
        return (Continuation<Unit>) (Continuation) new SolnoniaContainerStateCollector(this.source, continuation, viewModel);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SolnoniaContainerStateCollector) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, the exception is thrown here and the state
        // is left untouched.
        kotlin.ResultKt.throwOnFailure(obj);
        // The unchecked cast requires data to be a Map or null; any other type throws
        // ClassCastException before the state changes.
        Map map = (Map) this.source.data;
        // The whole map is wrapped in a new CountState on every run, replacing the previous state
        // value rather than merging into it.
        viewModel.getState().setValue(new SolnoniaContainerViewModel.ContainerState.CountState(map));
        return Unit.INSTANCE;
    }
}
