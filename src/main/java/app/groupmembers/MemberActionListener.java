package app.groupmembers;

import android.content.DialogInterface;

import app.group.model.GroupRole;
import app.group.model.GroupUser;
import app.group.ui.GroupActionListener;
import app.request.RequestType;
import app.util.AppHelper;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.members_owner_view.GroupMembersFragment;
import kotlin.reflect.KProperty;

/**
 * Maps actions on group member rows to view-model calls, using the fragment's current group id.
 */
public final class MemberActionListener implements GroupActionListener {
    public final GroupMembersFragment fragment;

    public MemberActionListener(GroupMembersFragment groupMembersFragment) {
        this.fragment = groupMembersFragment;
    }

    @Override
    public final void onAccept(GroupUser groupUser) {
        xh.i_2.f("groupUser", groupUser);
        KProperty<Object>[] callbacksKPropertyArr = GroupMembersFragment.delegatedProperties;
        GroupMembersFragment groupMembersFragment = this.fragment;
        GroupMembersViewModel viewModel = groupMembersFragment.getViewModel();
        String str = groupMembersFragment.getGroupId3();
        // Accepting a member sets their role to MEMBER through the same path used for any role
        // change.
        GroupRole groupRole = GroupRole.MEMBER;
        viewModel.changeMembersRole(str, groupUser.memberId, groupRole);
    }

    @Override
    public final void onDecline(GroupUser groupUser) {
        xh.i_2.f("groupUser", groupUser);
        KProperty<Object>[] callbacksKPropertyArr = GroupMembersFragment.delegatedProperties;
        GroupMembersFragment groupMembersFragment = this.fragment;
        GroupMembersViewModel viewModel = groupMembersFragment.getViewModel();
        String str = groupMembersFragment.getGroupId3();
        GroupRole groupRole = GroupRole.OWNER;
        viewModel.changeMembersRole(str, groupUser.memberId, groupRole);
    }

    /**
     * Tapping a member never removes them directly. It only opens a yes/no confirmation dialog.
     */
    @Override
    public final void onItemClick(GroupUser groupUser) {
        xh.i_2.f("groupUser", groupUser);
        GroupMembersFragment groupMembersFragment = this.fragment;
        String string = groupMembersFragment.getString(R.string.are_you_sure_you_want_remove_this_member);
        xh.i_2.e("getString(R.string.are_y\u2026_want_remove_this_member)", string);
        String string2 = groupMembersFragment.getString(R.string.yes);
        xh.i_2.e("getString(R.string.yes)", string2);
        String string3 = groupMembersFragment.getString(R.string.no);
        xh.i_2.e("getString(R.string.no)", string3);
        // Removal happens only inside this dialog callback.
        AppHelper.showFragmentDialog(groupMembersFragment, string, string2, string3, new wh.l_2() {
            @Override
            public final Object invoke(Object obj) {
                DialogInterface it = (DialogInterface) obj;
                xh.i_2.f("it", it);
                KProperty<Object>[] callbacksKPropertyArr = GroupMembersFragment.delegatedProperties;
                GroupMembersViewModel viewModel = fragment.getViewModel();
                // The group id is read when the dialog callback runs, not at the tap. The member
                // comes from the groupUser captured at the tap.
                String str = fragment.getGroupId3();
                String str2 = groupUser.memberId;
                viewModel.getClass();
                xh.i_2.f("memberId", str2);
                // Runs the removal in the background under REMOVE_FROM_GROUP. A null is passed as
                // the new coroutine's continuation.
                viewModel.launchWithBgContext(RequestType.REMOVE_FROM_GROUP, (scope, completion) -> RemoveMemberCoroutineKt.removeMember(viewModel, str, str2, completion));
                return lh.j_2.a;
            }
        }, 81);
    }
}
