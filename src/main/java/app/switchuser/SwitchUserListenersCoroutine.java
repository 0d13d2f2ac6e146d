/*
 * Coroutine body that subscribes the switch-user activity to its view model's state. When run, it
 * reads the view model from the activity and observes its state LiveData with the activity as
 * lifecycle owner, handing each state to a SwitchUserStateHandler. f builds a new instance through
 * create and runs invokeSuspend on it at once. The body never returns the suspended marker, so one
 * call completes it.
 */
package app.switchuser;


import androidx.lifecycle.LiveData;

import accomplishments.container.FunctionObserver;

import com.dravilix.genius.presentation.screen.auth.sso_auth.switch_user.SwitchUserActivity;

import kotlinx.coroutines.CoroutineScope;

import lh.j_2;

import rh.i_2;

import app.function.p_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@rh.e_2(c = "com.dravilix.genius.presentation.screen.auth.sso_auth.switch_user.SwitchUserActivity$setUpListeners$1", f = "SwitchUserActivity.kt", l = {}, m = "invokeSuspend")
public final class SwitchUserListenersCoroutine extends i_2 implements p_2<Object, Object, Object> {

    public final SwitchUserActivity activity;

    public SwitchUserListenersCoroutine(SwitchUserActivity switchUserActivity, Continuation<? super SwitchUserListenersCoroutine> continuation) {
        super(continuation);
        this.activity = switchUserActivity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SwitchUserListenersCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any observer is added.
        kotlin.ResultKt.throwOnFailure($result);
        int i = SwitchUserActivity.DEFAULT_CODE;
        SwitchUserActivity activity = this.activity;
        // Observe the view model state and react to each change
        LiveData<SwitchUserViewModel.State> liveData = ((SwitchUserViewModel) activity.viewModel.getValue()).state;
        SwitchUserStateHandler switchUserStateHandler = new SwitchUserStateHandler(activity);
        // The observer is bound to the activity's lifecycle, so states reach the handler only
        // while the activity is at least started. LiveData removes the observer when the activity
        // is destroyed.
        liveData.observe(activity, new FunctionObserver(switchUserStateHandler, 1));
        return j_2.a;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance tied to the same activity; the scope argument is not
        // kept.
        return (Continuation<Unit>) (Continuation) new SwitchUserListenersCoroutine(this.activity, (Continuation) continuation);
    }
}
