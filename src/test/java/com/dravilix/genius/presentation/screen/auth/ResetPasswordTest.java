/*
 * Walks ResetPasswordActivity's pager, starting from a real click on LoginActivity's reset link.
 * submit types field values, taps a button and waits for the pager to reach a given page. setUp
 * swaps System.out for a buffer so the PIN the backend replacement prints can be read back, and
 * tearDown restores it. The full path reads that PIN, tries mismatched and then empty passwords,
 * then a matching pair, and checks that signing in opens DontHaveAccountActivity; the other test
 * checks the dialog shown for a wrong PIN.
 */
package com.dravilix.genius.presentation.screen.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.auth.legacy.reset_password.ResetPasswordActivity;
import com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.orhanobut.hawk.Hawk;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The password reset from the sign-in screen's "Forgot password?": e-mail, the PIN the backend replacement logs, the
 * new password twice (a try that fails shows only its own error).
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    /**
     * Collects everything printed to System.out while setUp's redirect is in place, including the
     * backend's log lines.
     */
    private final ByteArrayOutputStream backendLog = new ByteArrayOutputStream();
    /**
     * The original stream, kept so tearDown can put it back.
     */
    private final PrintStream console = System.out;
    private ResetPasswordActivity reset;

    @Before
    public void setUp() throws Exception {
        ScreenTestSupport.startBackend();
        // Only output printed after startBackend is captured; autoflush makes each printed line
        // visible to toString at once.
        System.setOut(new PrintStream(backendLog, true));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.resetPasswordTextView).performClick();
        // The reset screen is built from the intent the login screen started, so it gets whatever
        // extras that click set.
        reset = Robolectric.buildActivity(ResetPasswordActivity.class, Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        // System.out is restored before stopApp, so any later output reaches the console again.
        System.setOut(console);
        ScreenTestSupport.stopApp();
    }

    /** Types (field id, text) pairs into the page, taps its button and waits for the pager to show the given step. */
    private void submit(int button, int step, Object... fieldsAndTexts) throws InterruptedException {
        // Arguments alternate id and text; an odd count throws ArrayIndexOutOfBoundsException, and
        // a misplaced type throws ClassCastException.
        for (int i = 0; i < fieldsAndTexts.length; i += 2) {
            ((EditText) reset.findViewById((Integer) fieldsAndTexts[i])).setText((String) fieldsAndTexts[i + 1]);
        }
        reset.findViewById(button).performClick();
        ViewPager pager = reset.findViewById(R.id.viewPager);
        // Waiting for a page number also covers tries that must stay put; for example, a rejected
        // password leaves the pager on page 2.
        ScreenTestSupport.idleUntil(() -> pager.getCurrentItem() == step, 10_000);
        assertEquals(step, pager.getCurrentItem());
    }

    @Test
    public void newPasswordWithTheLoggedPinEndsOnDontHaveAccountAndSignsIn() throws Exception {
        submit(R.id.sendEmailButton, 1, R.id.emailEditText, "ben@example.com");
        // Captures the four-digit PIN from the line the backend printed for this account.
        Matcher pin = Pattern.compile("Password reset PIN for ben@example.com: (\\d{4})").matcher(backendLog.toString());
        assertTrue(backendLog.toString(), pin.find());
        submit(R.id.submitPinButton, 2, R.id.pinCodeEditText, pin.group(1));
        // The two passwords differ, so the pager stays on page 2.
        submit(R.id.submitButton, 2, R.id.passwordEditText, "NewPass-2026", R.id.retypePasswordEditText, "NewPass-2027");
        submit(R.id.submitButton, 2, R.id.passwordEditText, "", R.id.retypePasswordEditText, "");
        // Only the last try's error shows: the password is empty, the two match.
        assertNull(((TextInputLayout) reset.findViewById(R.id.retypePasswordTextInput)).getError());
        // Matching passwords move the pager to page 3, which holds the sign-in button.
        submit(R.id.submitButton, 3, R.id.passwordEditText, "NewPass-2026", R.id.retypePasswordEditText, "NewPass-2026");
        reset.findViewById(R.id.signInButton).performClick();
        Intent next = StartFlowTest.nextStarted(reset, 10_000);
        assertEquals(DontHaveAccountActivity.class.getName(), next.getComponent().getClassName());
        // The app signs the unlicensed user out again after opening that screen; the new password signs in after that.
        ScreenTestSupport.idleUntil(() -> Hawk.<String>get("access_token_key", "").isEmpty(), 10_000);
        // Signing in with the new password shows the backend stored it.
        ScreenTestSupport.storeSession("ben@example.com", "NewPass-2026");
    }

    @Test
    public void wrongPinShowsTheBackendsMessage() throws Exception {
        submit(R.id.sendEmailButton, 1, R.id.emailEditText, "ben@example.com");
        // A wrong PIN keeps the pager on page 1, and the backend's message appears in a dialog.
        submit(R.id.submitPinButton, 1, R.id.pinCodeEditText, "0000");
        ScreenTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 10_000);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("The code you entered is not valid.", message.getText().toString());
    }
}
