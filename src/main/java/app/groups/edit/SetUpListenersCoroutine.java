/*
 * Coroutine body that subscribes the fragment to its view model's state. invokeSuspend gets
 * uiState from the fragment's lazy CreateEditGroupViewModel and observes it with the fragment's
 * view lifecycle owner, wrapping a UiStateObserver in a FunctionObserver. From then on, each state
 * value reaches UiStateObserver while the view's lifecycle is active.
 */
package app.groups.edit;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dravilix.genius.presentation.screen.groups.create_edit_group.CreateEditGroupFragment;

import app.accomplishments.FunctionObserver;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

@rh.e_2(
    f = "CreateEditGroupFragment.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.dravilix.genius.presentation.screen.groups.create_edit_group.CreateEditGroupFragment$setUpListeners$1"
)
public final class SetUpListenersCoroutine extends rh.i_2 implements wh.p_2<Object, Object, Object> {
    public final CreateEditGroupFragment fragment;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance for each start that shares only the fragment. The value argument
        // is not used.
        return (Continuation<Unit>) (Continuation) new SetUpListenersCoroutine(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object f(Object var1, Object var2) {
        return ((SetUpListenersCoroutine) (Object) this.create((CoroutineScope) var1, (Continuation) var2)).invokeSuspend(lh.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any observer is registered. The body never
        // suspends, so it does not return the COROUTINE_SUSPENDED marker held above.
        kotlin.ResultKt.throwOnFailure(result);
        CreateEditGroupFragment fragment = this.fragment;

        LiveData uiStateLiveData = ((CreateEditGroupViewModel) fragment.viewModel.getValue()).uiState;
        // The view's lifecycle owner is used rather than the fragment itself. The observer is then
        // removed when the view is destroyed, and a recreated view registers a new one.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        UiStateObserver observer = new UiStateObserver(fragment);
        uiStateLiveData.observe(viewLifecycleOwner, new FunctionObserver(observer, 3));
        return lh.j_2.a;
    }

    public SetUpListenersCoroutine(CreateEditGroupFragment fragment, Continuation<? super SetUpListenersCoroutine> completion) {
        super(completion);
        this.fragment = fragment;
    }
}
