/*
 * Confirms launching a survey for a group owner whose group has no survey yet. On click, only the
 * captured group's id is passed to LaunchSurveyCoroutineKt.launchSurvey, which the view model runs
 * on a background context under the LAUNCH_SURVEY request type.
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

public final class LaunchSurveyConfirmAction extends Lambda implements Function1 {

    public final ExploreGroupFragment fragment;
    public final Group2     group;

    public LaunchSurveyConfirmAction(Group2 group, ExploreGroupFragment fragment) {
        super(1);
        this.fragment = fragment;
        this.group = group;
    }


    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter("it", (DialogInterface) obj);
        KProperty<Object>[] properties = ExploreGroupFragment.delegatedProperties;
        final ExploreGroupViewModel vm = fragment.getViewModel();
        // Only the id, not the whole group, is captured by the coroutine lambda. It is read when
        // the button fires.
        String  groupId = this.group.groupId;
        vm.getClass();
        // A null id fails here, after the view model null check and before anything is launched.
        Intrinsics.checkNotNullParameter("groupId", groupId);
        vm.launchWithBgContext(RequestType.LAUNCH_SURVEY, (scope, completion) -> LaunchSurveyCoroutineKt.launchSurvey(vm, groupId, (kotlin.coroutines.Continuation) completion));
        return Unit.INSTANCE;
    }
}
