/*
 * Handles the confirm button of the close-survey prompt that SurveyOrCloseAction shows to a group
 * owner whose survey has passed. On click it asks the explore view model to run
 * CloseSurveyCoroutineKt.closeSurvey for the captured group on a background context, under the
 * CLOSE_SURVEY request type.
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

public final class CloseSurveyPromptAction extends Lambda implements Function1 {

    public final ExploreGroupFragment fragment;
    public final Group2     group;

    public CloseSurveyPromptAction(Group2 group, ExploreGroupFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.group = group;
    }


    @Override
    public final Object invoke(Object obj) {
        // The clicked dialog must be non-null and must be a DialogInterface, otherwise the cast or
        // the check fails first.
        Intrinsics.checkNotNullParameter("it", (DialogInterface) obj);
        KProperty<Object>[] properties = ExploreGroupFragment.delegatedProperties;
        final ExploreGroupViewModel vm = fragment.getViewModel();
        // Throws NullPointerException when no view model is available, before the group is checked
        // or a request is launched.
        vm.getClass();
        Group2 group = this.group;
        Intrinsics.checkNotNullParameter("group", group);
        vm.launchWithBgContext(RequestType.CLOSE_SURVEY, (scope, completion) -> CloseSurveyCoroutineKt.closeSurvey(vm, group, (kotlin.coroutines.Continuation) completion));
        return Unit.INSTANCE;
    }
}
