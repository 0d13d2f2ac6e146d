/*
 * Closes a launched pulse as the group owner from the first row of the groups list, then checks
 * the row through GroupTestSupport.allGroups and the group screen through GroupTestSupport.child.
 * Waits go through ScreenTestSupport, and tearDown stops the app after the test.
 */
package com.dravilix.genius.presentation.screen.groups;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Once the owner closes the pulse from its row, neither the row nor the group screen offers Take or Close. */
@RunWith(RobolectricTestRunner.class)
public class ClosedPulseTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    @Test
    public void aClosedPulseOffersNoTakeOrClose() throws Exception {
        GroupTestSupport.groupWithOpenSurvey();
        Fragment container = GroupTestSupport.openGroupsTab();
        GroupTestSupport.allGroups(container).getChildAt(0).findViewById(R.id.closePulseButton).performClick();
        // Half a second lets the confirmation dialog appear before ShadowDialog returns the latest
        // one.
        ScreenTestSupport.idle(500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls for up to five seconds for the hidden button instead of idling a fixed time.
        ScreenTestSupport.idleUntil(() -> GroupTestSupport.allGroups(container).getChildAt(0)
                .findViewById(R.id.closePulseButton).getVisibility() == View.GONE, 5_000);
        // The row is looked up again, since the list may have rebound its first child after the
        // close.
        View row = GroupTestSupport.allGroups(container).getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.closePulseButton).getVisibility());
        assertEquals("Launch Genius Pulse", ((TextView) row.findViewById(R.id.launchGeniusPulseButton)).getText().toString());

        row.performClick();
        ScreenTestSupport.idleUntil(() -> GroupTestSupport.child(container, ExploreGroupFragment.class) != null, 5_000);
        // Once the group screen has its view, one more second lets its content load before its
        // buttons are read.
        ScreenTestSupport.idle(1_000);
        View explore = GroupTestSupport.child(container, ExploreGroupFragment.class).requireView();
        assertEquals("Launch Genius Pulse", ((TextView) explore.findViewById(R.id.surveyButton)).getText().toString());
        assertEquals(View.GONE, explore.findViewById(R.id.closeGeniusPulseButton).getVisibility());
    }
}
