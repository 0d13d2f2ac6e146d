/*
 * Runs the group screens as a user who has joined someone else's group. It goes from the groups
 * list into the group, then to its members, and removes one member through a confirmation dialog.
 * Two back-stack pops then return to the list. The test checks that the list still holds the one
 * group and that its member list has dropped to a single entry. The app is stopped after the test.
 */
package com.dravilix.genius.presentation.screen.groups;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.group.model.Group2;
import app.group.model.GroupItem;
import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.screen.groups.explore.members_owner_view.GroupMembersFragment;
import app.group.ui.GroupInvitesAdapter;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The owner removes Ben on the members screen; the groups list keeps the group, without Ben. */
@RunWith(RobolectricTestRunner.class)
public class RemoveMemberTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    @Test
    public void removingAMemberKeepsTheGroupListedWithoutTheMember() throws Exception {
        Group2 group = GroupTestSupport.groupWithOpenSurvey();
        ScreenTestSupport.storeSession("ben@example.com", "ben-pass-1");
        // The join runs after the session is stored. That gives the group the two members that the
        // two-row wait below depends on.
        ScreenTestSupport.call((scope, c) -> GroupTestSupport.groupRepo().joinToGroup(null, group.groupCode, c));
        Fragment container = GroupTestSupport.openGroupsTab();
        // Only the first row is tapped, so this step relies on the joined group being listed
        // first. The final check expects it to be the only row.
        GroupTestSupport.allGroups(container).getChildAt(0).performClick();
        ScreenTestSupport.idleUntil(() -> GroupTestSupport.child(container, ExploreGroupFragment.class) != null, 5_000);
        // This fixed pause comes after the group screen exists and before its view is searched for
        // the view-all link.
        ScreenTestSupport.idle(1_000);
        GroupTestSupport.child(container, ExploreGroupFragment.class).requireView().findViewById(R.id.viewAllTextView).performClick();
        ScreenTestSupport.idleUntil(() -> GroupTestSupport.child(container, GroupMembersFragment.class) != null, 5_000);
        RecyclerView members = GroupTestSupport.child(container, GroupMembersFragment.class).requireView().findViewById(R.id.membersRecyclerView);
        // Both member rows must be shown before an index is picked from them.
        ScreenTestSupport.idleUntil(() -> members.getChildCount() == 2, 5_000);
        // The two rows can come in either order, so the index is chosen by the name shown. For
        // example, if row 0 shows the other member, the index becomes 1.
        int ben = "Ben Okafor".equals(((TextView) members.getChildAt(0).findViewById(R.id.userNameTextView)).getText().toString()) ? 0 : 1;
        members.getChildAt(ben).performClick();
        ScreenTestSupport.idle(1_000);
        // The button is looked up one row below the tapped one. The test therefore expects the tap
        // to insert a row just after it: with the member at 0, the button is in row 1.
        members.getChildAt(ben + 1).findViewById(R.id.removeMemberButton).performClick();
        ScreenTestSupport.idle(500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog must leave a single row.
        ScreenTestSupport.idleUntil(() -> members.getChildCount() == 1, 5_000);

        // The first pop leaves the members screen and the second leaves the group screen, which
        // brings back the groups list.
        container.getChildFragmentManager().popBackStackImmediate();
        container.getChildFragmentManager().popBackStackImmediate();
        ScreenTestSupport.idle(1_000);
        GroupInvitesAdapter list = (GroupInvitesAdapter) GroupTestSupport.allGroups(container).getAdapter();
        assertEquals(1, list.getItemCount());
        // The group stays listed, but only one member remains in its stored member list.
        assertEquals(1, ((GroupItem) list.items.get(0)).group.groupMembers.size());
    }
}
