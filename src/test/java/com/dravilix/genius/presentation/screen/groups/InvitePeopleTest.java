package com.dravilix.genius.presentation.screen.groups;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.group.model.Group2;
import app.groups.findpeople.InviteGroupFindPeopleViewModel.ViewState;
import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.screen.groups.find_people.InviteGroupFindPeopleFragment;
import com.dravilix.genius.presentation.screen.groups.invite_group.InviteGroupFragment;
import com.dravilix.genius.presentation.screen.home.HomeActivity;
import java.util.stream.IntStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The owner finds Ben from the group screen's invite (the paging ends after the last page, and a new query pages
 * from its first), invites him, and Ben's groups tab shows Anna's invitation.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitePeopleTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    @Test
    public void aSearchListsBenAndTheInvitationReachesHim() throws Exception {
        // The sample data with 25 more people, all found by "mail".
        ScreenTestSupport.startBackend("accounts", IntStream.rangeClosed(1, 25).mapToObj(i -> String.format("{userId: 'u-%d', "
                + "email: 'member%d@mail.example', password: 'pass-%d', firstName: 'Member', lastName: '%d'}", i, i, i, i)).toList());
        Group2 group = GroupTestSupport.groupWithOpenSurvey();
        Fragment container = GroupTestSupport.openGroupsTab();
        GroupTestSupport.allGroups(container).getChildAt(0).performClick();
        ScreenTestSupport.idleUntil(() -> GroupTestSupport.child(container, ExploreGroupFragment.class) != null, 5_000);
        ScreenTestSupport.idle(1_000);
        GroupTestSupport.child(container, ExploreGroupFragment.class).requireView().findViewById(R.id.inviteButton).performClick();
        ScreenTestSupport.idle(1_000);
        GroupTestSupport.child(container, InviteGroupFragment.class).requireView().findViewById(R.id.findPeopleButton).performClick();
        ScreenTestSupport.idle(1_000);
        InviteGroupFindPeopleFragment find = (InviteGroupFindPeopleFragment) GroupTestSupport.child(container, InviteGroupFindPeopleFragment.class);
        RecyclerView people = find.requireView().findViewById(R.id.findPeopleRecyclerView);
        // The empty search lists everyone but Anna on two pages; then no other page is asked for.
        assertEquals(27, scrollToTheEnd(find, people));
        // A new query pages again from its first page: its second page (skip=20) lists the last five.
        ((EditText) find.requireView().findViewById(R.id.searchEditText)).setText("mail");
        ScreenTestSupport.idleUntil(() -> find.inviteGroupFindPeopleAdapter.getItemCount() < 27, 5_000);
        assertEquals(25, scrollToTheEnd(find, people));
        ((EditText) find.requireView().findViewById(R.id.searchEditText)).setText("ben");
        ScreenTestSupport.idleUntil(() -> people.getChildCount() == 1, 5_000);
        assertEquals("Ben Okafor", ((TextView) people.getChildAt(0).findViewById(R.id.userNameTextView)).getText().toString());
        people.getChildAt(0).findViewById(R.id.invitationStatusButton).performClick();
        ScreenTestSupport.idleUntil(() -> "Invited".contentEquals(inviteStatus(people)), 5_000);
        assertEquals("Invited", inviteStatus(people));

        ScreenTestSupport.storeSession("ben@example.com", "ben-pass-1");
        Fragment bens = GroupTestSupport.openGroupsTab(Robolectric.buildActivity(HomeActivity.class).setup().get());
        TextView inviter = GroupTestSupport.allGroups(bens).getChildAt(0).findViewById(R.id.inviterNameTextView);
        assertEquals("Anna Berg invited you to join this group", inviter.getText().toString());
        GroupTestSupport.allGroups(bens).getChildAt(0).findViewById(R.id.acceptButton).performClick();
        ScreenTestSupport.idleUntil(() -> GroupTestSupport.allGroups(bens).getChildAt(0)
                .findViewById(R.id.invitationViewGroup).getVisibility() == View.GONE, 5_000);
        Group2 joined = (Group2) ScreenTestSupport.call((scope, c) -> GroupTestSupport.groupRepo().fetchUserGroupById(group.groupId, c));
        assertEquals(2, joined.groupMembers.size());
    }

    /** Scrolls the list to its end until no page comes; then no other page is asked for. The count of people listed. */
    private static int scrollToTheEnd(InviteGroupFindPeopleFragment find, RecyclerView people) throws InterruptedException {
        return ScreenTestSupport.scrollToTheEnd(people, find.getViewModel().getViewState(), ViewState.UsersLoaded.class);
    }

    private static String inviteStatus(RecyclerView people) {
        return ((TextView) people.getChildAt(0).findViewById(R.id.invitationStatusButton)).getText().toString();
    }
}
