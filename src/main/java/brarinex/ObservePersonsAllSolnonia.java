/*
 * Runs as a coroutine body that subscribes the fragment's UI state stream to a UiStateHandler, so
 * that the fragment renders each posted state. create builds a new instance carrying the same
 * fragment for the given continuation, and invoke runs it at once with Unit.
 */
package brarinex;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import accomplishments.container.FunctionObserver;

import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_all_solnonia.PersonsAllSolnoniaFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_all_solnonia.PersonsAllSolnoniaFragment$observe$1", f = "PersonsAllSolnoniaFragment.kt", l = {}, m = "invokeSuspend")
public final class ObservePersonsAllSolnonia extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonsAllSolnoniaFragment fragment;

    public ObservePersonsAllSolnonia(PersonsAllSolnoniaFragment fragment, Continuation<? super ObservePersonsAllSolnonia> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ObservePersonsAllSolnonia(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ObservePersonsAllSolnonia) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons id = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PersonsAllSolnoniaFragment personsAllSolnoniaFragment = this.fragment;
        int i = PersonsAllSolnoniaFragment.DEFAULT_FILTER_INDEX;
        LiveData<PersonsAllSolnoniaViewModel.UiState> liveData = personsAllSolnoniaFragment.getViewModel().getUiState();
        // Binding to the view lifecycle owner rather than the fragment itself makes LiveData stop
        // delivering and remove the observer when the view is destroyed, so a new observer is
        // needed after the view is recreated.
        LifecycleOwner viewLifecycleOwner = personsAllSolnoniaFragment.getViewLifecycleOwner();
        UiStateHandler uiStateHandler = new UiStateHandler(personsAllSolnoniaFragment);
        // Each run adds another observer, so running this body twice for the same view would
        // render every state twice. While the owner is active, the latest stored value is
        // delivered on registration.
        liveData.observe(viewLifecycleOwner, new FunctionObserver(uiStateHandler, 11));
        return Unit.INSTANCE;
    }
}
