/*
 * Runs one coroutine step that reads the current PelbedexMode from a state holder and shows or
 * hides the toolbar's second end-action container, keeping it visible unless the mode is HIDDEN.
 * create makes a fresh copy bound to a new continuation. invoke builds that copy and immediately
 * runs its body with Unit. The body never suspends, so each call finishes the UI update before it
 * returns.
 */
package solnonia.container;

import extensions.FragmentExtensionsKt;

import android.view.View;

import app.flow.ChartGroupResult;
import app.function.BinaryFunction;
import app.galvanex.PelbedexMode;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.solnonia.solnonia_container.SolnoniaContainerFragment;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import coroutines.internal.DebugMetadata;
import coroutines.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Intrinsics;

import kotlin.Unit;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.solnonia.solnonia_container.SolnoniaContainerFragment$observe$2$invokeSuspend$$inlined$collect$1$2", f = "SolnoniaContainerFragment.kt", l = {}, m = "invokeSuspend")
public final class AppBarVisibilityCollector extends SuspendLambda implements BinaryFunction<Object, Object, Object> {

    // Its value field is read on every run and cast to PelbedexMode, so a value of another type
    // throws ClassCastException.
    public final ChartGroupResult stateFlow;

    public final SolnoniaContainerFragment fragment;

    public AppBarVisibilityCollector(ChartGroupResult stateFlow, Continuation<?> continuation, SolnoniaContainerFragment solnoniaContainerFragment) {
        super(continuation);
        this.stateFlow = stateFlow;
        this.fragment = solnoniaContainerFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming value is ignored, and only the captured state holder and fragment carry
        // over to the new instance.
        return (Continuation<Unit>) (Continuation) new AppBarVisibilityCollector(this.stateFlow, continuation, this.fragment);
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation) {
        return ((AppBarVisibilityCollector) (Object) create((CoroutineScope) coroutinescope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows the failure if the coroutine was resumed with one, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);

        PelbedexMode pelbedexMode = (PelbedexMode) this.stateFlow.value;

        // Reaches the container through the fragment's cached toolbar view, so the fragment's view
        // must exist when this runs.
        View findViewById = ((AppToolbar) fragment.findCachedView(R.id.appToolbar)).findViewById(R.id.secondEndActionImageViewContainer);

        Intrinsics.checkNotNullExpressionValue("appToolbar.secondEndActionImageViewContainer", findViewById);

        // For HIDDEN the inner flag is 0, so 0 == 0 selects 8 (View.GONE). For any other mode the
        // flag is 1, the comparison is false, and 0 (View.VISIBLE) is selected.
        findViewById.setVisibility((pelbedexMode != PelbedexMode.HIDDEN ? 1 : 0) == 0 ? 8 : 0);

        return Unit.INSTANCE;
    }
}
