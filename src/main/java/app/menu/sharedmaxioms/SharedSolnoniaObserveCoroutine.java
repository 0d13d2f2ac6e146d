/*
 * A coroutine body that subscribes the fragment's SharedSolnoniaStateRenderer to the view model's
 * state LiveData, tied to the fragment's view lifecycle. It runs once without suspending and
 * returns j_2.a. create and f make a new instance around the same fragment, and f runs it straight
 * away.
 */
package app.menu.sharedmaxioms;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.presentation.ObserverAdapter;

import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_shared_solnonia.PersonsSharedSolnoniaFragment;

import kotlinx.coroutines.CoroutineScope;

import lh.j_2;

import rh.i_2;

import app.function.p_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@rh.e_2(c = "com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_shared_solnonia.PersonsSharedSolnoniaFragment$observe$1", f = "PersonsSharedSolnoniaFragment.kt", l = {}, m = "invokeSuspend")
public final class SharedSolnoniaObserveCoroutine
        extends i_2
        implements p_2<Object, Object, Object> {

    public final PersonsSharedSolnoniaFragment fragment;

    public SharedSolnoniaObserveCoroutine(PersonsSharedSolnoniaFragment fragment, Continuation<? super SharedSolnoniaObserveCoroutine> completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int classInit = PersonsSharedSolnoniaFragment.DEFAULT_FILTER_INDEX;
        SharedSolnoniaViewModel viewModel = fragment.getViewModel();
        LiveData state = viewModel.state;

        // Using the view lifecycle owner means observation ends when the fragment's view is
        // destroyed. It also needs the view to exist when this body runs, because
        // getViewLifecycleOwner throws otherwise.
        LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
        SharedSolnoniaStateRenderer renderer = new SharedSolnoniaStateRenderer(fragment);
        // A new renderer and adapter are made on every run, so running the body twice registers
        // two observers for the same view lifecycle.
        state.observe(lifecycleOwner, new ObserverAdapter(13, renderer));
        return j_2.a;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SharedSolnoniaObserveCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object f(Object result, Object completion) {
        return ((SharedSolnoniaObserveCoroutine) (Object) create((CoroutineScope) result, (Continuation) completion)).invokeSuspend(j_2.a);
    }
}
