package app.auth;

import androidx.lifecycle.LiveData;

import com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity;

import ag.o_2;

import gi.a0_2;

import lh.j_2;

import coroutines.context.d_2;

import rh.e_2;
import rh.i_2;

import app.function.p_2;

import app.ui.presentation.ObserverAdapter;

/**
 * Runs the activity's listener setup as a coroutine body. It never suspends, so each start
 * finishes in a single call.
 */
@e_2(c = "com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity$setUpListeners$1", f = "LoginActivity.kt", l = {}, m = "invokeSuspend")
public final class LoginSetUpListenersContinuation extends i_2 implements p_2 {
    public final LoginActivity this$0;

    @Override
    public final Object f(Object scope, Object completion) {
        return ((LoginSetUpListenersContinuation) (Object) create((a0_2) scope, (d_2) completion)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        qh.a_2 coroutineSuspended = qh.a_2.COROUTINE_SUSPENDED;
        o_2.p0(result);
        LoginActivity loginActivity = this.this$0;
        LiveData uiState = ((LoginViewModel) loginActivity.authViewModel$delegate.getValue()).uiState;
        // The activity is the lifecycle owner, so updates arrive only while it is started and the
        // observer is removed on destroy. Each run adds another observer.
        uiState.observe(loginActivity, new ObserverAdapter(3, new LoginStateObserver(loginActivity)));
        return j_2.a;
    }

    public LoginSetUpListenersContinuation(LoginActivity loginActivity, d_2<? super LoginSetUpListenersContinuation> completion) {
        super(completion);
        this.this$0 = loginActivity;
    }

    @Override
    public final d_2<j_2> create(Object value, d_2<?> completion) {
        // Only the activity is carried over; the scope value is ignored.
        return (d_2<j_2>) (d_2) new LoginSetUpListenersContinuation(this.this$0, (d_2) completion);
    }
}
