/*
 * Runs one coroutine step that reads a Boolean from a state holder and, when it is true, resets
 * the selection of the fragment's TabView, leaving the tabs untouched when it is false. create
 * binds a copy carrying the same state holder and fragment to a new continuation. invoke builds
 * that copy and runs its body at once with Unit. The body has no suspension point, so the reset,
 * if any, is done before the call returns.
 */
package solnonia.container;

import extensions.FragmentExtensionsKt;

import app.flow.ChartGroupResult;
import app.function.BinaryFunction;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.solnonia.solnonia_container.SolnoniaContainerFragment;
import com.dravilix.genius.presentation.widget.tabView.TabView;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import coroutines.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.solnonia.solnonia_container.SolnoniaContainerFragment$observe$1$invokeSuspend$$inlined$collect$1$2", f = "SolnoniaContainerFragment.kt", l = {}, m = "invokeSuspend")
public final class SolnoniaTabVisibilityCollector extends SuspendLambda implements BinaryFunction<Object, Object, Object> {

    // Its value field is unboxed as a Boolean on each run. A null value throws
    // NullPointerException, and a value of another type throws ClassCastException.
    public final ChartGroupResult stateFlow;

    public final SolnoniaContainerFragment fragment;

    public SolnoniaTabVisibilityCollector(ChartGroupResult stateFlow, Continuation<?> continuation, SolnoniaContainerFragment fragment) {
        super(continuation);

        this.stateFlow = stateFlow;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming value is ignored, and only the captured state holder and fragment are
        // copied into the new instance.
        return (Continuation<Unit>) (Continuation) new SolnoniaTabVisibilityCollector(this.stateFlow, continuation, this.fragment);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Runs the fresh instance synchronously with Unit as its resumed result.
        return ((SolnoniaTabVisibilityCollector) (Object) create((CoroutineScope) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows the failure if the coroutine was resumed with one, before the tab view is
        // touched.
        kotlin.ResultKt.throwOnFailure(obj);

        // The tab view is reached through the fragment's view cache, so this must run while the
        // fragment's view exists.
        if ((Boolean) this.stateFlow.value) {
            ((TabView) fragment.findCachedView(R.id.tabView)).resetSelection();
        }

        return Unit.INSTANCE;
    }
}
