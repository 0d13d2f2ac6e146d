/*
 * Runs as a one-shot coroutine block that stores the CurrentUserInfo from a collected
 * ChartGroupResult as the MenuViewModel's config and, depending on its LGO fields, may move the
 * menu state to Loading. f builds a fresh copy through create and runs it; copies share the same
 * result and view model. The state is set with setValue, so this body must run on the main thread.
 */
package menu;

import extensions.FragmentExtensionsKt;

import app.flow.ChartGroupResult;

import app.intent.ViewUtilsKt;

import app.util.date.DateUtils;

import kotlinx.coroutines.CoroutineScope;

import app.data.model.CurrentUserInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.p_2;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.more_menu.MenuViewModel$3$invokeSuspend$$inlined$collect$1$2", f = "MenuViewModel.kt", l = {}, m = "invokeSuspend")
public final class MenuProfileCollector extends SuspendLambda implements p_2<Object, Object, Object> {
    public final ChartGroupResult result;
    public final MenuViewModel viewModel;

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((MenuProfileCollector) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CurrentUserInfo userInfo = (CurrentUserInfo) this.result.data;
        MenuViewModel viewModel = this.viewModel;
        // config is stored before the state check, so it is updated even when the state is left as
        // it is.
        viewModel.config = userInfo;
        // Loading is set when hasLGO is true or lgoUrl is blank; otherwise it is set only when the
        // licence expiry date is already past. Example: hasLGO false, lgoUrl set and expiry
        // yesterday gives Loading, while an expiry that is null or tomorrow leaves the state
        // unchanged.
        if (!userInfo.hasLGO && !ViewUtilsKt.isBlank(userInfo.lgoUrl)) {
            SimpleDateFormat simpleDateFormat = DateUtils.isoFormatter;
            Date date = Calendar.getInstance().getTime();
            Date date2 = userInfo.lgoLicenseExpirationDate;
            boolean before = date2 != null ?  date2.before(date) : false;
            if (before) {
                viewModel.state.setValue(MenuViewModel.UiState.Loading.INSTANCE);
            }
        } else {
            viewModel.state.setValue(MenuViewModel.UiState.Loading.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public MenuProfileCollector(ChartGroupResult result, Continuation continuation, MenuViewModel menuViewModel) {
        super(continuation);
        this.result = result;
        this.viewModel = menuViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new MenuProfileCollector(this.result, continuation, this.viewModel);
    }
}
