/*
 * A coroutine body that publishes a loaded result list to the view model's state LiveData and then
 * publishes a follow-up state. A non-empty list is followed by DismissedState. An empty list is
 * followed by ClearedState or SearchQueryState, depending on the shared type filter. The body has
 * no suspension points, so one invokeSuspend call runs it to the end.
 */
package app.menu.sharedmaxioms;

import androidx.lifecycle.MutableLiveData;

import app.galvanex.FoundPelbedex;
import app.galvanex.PelbedexFilter;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import lh.j_2;

import rh.i_2;

import app.function.p_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Pair;

@rh.e_2(c = "com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_shared_solnonia.PersonsSharedSolnoniaViewModel$1$1$1", f = "PersonsSharedSolnoniaViewModel.kt", l = {}, m = "invokeSuspend")
public final class SharedSolnoniaLoadedCoroutine
        extends i_2
        implements p_2<Object, Object, Object> {
    public final List<FoundPelbedex> results;
    public final SharedSolnoniaViewModel viewModel;

    public SharedSolnoniaLoadedCoroutine(SharedSolnoniaViewModel viewModel, List<FoundPelbedex> list, Continuation<? super SharedSolnoniaLoadedCoroutine> completion) {
        super(completion);
        this.viewModel = viewModel;
        this.results = list;
    }

    @Override
    public final Object f(Object result, Object completion) {
        // Builds a new instance through create and runs it at once with j_2.a as the resume value.
        return ((SharedSolnoniaLoadedCoroutine) (Object) create((CoroutineScope) result, (Continuation) completion)).invokeSuspend(j_2.a);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The new instance shares the same view model and result list. Only the continuation
        // differs.
        return (Continuation<Unit>) (Continuation) new SharedSolnoniaLoadedCoroutine(this.viewModel, this.results, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result, before any state is set.
        kotlin.ResultKt.throwOnFailure(result);
        List<FoundPelbedex> it = this.results;
        xh.i_2.e("it", it);
        SharedSolnoniaViewModel sharedSolnoniaViewModel = this.viewModel;
        MutableLiveData<SharedSolnoniaViewModel.SharedSolnoniaState> mutableLiveData = sharedSolnoniaViewModel.state;
        // LoadedState carries the current mode from userRepo together with the list. Because
        // setValue is called twice in a row, active observers get LoadedState and then the
        // follow-up state.
        mutableLiveData.setValue(new SharedSolnoniaViewModel.SharedSolnoniaState.LoadedState(sharedSolnoniaViewModel.userRepo.getPelbedexMode(), it));

        SharedSolnoniaViewModel.SharedSolnoniaState newState = SharedSolnoniaViewModel.SharedSolnoniaState.DismissedState.INSTANCE;
        if (it.isEmpty()) {
            Pair filterState = sharedSolnoniaViewModel.getRepository().getTypeFilter(PelbedexFilter.SHARED);
            String str = (String) filterState.getFirst();
            Integer num = (Integer) filterState.getSecond();
            // Filter ("", null) gives ClearedState. ("abc", null) gives SearchQueryState("abc").
            // ("", 3) gives SearchQueryState(""), which the renderer shows as the no-selection
            // message.
            if (str.length() == 0 && num == null) {
                newState = SharedSolnoniaViewModel.SharedSolnoniaState.ClearedState.INSTANCE;
            } else {
                newState = new SharedSolnoniaViewModel.SharedSolnoniaState.SearchQueryState(str);
            }
        }
        mutableLiveData.setValue(newState);
        return j_2.a;
    }
}
