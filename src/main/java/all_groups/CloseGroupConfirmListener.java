/*
 * Runs when the user confirms the close prompt that ConfirmCloseGroupDialog builds. It holds the
 * fragment and the chosen group, fetches the fragment's AllGroupsViewModel, and hands a
 * CloseGeniusPulseCoroutine for that group to gi.f_2.c, with the view model cast to
 * CoroutineScope.
 */
package all_groups;

import android.content.DialogInterface;

import com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsFragment;

import app.group.model.GroupItem;
import base.viewmodel.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseGroupConfirmListener extends Lambda implements wh.l_2 {
    public final AllGroupsFragment fragment;
    public final GroupItem groupItem;

    public CloseGroupConfirmListener(AllGroupsFragment allGroupsFragment, GroupItem groupItem) {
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
        // The lambda ignores its scope argument and builds a fresh CloseGeniusPulseCoroutine on
        // each call, passing only the completion on to it.
        gi.f_2.c((kotlinx.coroutines.CoroutineScope) viewModel, null, (scope, completion) -> new CloseGeniusPulseCoroutine(viewModel, groupItem).invoke((kotlin.coroutines.Continuation) completion), 3);
        return Unit.INSTANCE;
    }
}
