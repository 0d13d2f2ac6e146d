/*
 * Puts two answered and closed pulse surveys on one group through GroupRepo, then opens the group
 * from the groups tab and checks the score rows of HorizontalScoreView, the chart detail started
 * from the group screen, and row selection. answerAndClose answers both questions of the group's
 * survey and closes it; launching another survey between its two calls gives a newer set of
 * answers, 6 and 9, beside the older 8 and 5.
 */
package com.dravilix.genius.presentation.screen.groups;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.group.model.Group2;
import app.group.repository.GroupRepo;
import app.model.request.SurveyAnswerRequestBody;
import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailActivity;
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Two closed pulse surveys' results, opened from the groups tab: a score row a question from the newest survey, the
 * chart detail of the selected question, and a tap on a row selects its question.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupResultsTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    @Test
    public void twoClosedSurveysShowTheNewestScoresAndTheChartDetailOfTheSelectedQuestion() throws Exception {
        Group2 group = GroupTestSupport.groupWithOpenSurvey();
        GroupRepo groups = GroupTestSupport.groupRepo();
        String first = group.survey.surveyQuestions.get(0).questionId;
        String second = group.survey.surveyQuestions.get(1).questionId;
        // The first survey gets 8 for the first question and 5 for the second.
        answerAndClose(groups, group.groupId, first, 8f, second, 5f);
        ScreenTestSupport.call((scope, c) -> groups.launchSurvey(group.groupId, c));
        // The second survey's answers, 6 and 9, are the ones the rows must show.
        answerAndClose(groups, group.groupId, first, 6f, second, 9f);

        Fragment container = GroupTestSupport.openGroupsTab();
        GroupTestSupport.allGroups(container).getChildAt(0).performClick();
        // Polls until the group screen has its score view and both rows are in it.
        ScreenTestSupport.idleUntil(() -> scoreView(container) != null && scoreView(container).getChildCount() == 2, 5_000);
        HorizontalScoreView scores = scoreView(container);
        // 6.0 and 9.0 are the newest survey's scores, not the older 8.0 and 5.0.
        assertEquals("6.0", ((TextView) scores.getChildAt(0).findViewById(R.id.scoreTextView)).getText().toString());
        assertEquals("9.0", ((TextView) scores.getChildAt(1).findViewById(R.id.scoreTextView)).getText().toString());
        // Only the expanded row shows its title, so the second row's title is hidden.
        assertEquals(View.GONE, scores.getChildAt(1).findViewById(R.id.titleTextView).getVisibility());

        // The first row starts expanded: the chart detail opens on its question, and Back hands the question back.
        Fragment explore = container.getChildFragmentManager().findFragmentByTag(ExploreGroupFragment.class.getName());
        explore.requireView().findViewById(R.id.viewChartButton).performClick();
        ScreenTestSupport.idle(500);
        // The click only queues the start; the test builds ChartDetailActivity itself from that
        // Intent.
        Intent detailIntent = Shadows.shadowOf(explore.requireActivity()).getNextStartedActivity();
        ChartDetailActivity detail = Robolectric.buildActivity(ChartDetailActivity.class, detailIntent).setup().get();
        ScreenTestSupport.idle(2_000);
        assertEquals(group.survey.surveyQuestions.get(0).question,
                ((TextView) detail.findViewById(R.id.autoCompleteTextView)).getText().toString());
        // Back makes the detail set its result, whose selected_question_id extra must name the
        // first question, the one it showed.
        detail.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(first, Shadows.shadowOf(detail).getResultIntent().getStringExtra("selected_question_id"));

        // Tapping the second row moves the selection to its question, and the titles swap: the
        // second row's shows and the first row's hides.
        scores.getChildAt(1).performClick();
        ScreenTestSupport.idle(1_000);
        assertEquals(second, scores.getCurrentSelectedQuestionId());
        assertEquals(View.VISIBLE, scores.getChildAt(1).findViewById(R.id.titleTextView).getVisibility());
        assertEquals(View.GONE, scores.getChildAt(0).findViewById(R.id.titleTextView).getVisibility());
    }

    private static void answerAndClose(GroupRepo groups, String groupId, String first, float firstAnswer, String second,
            float secondAnswer) throws Exception {
        ArrayList<SurveyAnswerRequestBody> answers = new ArrayList<>();
        answers.add(new SurveyAnswerRequestBody(first, firstAnswer));
        answers.add(new SurveyAnswerRequestBody(second, secondAnswer));
        ScreenTestSupport.call((scope, c) -> groups.passSurvey(groupId, answers, c));
        // closeSurvey takes the group object, so the group is fetched again after the answers are
        // passed and that copy is handed on.
        Group2 passed = (Group2) ScreenTestSupport.call((scope, c) -> groups.fetchUserGroupById(groupId, c));
        ScreenTestSupport.call((scope, c) -> groups.closeSurvey(passed, c));
    }

    private static HorizontalScoreView scoreView(Fragment container) {
        Fragment explore = container.getChildFragmentManager().findFragmentByTag(ExploreGroupFragment.class.getName());
        // Null until the group screen is added and has a view, so the poll can run before it
        // opens.
        return explore == null || explore.getView() == null ? null : explore.getView().findViewById(R.id.horizontalScoreView);
    }
}
