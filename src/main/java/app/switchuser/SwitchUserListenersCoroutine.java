package app.switchuser;

import app.extensions.FragmentExtensionsKt;

import androidx.lifecycle.LiveData;

import accomplishments.container.FunctionObserver;

import com.dravilix.genius.presentation.screen.auth.sso_auth.switch_user.SwitchUserActivity;

import gi.a0_2;

import lh.j_2;

import rh.i_2;

import app.function.p_2;

@rh.e_2(c = "com.dravilix.genius.presentation.screen.auth.sso_auth.switch_user.SwitchUserActivity$setUpListeners$1", f = "SwitchUserActivity.kt", l = {}, m = "invokeSuspend")
public final class SwitchUserListenersCoroutine extends i_2 implements p_2 {

    public final SwitchUserActivity activity;

    public SwitchUserListenersCoroutine(SwitchUserActivity switchUserActivity, ph.d_2<? super SwitchUserListenersCoroutine> continuation) {
        super(continuation);
        this.activity = switchUserActivity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Builds a fresh instance sharing the same activity and runs its body, so every call
        // registers another observer.
        return ((SwitchUserListenersCoroutine) (Object) create((a0_2) obj, (ph.d_2) obj2)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qh.a_2 coroutineSingletons = qh.a_2.COROUTINE_SUSPENDED;
        FragmentExtensionsKt.throwOnFailure($result);
        int i = SwitchUserActivity.DEFAULT_CODE;
        SwitchUserActivity activity = this.activity;
        // Observe the view model state and react to each change
        LiveData<SwitchUserViewModel.State> liveData = ((SwitchUserViewModel) activity.viewModel.getValue()).state;
        SwitchUserStateHandler switchUserStateHandler = new SwitchUserStateHandler(activity);
        // With the activity as lifecycle owner, LiveData delivers states only while it is started
        // and drops the observer once it is destroyed.
        liveData.observe(activity, new FunctionObserver(switchUserStateHandler, 1));
        return j_2.a;
    }

    @Override
    public final ph.d_2<j_2> create(Object obj, ph.d_2<?> continuation) {
        return (ph.d_2<j_2>) (ph.d_2) new SwitchUserListenersCoroutine(this.activity, (ph.d_2) continuation);
    }
}
