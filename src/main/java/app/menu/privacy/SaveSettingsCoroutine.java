/*
 * Coroutine body that calls PrivacySettingsViewModel.saveSettings with the stored choice.
 * saveSettings does its own network check, sets Saving and launches the request. This body
 * therefore never suspends and finishes with Unit.
 */
package app.menu.privacy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import rh.SuspendLambda;

import wh.p_2;

/**
 * The privacy screen's Save action, launched on the view model: saves the checked choice
 * (true = public).
 */
public final class SaveSettingsCoroutine extends SuspendLambda implements p_2<Object, Object, Object> {
    public final PrivacySettingsViewModel viewModel;
    public final boolean isPublic;

    public SaveSettingsCoroutine(PrivacySettingsViewModel viewModel, boolean isPublic, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.isPublic = isPublic;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        // Makes a fresh copy for the given completion and runs its body right away.
        return ((SaveSettingsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If a failure is passed in as the resume value, it is rethrown before saving.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.saveSettings(isPublic);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy keeps the view model and the choice; only the continuation changes.
        return (Continuation<Unit>) (Continuation) new SaveSettingsCoroutine(viewModel, isPublic, completion);
    }
}
