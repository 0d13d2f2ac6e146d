/*
 * Opens the privacy settings screen from the home menu and checks that the public option starts
 * checked. It then checks the private option and taps the end action, which closes the screen.
 * Finally it reopens the screen from the same menu fragment and expects private, not public, to be
 * checked.
 */
package com.dravilix.genius.presentation.screen.menu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.home.HomeTabsTest;
import com.dravilix.genius.presentation.screen.menu.privacy_settings.PrivacySettingsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The privacy choice saved from the menu is the one checked when the screen reopens. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    @Test
    public void aSavedChoiceIsCheckedWhenTheScreenReopens() throws Exception {
        Fragment menu = HomeTabsTest.openMenu();
        Fragment privacy = open(menu);
        assertTrue(((RadioButton) privacy.requireView().findViewById(R.id.publicPrivacySettingsRadioButton)).isChecked());
        privacy.requireView().findViewById(R.id.privatePrivacySettingsRadioButton).performClick();
        privacy.requireView().findViewById(R.id.endActionTextView).performClick();
        // The wait stops once the privacy fragment is no longer added, with 5_000 as its limit,
        // and the assertion below fails the test if the fragment was still added when the wait
        // ended.
        ScreenTestSupport.idleUntil(() -> !privacy.isAdded(), 5_000);
        assertFalse(privacy.isAdded());

        // The first fragment was removed, so the fragment found by tag here is the newly opened
        // screen, and its checked button must come from the choice made before.
        Fragment reopened = open(menu);
        assertTrue(((RadioButton) reopened.requireView().findViewById(R.id.privatePrivacySettingsRadioButton)).isChecked());
        assertFalse(((RadioButton) reopened.requireView().findViewById(R.id.publicPrivacySettingsRadioButton)).isChecked());
    }

    /**
     * Clicks the menu's privacy entry, idles 1_500 so the transaction runs, then looks the screen
     * up by its class-name tag in the menu's child fragment manager. A null result makes the
     * caller's requireView call throw.
     */
    private static Fragment open(Fragment menu) throws InterruptedException {
        menu.requireView().findViewById(R.id.privacySettingsTextView).performClick();
        ScreenTestSupport.idle(1_500);
        return menu.getChildFragmentManager().findFragmentByTag(PrivacySettingsFragment.class.getName());
    }
}
