/*
 * Bound callable that starts a sign-in as the saved user. The current-user button's debounced
 * click listener invokes it, and invoke launches LoginWithSavedUserCoroutine with the
 * SuperUserViewModel as the coroutine scope, then returns at once.
 */
package com.dravilix.genius.presentation.screen.auth.sso_auth.super_user;

import app.auth.superuser.LoginWithSavedUserCoroutineKt;
import app.auth.superuser.SuperUserViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class LoginWithSavedUserAction extends FunctionReference implements Function0 {
    public LoginWithSavedUserAction(SuperUserViewModel superUserViewModel) {
        // The view model is the bound receiver; the name and signature strings describe the
        // referenced loginWithSavedUser method for reflection and equality.
        super(0, superUserViewModel, SuperUserViewModel.class, "loginWithSavedUser", "loginWithSavedUser()V", 0);
    }

    @Override
    public final Object invoke() {
        SuperUserViewModel superUserViewModel = (SuperUserViewModel) this.receiver;
        // launch does not wait: the click returns immediately, and the activity learns the outcome
        // only through the view model's state.
        BuildersKt.launch(superUserViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoginWithSavedUserCoroutineKt.LoginWithSavedUserCoroutine(superUserViewModel, continuation));
        return Unit.INSTANCE;
    }
}
