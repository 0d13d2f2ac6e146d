/*
 * Runs one step of collecting a chart group result into the cascades view model: it reads the list
 * the result holds and pushes states to the model's LiveData. f builds a fresh copy through
 * create, which carries over the same result and view model with the new continuation, and then
 * runs that copy with Unit.
 */
package app.cascades;

import androidx.lifecycle.MutableLiveData;

import app.flow.ChartGroupResult;

import functions.Function2;

import extensions.FragmentExtensionsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import suspend.DebugMetadata;
import suspend.SuspendLambda;

import java.util.List;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.cascades.CascadesViewModel$1$invokeSuspend$$inlined$collect$1$2", f = "CascadesViewModel.kt", l = {}, m = "invokeSuspend")
public final class CascadeCollectSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChartGroupResult listState;
    public final CascadesViewModel viewModel;

    @Override
    public final Object f(Object p1, Object p2) {
        return ((CascadeCollectSuspendLambda) (Object) create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);

        final var data = (List)this.listState.value;
        MutableLiveData state = viewModel.state;
        state.setValue(new CascadesViewModel.CascadesState.CascadeListState(data));

        // The list state is posted first and a status second. An empty list is reported as
        // LoadFailedState and a non-empty one as ReadyState, so a two-item list yields
        // CascadeListState followed by ReadyState.
        state.setValue((data.isEmpty() ? CascadesViewModel.CascadesState.LoadFailedState.INSTANCE : CascadesViewModel.CascadesState.ReadyState.INSTANCE));

        return Unit.INSTANCE;
    }

    public CascadeCollectSuspendLambda(ChartGroupResult cresult, Continuation means, CascadesViewModel vmodel) {
        super(means);
        this.listState = cresult;
        this.viewModel = vmodel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CascadeCollectSuspendLambda(this.listState, completion, this.viewModel);
    }
}
