/*
 * Runs as a coroutine body for one value collected from a flow. It reads the CurrentUserInfo held
 * in source and stores it on the owning PrivacySettingsViewModel. It then pushes a Toggled view
 * state that carries that user's isPublic flag. The body has no suspension point, and each call to
 * f runs a fresh copy bound to the same source and owner.
 */
package app.menu.privacy;

import app.flow.ChartGroupResult;

import ag.o_2;

import kotlinx.coroutines.CoroutineScope;

import lh.j_2;

import kotlin.coroutines.Continuation;

import rh.e_2;
import rh.i_2;

import app.function.p_2;

import app.data.model.CurrentUserInfo;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@e_2(c = "com.dravilix.genius.presentation.screen.menu.privacy_settings.PrivacySettingsViewModel$2$invokeSuspend$$inlined$collect$1$2", f = "PrivacySettingsViewModel.kt", l = {}, m = "invokeSuspend")
public final class PrivacySettingsCollectContinuation extends i_2 implements p_2<Object, Object, Object> {
    // The view model that receives both the cached user and the new state.
    public final PrivacySettingsViewModel owner;
    // The emitted result; its value field must hold a CurrentUserInfo when the body runs.
    public final ChartGroupResult source;

    @Override
    public final Object f(Object scope, Object completion) {
        return ((PrivacySettingsCollectContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A value of another type fails this cast, and a null value fails at the isPublic read
        // with a NullPointerException.
        CurrentUserInfo currentUserInfo = (CurrentUserInfo) this.source.value;
        PrivacySettingsViewModel owner = this.owner;
        // The user is cached before the state update, so code reacting to Toggled already sees the
        // new currentUser.
        owner.currentUser = currentUserInfo;
        owner.state.j(new PrivacySettingsViewModel.ViewState.Toggled(currentUserInfo.isPublic));
        return j_2.a;
    }

    public PrivacySettingsCollectContinuation(ChartGroupResult emitter, Continuation completion, PrivacySettingsViewModel owner) {
        super(completion);
        this.source = emitter;
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument is ignored; the copy gets the same source and owner, so rerunning it
        // reapplies the same user.
        return (Continuation<Unit>) (Continuation) new PrivacySettingsCollectContinuation(this.source, completion, this.owner);
    }
}
