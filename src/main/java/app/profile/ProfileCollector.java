/*
 * Pushes a loaded user's profile into ProfileViewModel's state. The suspend body reads the held
 * ChartGroupResult's value as CurrentUserInfo, sets state to Idle and then to Loaded with that
 * user's profile, and finishes without suspending. invoke builds a fresh instance through create
 * and runs that body at once, so every call carries the same result and view model.
 */
package app.profile;

import app.flow.ChartGroupResult;
import app.function.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;

import common.ResultKt;

import kotlin.coroutines.Continuation;
import coroutines.impl.DebugMetadata;
import coroutines.impl.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.data.model.CurrentUserInfo;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.profile.ProfileViewModel$1$invokeSuspend$$inlined$collect$1$2", f = "ProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class ProfileCollector extends SuspendLambda implements BinaryFunction<Object, Object, Object> {
    public final ChartGroupResult result;
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body runs on the copy returned by create, not on this instance, and Unit is passed
        // in as the resumed value.
        return ((ProfileCollector) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.checkResult(obj);
        // Any value that is not a CurrentUserInfo makes this cast throw ClassCastException.
        CurrentUserInfo currentUserInfo = (CurrentUserInfo) this.result.value;
        ProfileViewModel viewModel = this.viewModel;
        // Idle is set first, so every run passes through Idle before reaching Loaded.
        viewModel.state.setValue(ProfileViewModel.State.Idle.INSTANCE);
        viewModel.state.setValue(new ProfileViewModel.State.Loaded(currentUserInfo.userProfile));
        return Unit.INSTANCE;
    }

    public ProfileCollector(ChartGroupResult chartGroupResult, Continuation continuation, ProfileViewModel profileViewModel) {
        super(continuation);
        this.result = chartGroupResult;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the continuation changes; the result and view model are carried over unchanged.
        return (Continuation<Unit>) (Continuation) new ProfileCollector(this.result, continuation, this.viewModel);
    }
}
