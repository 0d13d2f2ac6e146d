/*
 * Works like the decline listener: for the given group item it passes an AcceptInvitationCoroutine
 * to gi.f_2.c, with the fragment's view model as the scope, and asks for no confirmation.
 */
package all_groups;

import com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsFragment;

import app.group.model.GroupItem;
import base.viewmodel.BaseViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupItemClickListener extends Lambda implements Function1 {
    public final AllGroupsFragment fragment;

    public GroupItemClickListener(AllGroupsFragment allGroupsFragment) {
        super(1);
        this.fragment = allGroupsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GroupItem groupItem = (GroupItem) obj;
        Intrinsics.f("it", groupItem);
        int i = AllGroupsFragment.initialIndex;
        // getViewModel is read on every call rather than stored in a field, so each click uses
        // whatever view model the fragment returns at that moment.
        AllGroupsViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        gi.f_2.c((kotlinx.coroutines.CoroutineScope) viewModel, null, (scope, completion) -> new AcceptInvitationCoroutine(viewModel, groupItem).invoke((kotlin.coroutines.Continuation) completion), 3);
        return Unit.INSTANCE;
    }
}
