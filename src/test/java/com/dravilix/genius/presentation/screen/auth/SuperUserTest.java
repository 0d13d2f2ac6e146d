/*
 * Replays a saved super-user session from sign-in to the no-licence screen. Each screen is built
 * from the Intent the one before it started, obtained with StartFlowTest.nextStarted, so the chain
 * Login, SwitchUser, SuperUser, DontHaveAccount stops at the first step that starts the wrong
 * screen or none. The backend starts inside the test, and tearDown stops the app after it.
 */
package com.dravilix.genius.presentation.screen.auth;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity;
import com.dravilix.genius.presentation.screen.auth.sso_auth.super_user.SuperUserActivity;
import com.dravilix.genius.presentation.screen.auth.sso_auth.switch_user.SwitchUserActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A saved super-user session goes on as that user, who signs in as a client without the licence. */
@RunWith(RobolectricTestRunner.class)
public class SuperUserTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    @Test
    public void savedSuperUserSignsInAsAClientAndEndsOnDontHaveAccount() throws Exception {
        ScreenTestSupport.startBackend();
        // The session and the flag below must be stored before LoginActivity is built, because
        // setup() runs its create and resume at once.
        ScreenTestSupport.storeSession("super@example.com", "super-pass-1");
        Hawk.put("has_logged_user_key", true); // what the sign-in stores for a super user
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SwitchUserActivity switchUser = Robolectric.buildActivity(SwitchUserActivity.class,
                StartFlowTest.nextStarted(login, 5_000)).setup().get();
        switchUser.findViewById(R.id.oldUserButton).performClick();
        SuperUserActivity superUser = Robolectric.buildActivity(SuperUserActivity.class,
                StartFlowTest.nextStarted(switchUser, 5_000)).setup().get();
        // Two seconds of idling let the screen fill in the current user before its button text is
        // read.
        ScreenTestSupport.idle(2_000);
        assertEquals("super@example.com", ((TextView) superUser.findViewById(R.id.currentUserButton)).getText().toString());
        ((EditText) superUser.findViewById(R.id.clientEmailEditText)).setText("anna@example.com");
        // Only the client's email is typed; no password is entered to sign in as the client.
        superUser.findViewById(R.id.signInAsSuperUserButton).performClick();
        assertEquals(DontHaveAccountActivity.class.getName(),
                StartFlowTest.nextStarted(superUser, 10_000).getComponent().getClassName());
    }
}
