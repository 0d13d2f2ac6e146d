/*
 * Runs as a coroutine body that hooks the login screen to its view model. When started, it takes
 * the LoginViewModel from the activity's delegate and observes its state LiveData, with the
 * activity as the lifecycle owner. Each emitted state goes to a LoginStateObserver bound to the
 * same activity. The body has no suspension point, so it finishes in one pass.
 */
package app.auth;

import androidx.lifecycle.LiveData;

import com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity;

import ag.o_2;

import kotlinx.coroutines.CoroutineScope;

import lh.j_2;

import kotlin.coroutines.Continuation;

import rh.e_2;
import rh.i_2;

import app.function.p_2;

import app.ui.presentation.ObserverAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@e_2(c = "com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity$setUpListeners$1", f = "LoginActivity.kt", l = {}, m = "invokeSuspend")
public final class LoginSetUpListenersContinuation extends i_2 implements p_2<Object, Object, Object> {
    // The activity captured at construction; create copies it into every new instance, so each run
    // observes the same activity.
    public final LoginActivity this$0;

    @Override
    public final Object f(Object scope, Object completion) {
        // Builds a fresh instance through create with the given completion and runs its body at
        // once; create ignores its first argument, so the scope only needs to pass the cast.
        return ((LoginSetUpListenersContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, so a failed resume never reaches the
        // observer registration.
        kotlin.ResultKt.throwOnFailure(result);
        LoginActivity loginActivity = this.this$0;
        LiveData uiState = ((LoginViewModel) loginActivity.authViewModel$delegate.getValue()).getState();
        // Passing the activity as owner ties delivery to its lifecycle: LiveData sends states only
        // while the activity is started or resumed, and drops the observer when the activity is
        // destroyed.
        uiState.observe(loginActivity, new ObserverAdapter(3, new LoginStateObserver(loginActivity)));
        return j_2.a;
    }

    public LoginSetUpListenersContinuation(LoginActivity loginActivity, Continuation<? super LoginSetUpListenersContinuation> completion) {
        super(completion);
        this.this$0 = loginActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoginSetUpListenersContinuation(this.this$0, (Continuation) completion);
    }
}
