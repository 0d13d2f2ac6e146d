/*
 * Back-navigation callback bound to a GroupMembersFragment: e() forwards to the host activity's
 * onBackPressed, so the fragment must be attached to an activity when it runs.
 */
package app.groupmembers;

import com.dravilix.genius.presentation.screen.groups.explore.members_owner_view.GroupMembersFragment;

public final class BackPressListener extends xh.j_2 implements wh.a_2 {
    public final GroupMembersFragment fragment;

    @Override
    public final Object e() {
        fragment.requireActivity().onBackPressed();
        return lh.j_2.a;
    }

    public BackPressListener(GroupMembersFragment groupMembersFragment) {
        super(0);
        this.fragment = groupMembersFragment;
    }
}
