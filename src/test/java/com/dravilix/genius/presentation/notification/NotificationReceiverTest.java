/*
 * Checks that a push message whose data holds a title and a body is posted through the
 * NotificationManager with that title, and that the body's escaped "\n" becomes a real line break.
 */
package com.dravilix.genius.presentation.notification;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.dravilix.genius.ScreenTestSupport;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A push message with a title and a body is shown as a notification, its "\n" turned into line breaks. */
@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    @Test
    public void messageWithTitleAndBodyPostsANotification() {
        // The user allowed notifications (HomeActivity asks for it).
        Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // Building the messaging service through Robolectric gives it a context; onMessageReceived
        // is then called directly, with no messaging connection involved.
        NotificationReceiver receiver = Robolectric.buildService(NotificationReceiver.class).create().get();
        Bundle data = new Bundle();
        data.putString("type", "outcome");
        data.putString("title", "Outcome due");
        // The Java literal holds a backslash followed by n, not a newline; the assertion below
        // expects an actual newline in the shown text.
        data.putString("body", "First line\\nSecond line");
        receiver.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification; if nothing was posted, get(0) throws
        // IndexOutOfBoundsException and the test fails there.
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Outcome due", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("First line\nSecond line", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
