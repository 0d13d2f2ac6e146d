/*
 * Covers three ways Ben, a second account, reaches a group Anna made with an open survey: an app
 * link handled by AppLinkReceiverActivity, the group code typed into JoinGroupFragment first
 * offline and then online, and a tapped survey push for a group he has not joined.
 * GroupTestSupport.groupWithOpenSurvey starts the backend and creates the group under Anna's
 * session, so Ben's session is stored after it and every screen built later runs as him. The
 * explore helper finds the group screen inside Home's groups container.
 */
package com.dravilix.genius.presentation.screen.groups;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import androidx.fragment.app.Fragment;
import app.group.model.Group2;
import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.AppLinkReceiverActivity;
import com.dravilix.genius.presentation.notification.NotificationReceiver;
import com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsFragment;
import com.dravilix.genius.presentation.screen.groups.container.GroupContainerFragment;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.screen.groups.join_group.JoinGroupFragment;
import com.dravilix.genius.presentation.screen.home.HomeActivity;
import com.dravilix.genius.presentation.widget.passcode_view.PassCodeView;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Ben joins Anna's group by a link or by its code; Home opens the group. A survey notification opens a group. */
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
        // The link is the backend address from the genius.backend system property, then group/ and
        // the id, wrapped below in an ACTION_VIEW Intent.
        Uri link = Uri.parse(System.getProperty("genius.backend") + "group/" + group.groupId);
        AppLinkReceiverActivity receiver = Robolectric.buildActivity(AppLinkReceiverActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).setup().get();
        // peekNextStartedActivity leaves the Intent in place while polling; getNextStartedActivity
        // then takes it to build Home.
        ScreenTestSupport.idleUntil(() -> Shadows.shadowOf(receiver).peekNextStartedActivity() != null, 5_000);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                Shadows.shadowOf(receiver).getNextStartedActivity()).setup().get();
        ScreenTestSupport.idleUntil(() -> explore(home) != null, 5_000);
        // One more second lets the group screen settle before its id is read.
        ScreenTestSupport.idle(1_000);
        assertEquals(group.groupId, ((ExploreGroupFragment) explore(home)).getGroupId());
        Group2 joined = (Group2) ScreenTestSupport.call((scope, c) -> GroupTestSupport.groupRepo().fetchUserGroupById(group.groupId, c));
        // Two members: Anna, whose session created the group, and Ben.
        assertEquals(2, joined.groupMembers.size());
    }

    @Test
    public void theGroupCodeSentOfflineLeavesTheScreenFreeAndJoinsOnceOnline() throws Exception {
        Group2 group = GroupTestSupport.groupWithOpenSurvey();
        ScreenTestSupport.storeSession("ben@example.com", "ben-pass-1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home is built directly under Ben's session, and the groups tab is opened on it rather
        // than through openHome.
        Fragment container = GroupTestSupport.openGroupsTab(home);
        container.getChildFragmentManager().findFragmentByTag(AllGroupsFragment.class.getName()).requireView()
                .findViewById(R.id.joinGroupButton).performClick();
        ScreenTestSupport.idle(1_000);
        View join = GroupTestSupport.child(container, JoinGroupFragment.class).requireView();
        ((PassCodeView) join.findViewById(R.id.pcvPassCode)).setEnteredCode(group.groupCode);
        // The network goes off only after the code is entered, so the submit alone meets it
        // offline.
        ScreenTestSupport.network(false);
        join.findViewById(R.id.submitButton).performClick();
        ScreenTestSupport.idle(1_500);
        assertEquals(home.getString(R.string.no_internet), ((TextView) join.findViewById(R.id.noNetworkTextView)).getText().toString());
        // The progress overlay, which takes the taps, is gone again.
        assertEquals(View.GONE, join.findViewById(R.id.progressContainerView).getVisibility());
        // Back online, one idle second passes before the same screen, free to take taps again,
        // submits the code a second time.
        ScreenTestSupport.network(true);
        ScreenTestSupport.idle(1_000);
        join.findViewById(R.id.submitButton).performClick();
        ScreenTestSupport.idleUntil(() -> explore(home) != null, 5_000);
        assertEquals(group.groupId, ((ExploreGroupFragment) explore(home)).getGroupId());
    }

    @Test
    public void aSurveyNotificationOfAGroupBenIsNotInTellsHimWhy() throws Exception {
        Group2 group = GroupTestSupport.groupWithOpenSurvey();
        ScreenTestSupport.storeSession("ben@example.com", "ben-pass-1");
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The push reaches NotificationReceiver directly as a RemoteMessage whose data holds type,
        // groupId, title and body.
        Bundle data = new Bundle();
        data.putString("type", "surveyLaunched");
        data.putString("groupId", group.groupId);
        data.putString("title", "Pulse team");
        data.putString("body", "A survey was launched");
        Robolectric.buildService(NotificationReceiver.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The first posted notification's content Intent is the one a tap would deliver.
        Intent tapped = Shadows.shadowOf(Shadows.shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // Home opened from the tapped Intent answers with a dialog, read below through
        // ShadowDialog.
        Robolectric.buildActivity(HomeActivity.class, tapped).setup();
        ScreenTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5_000);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("You are not a member of this group.", message.getText().toString());
    }

    private static Fragment explore(HomeActivity home) {
        // Returns null until Home has added the groups container, so polls can call it from the
        // start.
        Fragment container = home.getSupportFragmentManager().findFragmentByTag(GroupContainerFragment.class.getName());
        return container == null ? null : GroupTestSupport.child(container, ExploreGroupFragment.class);
    }
}
