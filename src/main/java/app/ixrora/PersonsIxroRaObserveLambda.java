/*
 * Coroutine body that observes the fragment's view-model state LiveData on the view lifecycle and
 * routes each emitted state to PersonsIxroRaStateHandler through a FunctionObserver. invoke builds
 * a fresh instance through create and runs invokeSuspend with Unit. That run registers the
 * observer once, never suspends and returns Unit. The fragment is the only captured state and is
 * handed to every new instance.
 */
package app.ixrora;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.accomplishments.FunctionObserver;
import app.extensions.FragmentExtensionsKt;

import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_favorite_solnonia.PersonsIxroRaFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.Function2;

/* compiled from: PersonsIxroRaFragment.kt */
@DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_favorite_solnonia.PersonsIxroRaFragment$observe$1", f = "PersonsIxroRaFragment.kt", l = {}, m = "invokeSuspend")
public final class PersonsIxroRaObserveLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose view model is observed and whose views the handler updates; create copies it
    // into each new instance.
    public final PersonsIxroRaFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the observer is only
        // registered on a normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        LiveData state = this.fragment.getViewModel().state;
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        final PersonsIxroRaFragment personsIxroRaFragment = this.fragment;
        // Observing with the view lifecycle owner rather than the fragment ties the subscription
        // to the view, so LiveData removes the observer when the view is destroyed.
        state.observe(viewLifecycleOwner, new FunctionObserver(new PersonsIxroRaStateHandler(personsIxroRaFragment), 13));
        return Unit.INSTANCE;
    }

    @Override // app.function.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PersonsIxroRaObserveLambda) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public PersonsIxroRaObserveLambda(PersonsIxroRaFragment personsIxroRaFragment, Continuation<? super PersonsIxroRaObserveLambda> continuation) {
        super(continuation);
        this.fragment = personsIxroRaFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PersonsIxroRaObserveLambda(this.fragment, (Continuation) continuation);
    }
}
