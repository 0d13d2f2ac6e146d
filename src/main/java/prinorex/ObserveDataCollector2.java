/*
 * A coroutine body that starts rendering the BrariNexContainerFragment's UI state. When it runs,
 * it registers an observer on the view model's state and ties it to the fragment's view lifecycle,
 * passing each emitted state to a UiStateRenderer for that fragment. It has no suspension points,
 * so one run registers exactly one observer and returns.
 */
package prinorex;


import app.ui.presentation.ObserverAdapter;

import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_solnonia_container.BrariNexContainerFragment;

import kotlinx.coroutines.CoroutineScope;

import app.function.p_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Starts observing the view model's UI state within the view lifecycle of a
 * BrariNexContainerFragment, rendering each state with a [UiStateRenderer].
 *
 * @property fragment The BrariNexContainerFragment whose view model and lifecycle are used.
 */
@rh.e_2(c = "com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_solnonia_container.BrariNexContainerFragment$observeData$2", f = "BrariNexContainerFragment.kt", l = {}, m = "invokeSuspend")
public final class ObserveDataCollector2 extends rh.i_2 implements p_2<Object, Object, Object> {
    public final BrariNexContainerFragment fragment;

    @Override
    public final Object f(Object obj, Object obj2) {
        // Each call builds a new instance through create and runs it at once, so repeated calls
        // register separate observers.
        return ((ObserveDataCollector2) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here before anything is
        // registered.
        kotlin.ResultKt.throwOnFailure(obj);
        BrariNexContainerFragment fragment = this.fragment;
        // Using the view lifecycle owner rather than the fragment limits delivery to the time the
        // fragment's view exists, so this must run after that view has been created.
        fragment.getViewModel().state.observe(fragment.getViewLifecycleOwner(), new ObserverAdapter(12, new UiStateRenderer(fragment)));
        return Unit.INSTANCE;
    }

    public ObserveDataCollector2(BrariNexContainerFragment brariNexContainerFragment, Continuation<? super ObserveDataCollector2> continuation) {
        super(continuation);
        this.fragment = brariNexContainerFragment;
    }

    // Carries only the fragment over; the new continuation comes from the caller.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ObserveDataCollector2(fragment, (Continuation) continuation);
    }
}
