package prinorex;


import app.flow.ChartGroupResult;
import app.galvanex.PelbedexMode;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_solnonia_container.BrariNexContainerFragment;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;
import com.google.android.material.card.MaterialCardView;

import kotlinx.coroutines.CoroutineScope;

import app.function.p_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Updates the visibility of a toolbar item based on a [result].
 *
 * The [ChartGroupResult] wraps a value of type [PelbedexMode]. The second end action container
 * of the [BrariNexContainerFragment]'s toolbar is made visible if the mode is not
 * [PelbedexMode.HIDDEN], and gone otherwise.
 *
 * @property result The [ChartGroupResult] containing the [PelbedexMode] value.
 * @property fragment The [BrariNexContainerFragment] whose toolbar is updated.
 */
@rh.e_2(c = "com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_solnonia_container.BrariNexContainerFragment$observeData$1$invokeSuspend$$inlined$collect$1$2", f = "BrariNexContainerFragment.kt", l = {}, m = "invokeSuspend")
public final class ToolbarVisibilityCollector extends rh.i_2 implements p_2<Object, Object, Object> {
    public final ChartGroupResult result;
    public final BrariNexContainerFragment fragment;

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ToolbarVisibilityCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast requires the result to wrap a PelbedexMode, otherwise a ClassCastException is
        // thrown.
        PelbedexMode pelbedexMode = (PelbedexMode) this.result.value;
        // Both casts require the layout to hold an AppToolbar containing a MaterialCardView with
        // this ID.
        MaterialCardView secondEndActionImageViewContainer = (MaterialCardView) ((AppToolbar) fragment.findCachedView(R.id.appToolbar))
                .findViewById(R.id.secondEndActionImageViewContainer);
        xh.i_2.e("appToolbar.secondEndActionImageViewContainer", secondEndActionImageViewContainer);
        // 8 is View.GONE and 0 is View.VISIBLE, so every mode except HIDDEN shows the container.
        secondEndActionImageViewContainer.setVisibility(!(pelbedexMode != PelbedexMode.HIDDEN) ? 8 : 0);
        return Unit.INSTANCE;
    }

    public ToolbarVisibilityCollector(ChartGroupResult chartGroupResult, Continuation continuation, BrariNexContainerFragment brariNexContainerFragment) {
        super(continuation);
        this.result = chartGroupResult;
        this.fragment = brariNexContainerFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance is built per run, keeping the same result and fragment.
        return (Continuation<Unit>) (Continuation) new ToolbarVisibilityCollector(result, continuation, fragment);
    }
}
