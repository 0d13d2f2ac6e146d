/*
 * Builds DontHaveAccountActivity, checks that its contact text equals the contact_us string, that
 * tapping it starts a chooser wrapping a mailto ACTION_SENDTO intent, and that the close icon
 * finishes the activity.
 */
package com.dravilix.genius.presentation.screen.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The "Don't have an account" screen shows its text, starts the contact e-mail and closes. */
@RunWith(RobolectricTestRunner.class)
public class DontHaveAccountActivityTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    @Test
    public void contactUsStartsTheEmailAndCloseFinishes() {
        DontHaveAccountActivity activity = Robolectric.buildActivity(DontHaveAccountActivity.class).setup().get();
        TextView contactUs = activity.findViewById(R.id.contactUsTextView);
        assertEquals(activity.getString(R.string.contact_us), contactUs.getText().toString());

        contactUs.performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser carries the intent it offers in EXTRA_INTENT, so the e-mail intent is read
        // from there.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());

        activity.findViewById(R.id.closeIcon).performClick();
        // isFinishing turns true as soon as finish() is called, without the destroy lifecycle
        // having to run.
        assertTrue(activity.isFinishing());
    }
}
