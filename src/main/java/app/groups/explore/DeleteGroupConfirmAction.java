/*
 * Confirms the delete-group dialog. When the button fires, it reads the current group id from the
 * explore fragment and has the view model run DeleteGroupCoroutineKt.deleteGroup with it on a
 * background context, under the DELETE_GROUP request type.
 */
package app.groups.explore;

import android.content.DialogInterface;

import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;

import app.function.Function1;
import core.Unit;
import internal.Intrinsics;
import internal.Lambda;
import kotlin.reflect.KProperty;
import app.request.RequestType;

public final class DeleteGroupConfirmAction extends Lambda implements Function1 {

    public final ExploreGroupFragment fragment;

    public DeleteGroupConfirmAction(ExploreGroupFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter("it", (DialogInterface) obj);
        KProperty<Object>[] properties = ExploreGroupFragment.delegatedProperties;
        ExploreGroupFragment    fragment = this.fragment;
        final ExploreGroupViewModel vm    = fragment.getViewModel();
        // The id is read from the fragment at click time, not captured when the dialog was built.
        String  groupId = fragment.getGroupId();
        // Fails with NullPointerException if no view model was returned, so the delete is never
        // started.
        vm.getClass();
        vm.launchWithBgContext(RequestType.DELETE_GROUP, (scope, completion) -> DeleteGroupCoroutineKt.deleteGroup(vm, groupId, (kotlin.coroutines.Continuation) completion));
        return Unit.INSTANCE;
    }
}
