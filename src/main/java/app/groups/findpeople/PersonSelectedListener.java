/*
 * Handles a tapped user in the find-people results by asking the view model to invite that
 * GroupUser into the group whose id the fragment holds; this listener changes no view itself.
 */
package app.groups.findpeople;

import com.dravilix.genius.presentation.screen.groups.find_people.InviteGroupFindPeopleFragment;

import app.group.model.GroupUser;

import app.function.l_2;

import xh.j_2;
import kotlin.reflect.KProperty;

public final class PersonSelectedListener extends j_2 implements l_2 {
    public final InviteGroupFindPeopleFragment fragment;

    public PersonSelectedListener(InviteGroupFindPeopleFragment inviteGroupFindPeopleFragment) {
        super(1);
        this.fragment = inviteGroupFindPeopleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GroupUser groupUser = (GroupUser) obj;
        KProperty<Object>[] propertyDelegateArr = InviteGroupFindPeopleFragment.propertyDelegates;
        InviteGroupFindPeopleFragment inviteGroupFindPeopleFragment = this.fragment;
        InviteGroupFindPeopleViewModel viewModel = inviteGroupFindPeopleFragment.getViewModel();
        String groupId = inviteGroupFindPeopleFragment.getGroupId();
        // The group id is read at tap time rather than stored in the listener.
        viewModel.inviteToGroup(groupId, groupUser);
        return lh.j_2.a;
    }
}
