/*
 * Forwards the positive button of a close-survey confirmation dialog to the explore screen's view
 * model. The click closes the captured group's survey. The view model runs
 * CloseSurveyCoroutineKt.closeSurvey on a background context, tagged with the CLOSE_SURVEY request
 * type, and returns Unit.
 */
package app.groups.explore;

import android.content.DialogInterface;

import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;

import app.group.model.Group2;
import app.function.Function1;
import core.Unit;
import internal.Intrinsics;
import internal.Lambda;
import kotlin.reflect.KProperty;
import app.request.RequestType;

public final class CloseSurveyConfirmAction extends Lambda implements Function1 {

    public final ExploreGroupFragment fragment;
    public final Group2     group;

    public CloseSurveyConfirmAction(Group2 group, ExploreGroupFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.group = group;
    }


    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null DialogInterface. Any other value fails the cast or the
        // null check before a request is launched.
        Intrinsics.checkNotNullParameter("it", (DialogInterface) obj);
        KProperty<Object>[] properties = ExploreGroupFragment.delegatedProperties;
        final ExploreGroupViewModel vm = fragment.getViewModel();
        // Throws NullPointerException if the fragment has no view model, so nothing is launched in
        // that case.
        vm.getClass();
        Group2 group = this.group;
        Intrinsics.checkNotNullParameter("group", group);
        vm.launchWithBgContext(RequestType.CLOSE_SURVEY, (scope, completion) -> CloseSurveyCoroutineKt.closeSurvey(vm, group, (kotlin.coroutines.Continuation) completion));
        return Unit.INSTANCE;
    }
}
