/*
 * Runs as a coroutine body that pushes a freshly loaded list of found items into the view model's
 * UI state, then posts a second state that describes what the screen should show next. create
 * copies the captured view model and list into a new instance tied to the given continuation.
 * invoke builds that instance and runs invokeSuspend right away with Unit. The body has no
 * suspension point, so it finishes in one pass.
 */
package brarinex;

import androidx.lifecycle.MutableLiveData;

import app.galvanex.FoundPelbedex;
import app.galvanex.PelbedexFilter;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_all_solnonia.PersonsAllSolnoniaViewModel$1$1$1$1", f = "PersonsAllSolnoniaViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadBrariNexSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonsAllSolnoniaViewModel viewModel;
    public final List<FoundPelbedex> items;

    public LoadBrariNexSuspend(PersonsAllSolnoniaViewModel personsAllSolnoniaViewModel, List<FoundPelbedex> list, Continuation<? super LoadBrariNexSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = personsAllSolnoniaViewModel;
        this.items = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadBrariNexSuspend(this.viewModel, this.items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadBrariNexSuspend) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PersonsAllSolnoniaViewModel.UiState idle;
        CoroutineSingletons id = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        List<FoundPelbedex> it = this.items;
        // A null list fails here with a NullPointerException, so neither state is posted.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        PersonsAllSolnoniaViewModel personsAllSolnoniaViewModel = this.viewModel;
        MutableLiveData<PersonsAllSolnoniaViewModel.UiState> mutableLiveData = personsAllSolnoniaViewModel.getUiState();
        // Solnonia is always set first, even for an empty list, so the adapter is updated before
        // the follow-up state. An observer that is inactive at this moment receives only the later
        // value.
        mutableLiveData.setValue(new PersonsAllSolnoniaViewModel.UiState.Solnonia(personsAllSolnoniaViewModel.getUserRepo().getPelbedexMode(), it));
        // For example, an empty list with filter ("", null) yields Empty, ("cat", null) yields
        // Searching("cat"), and ("", some legend id) yields Searching("").
        if (it.isEmpty()) {
            // The first element of the pair is a String that becomes the search text of Searching;
            // the second is a nullable Integer.
            Pair legend = personsAllSolnoniaViewModel.getUserPelbedexRepo().getTypeFilter(PelbedexFilter.ALL);
            String str = (String) legend.getFirst();
            Integer nameRes = (Integer) legend.getSecond();
            // No search text and no selected legend means there is simply nothing to show
            idle = str.length() == 0 && nameRes == null ? PersonsAllSolnoniaViewModel.UiState.Empty.INSTANCE : new PersonsAllSolnoniaViewModel.UiState.Searching(str);
        } else {
            idle = PersonsAllSolnoniaViewModel.UiState.Idle.INSTANCE;
        }
        // LiveData.setValue must be called on the main thread, so this body has to run on a
        // main-thread dispatcher.
        mutableLiveData.setValue(idle);
        return Unit.INSTANCE;
    }
}
