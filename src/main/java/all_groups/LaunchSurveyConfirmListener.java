/*
 * Runs when the launch prompt from ConfirmLaunchPulseDialog is confirmed. It takes the fragment's
 * view model and the stored group, and starts a LaunchGeniusPulseCoroutine through
 * launchWithBgContext tagged with RequestType.LAUNCH_SURVEY.
 */
package all_groups;

import android.content.DialogInterface;

import com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsFragment;

import app.group.model.GroupItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.request.RequestType;

public final class LaunchSurveyConfirmListener extends Lambda implements wh.l_2 {
    public final AllGroupsFragment fragment;
    public final GroupItem groupItem;

    public LaunchSurveyConfirmListener(AllGroupsFragment allGroupsFragment, GroupItem groupItem) {
        super(1);
        this.fragment = allGroupsFragment;
        this.groupItem = groupItem;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.f("it", (DialogInterface) obj);
        int i = AllGroupsFragment.initialIndex;
        AllGroupsViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        GroupItem groupItem = this.groupItem;
        Intrinsics.f("groupItem", groupItem);
        // Unlike the close, accept and decline paths, this goes through the view model's own
        // launchWithBgContext with a request type instead of gi.f_2.c; the coroutine is built
        // fresh on each call.
        viewModel.launchWithBgContext(RequestType.LAUNCH_SURVEY, (scope, completion) -> new LaunchGeniusPulseCoroutine(viewModel, groupItem).invoke(completion));
        return Unit.INSTANCE;
    }
}
