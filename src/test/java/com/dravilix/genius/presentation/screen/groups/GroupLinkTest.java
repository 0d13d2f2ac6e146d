package com.dravilix.genius.presentation.screen.groups;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import app.group.model.Group2;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.AppLinkReceiverActivity;
import com.dravilix.genius.presentation.screen.groups.container.GroupContainerFragment;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.screen.home.HomeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Ben follows a link to Anna's group; Home joins him and opens the group. */
@RunWith(RobolectricTestRunner.class)
public class GroupLinkTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    @Test
    public void aGroupLinkJoinsTheGroup() throws Exception {
        Group2 group = GroupTestSupport.groupWithOpenSurvey();
        ScreenTestSupport.storeSession("ben@example.com", "ben-pass-1");
        Uri link = Uri.parse(System.getProperty("genius.backend") + "group/" + group.groupId);
        AppLinkReceiverActivity receiver = Robolectric.buildActivity(AppLinkReceiverActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).setup().get();
        ScreenTestSupport.idleUntil(() -> Shadows.shadowOf(receiver).peekNextStartedActivity() != null, 5_000);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                Shadows.shadowOf(receiver).getNextStartedActivity()).setup().get();
        ScreenTestSupport.idleUntil(() -> explore(home) != null, 5_000);
        ScreenTestSupport.idle(1_000);
        assertEquals(group.groupId, ((ExploreGroupFragment) explore(home)).getGroupId());
        Group2 joined = (Group2) ScreenTestSupport.call((scope, c) -> GroupTestSupport.groupRepo().fetchUserGroupById(group.groupId, c));
        assertEquals(2, joined.groupMembers.size());
    }

    private static Fragment explore(HomeActivity home) {
        Fragment container = home.getSupportFragmentManager().findFragmentByTag(GroupContainerFragment.class.getName());
        return container == null ? null : GroupTestSupport.child(container, ExploreGroupFragment.class);
    }
}
