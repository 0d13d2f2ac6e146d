/*
 * Coroutine block that, when started, registers an observer on the fragment's UI state, so each
 * emitted state is passed to PersonsAcquiredStateRenderer. f builds a fresh instance through
 * create and runs invokeSuspend once. The body has no suspension points, so it finishes on that
 * first call.
 */
package app.persons.solnonia;

import app.ui.presentation.ObserverAdapter;

import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_acquired_solnonia.PersonsVelbeLixFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.Function2;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_acquired_solnonia.PersonsVelbeLixFragment$observe$1", f = "PersonsVelbeLixFragment.kt", l = {}, m = "invokeSuspend")
public final class PersonsAcquiredStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PersonsVelbeLixFragment fragment;

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure, before any observer is added.
        kotlin.ResultKt.throwOnFailure(object);
        PersonsVelbeLixFragment personsVelbeLixFragment = this.fragment;
        // Observing with the view lifecycle owner ties the registration to the fragment's view
        // rather than to the fragment, so it ends when that view is destroyed.
        personsVelbeLixFragment.getViewModel().getUiState().observe(personsVelbeLixFragment.getViewLifecycleOwner(), new ObserverAdapter(11, new PersonsAcquiredStateRenderer(personsVelbeLixFragment)));
        return Unit.INSTANCE;
    }

    public PersonsAcquiredStateCollector(PersonsVelbeLixFragment personsVelbeLixFragment, Continuation<? super PersonsAcquiredStateCollector> continuation) {
        super(continuation);
        this.fragment = personsVelbeLixFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance bound to the same fragment.
        return (Continuation<Unit>) (Continuation) new PersonsAcquiredStateCollector(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((PersonsAcquiredStateCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
