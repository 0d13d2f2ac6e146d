/*
 * Suspend lambda that subscribes a JoinGroupStateHandler to the fragment's view-model state when
 * run. create makes a fresh copy for a new continuation. invoke calls create and then
 * invokeSuspend on that copy. The body has no suspension point: it registers the observer and
 * returns Unit straight away, so COROUTINE_SUSPENDED is never returned.
 */
package join_group;


import com.dravilix.genius.presentation.screen.groups.join_group.JoinGroupFragment;

import accomplishments.container.FunctionObserver;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.BinaryFunction;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.groups.join_group.JoinGroupFragment$setUpListeners$1", f = "JoinGroupFragment.kt", l = {}, m = "invokeSuspend")
public final class JoinGroupStateCollector extends SuspendLambda implements BinaryFunction<Object, Object, Object> {
    // The fragment is shared by every copy made in create; its view model and view lifecycle owner
    // are read only when invokeSuspend runs.
    public final JoinGroupFragment fragment;

    public JoinGroupStateCollector(JoinGroupFragment joinGroupFragment, Continuation<? super JoinGroupStateCollector> continuation) {
        super(continuation);
        this.fragment = joinGroupFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; each call yields a new instance holding the same fragment
        // and the given continuation.
        return (Continuation<Unit>) (Continuation) new JoinGroupStateCollector(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((JoinGroupStateCollector) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, this rethrows it before any observer is
        // registered.
        kotlin.ResultKt.throwOnFailure(result);
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run after the view exists. The owner is passed with the observer wrapping
        // JoinGroupStateHandler.
        JoinGroupFragment joinGroupFragment = this.fragment;
        ((JoinGroupViewModel) joinGroupFragment.viewModel.getValue()).state.d(joinGroupFragment.getViewLifecycleOwner(), new FunctionObserver(new JoinGroupStateHandler(joinGroupFragment), 5));
        return unit;
    }
}
