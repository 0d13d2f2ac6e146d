/*
 * Runs two launch-path checks under Robolectric against a backend that setUp starts before each
 * test and tearDown stops, with the app, after it. Each test builds one screen, acts on it, then
 * calls nextStarted to wait for the Intent that screen starts and compares that Intent's target
 * class; SuperUserTest reuses nextStarted the same way.
 */
package com.dravilix.genius.presentation.screen.auth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity;
import com.dravilix.genius.presentation.screen.splash.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * From the launcher: the splash screen opens the sign-in, and a sign-in without the licence ends on the "Don't have an
 * account" screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.startBackend();
    }

    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    /**
     * Polls through ScreenTestSupport.idleUntil, limited to millis, for a started activity on the
     * shadow and returns that Intent. getNextStartedActivity consumes it, so a later call waits
     * for a newer start. The one-element array carries the value out, since a lambda cannot assign
     * a local variable.
     */
    public static Intent nextStarted(Activity activity, long millis) throws InterruptedException {
        Intent[] next = new Intent[1];
        ScreenTestSupport.idleUntil(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    @Test
    public void splashOpensSignIn() throws Exception {
        // setup() takes the splash through create, start and resume, so whatever it starts on
        // launch happens from here on.
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = nextStarted(splash, 5_000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Besides starting sign-in, the splash itself must be finishing.
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void signInWithoutLicenceOpensDontHaveAccount() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.emailEditText)).setText("anna@example.com");
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("anna-pass-1");
        login.findViewById(R.id.signInButton).performClick();
        // Ten seconds, twice the splash wait, leaves room for the sign-in to reach the backend.
        Intent next = nextStarted(login, 10_000);
        assertEquals(DontHaveAccountActivity.class.getName(), next.getComponent().getClassName());
    }
}
