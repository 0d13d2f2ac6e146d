/*
 * Runs as a one-shot coroutine block that takes the count held in an already collected
 * ChartGroupResult and hands it to the MenuViewModel as a BadgeCount state. f builds a fresh copy
 * through create and then runs its body; every copy shares the same result and view model.
 */
package menu;

import extensions.FragmentExtensionsKt;

import app.flow.ChartGroupResult;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.p_2;

/**
  Posts the collected badge count to the menu state
 */
@DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.more_menu.MenuViewModel$2$invokeSuspend$$inlined$collect$1$2", f = "MenuViewModel.kt", l = {}, m = "invokeSuspend")
public final class MenuBadgeCollector extends SuspendLambda implements p_2<Object, Object, Object> {

    public final ChartGroupResult result;

    public final MenuViewModel viewModel;

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((MenuBadgeCollector) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result; on success the value itself is not
        // used.
        kotlin.ResultKt.throwOnFailure(obj);
        // data must be a non-null Number; a Double of 3.7 becomes a badge count of 3 because
        // intValue truncates.
        int intValue = ((Number) this.result.data).intValue();
        this.viewModel.state.postValue(new MenuViewModel.UiState.BadgeCount(intValue));
        return Unit.INSTANCE;
    }

    public MenuBadgeCollector(ChartGroupResult result, Continuation continuation, MenuViewModel menuViewModel) {
        super(continuation);
        this.result = result;
        this.viewModel = menuViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new MenuBadgeCollector(this.result, continuation, this.viewModel);
    }
}
