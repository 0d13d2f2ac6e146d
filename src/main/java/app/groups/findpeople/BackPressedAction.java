/*
 * When invoked with no argument, asks the activity hosting the find-people invite screen to handle
 * a back press, just as a hardware back press would; requireActivity throws if the fragment is not
 * attached.
 */
package app.groups.findpeople;

import com.dravilix.genius.presentation.screen.groups.find_people.InviteGroupFindPeopleFragment;

import app.function.a_2;

import xh.j_2;

public final class BackPressedAction extends j_2 implements a_2 {
    public final InviteGroupFindPeopleFragment fragment;

    public BackPressedAction(InviteGroupFindPeopleFragment inviteGroupFindPeopleFragment) {
        super(0);
        this.fragment = inviteGroupFindPeopleFragment;
    }

    @Override
    public final Object e() {
        this.fragment.requireActivity().onBackPressed();
        return lh.j_2.a;
    }
}
