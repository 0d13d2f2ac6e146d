/*
 * Takes an open pulse survey straight from the group's row in the groups tab and checks the
 * result. Every slider in the survey view is set to the same value before submitting. The test
 * then waits for the pass screen and reads the score it shows. The app is stopped after the test.
 */
package com.dravilix.genius.presentation.screen.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.groups.survey.SurveyPassFragment;
import com.dravilix.genius.presentation.screen.groups.survey.TakeSurveyFragment;
import com.dravilix.genius.presentation.widget.survey_view.SurveyView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An open pulse survey is taken from the group's row in the groups tab, and its score shows. */
@RunWith(RobolectricTestRunner.class)
public class TakePulseTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    @Test
    public void theOpenSurveyIsTakenFromTheGroupsRowAndScored() throws Exception {
        // The returned group is not needed here. The test only needs a group with an open survey
        // to exist.
        GroupTestSupport.groupWithOpenSurvey();
        Fragment container = GroupTestSupport.openGroupsTab();
        GroupTestSupport.allGroups(container).getChildAt(0).findViewById(R.id.launchGeniusPulseButton).performClick();
        ScreenTestSupport.idle(1_500);
        // Screens are found in the container's child manager by their class name, which is their
        // tag.
        Fragment take = container.getChildFragmentManager().findFragmentByTag(TakeSurveyFragment.class.getName());
        SurveyView survey = take.requireView().findViewById(R.id.surveyView);
        // The survey's children are built after the screen opens, so the loop below must wait for
        // them.
        ScreenTestSupport.idleUntil(() -> survey.getChildCount() > 0, 5_000);
        for (int i = 0; i < survey.getChildCount(); i++) {
            // Only SeekBar children change. Any other child, such as a label, is skipped.
            if (survey.getChildAt(i) instanceof SeekBar) ((SeekBar) survey.getChildAt(i)).setProgress(7);
        }
        take.requireView().findViewById(R.id.submitButton).performClick();
        ScreenTestSupport.idleUntil(() -> container.getChildFragmentManager().findFragmentByTag(SurveyPassFragment.class.getName()) != null, 5_000);
        Fragment pass = container.getChildFragmentManager().findFragmentByTag(SurveyPassFragment.class.getName());
        assertNotNull(pass);
        ScreenTestSupport.idle(1_000);
        // With every slider at 7, the pass screen must show the score as the text "7.0".
        assertEquals("7.0", ((TextView) pass.requireView().findViewById(R.id.scoreTextView)).getText().toString());
    }
}
