package com.dravilix.genius.presentation.screen.groups;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.group.model.Group2;
import app.group.repository.GroupRepo;
import app.model.request.SurveyAnswerRequestBody;
import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView;
import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A closed pulse survey's results, opened from the groups tab: a score row a question, and a tap on a row selects
 * that question for the chart and its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupResultsTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    @Test
    public void aClosedSurveyShowsARowAQuestionAndATapSelectsIt() throws Exception {
        Group2 group = GroupTestSupport.groupWithOpenSurvey();
        GroupRepo groups = GroupTestSupport.groupRepo();
        String first = group.survey.surveyQuestions.get(0).questionId;
        String second = group.survey.surveyQuestions.get(1).questionId;
        ArrayList<SurveyAnswerRequestBody> answers = new ArrayList<>();
        answers.add(new SurveyAnswerRequestBody(first, 8f));
        answers.add(new SurveyAnswerRequestBody(second, 5f));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> groups.passSurvey(group.groupId, answers, c));
        Group2 passed = (Group2) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> groups.fetchUserGroupById(group.groupId, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> groups.closeSurvey(passed, c));

        Fragment container = GroupTestSupport.openGroupsTab();
        GroupTestSupport.allGroups(container).getChildAt(0).performClick();
        ScreenTestSupport.idleUntil(() -> scoreView(container) != null && scoreView(container).getChildCount() == 2, 5_000);
        HorizontalScoreView scores = scoreView(container);
        assertEquals("8.0", ((TextView) scores.getChildAt(0).findViewById(R.id.scoreTextView)).getText().toString());
        assertEquals("5.0", ((TextView) scores.getChildAt(1).findViewById(R.id.scoreTextView)).getText().toString());
        assertEquals(View.GONE, scores.getChildAt(1).findViewById(R.id.titleTextView).getVisibility());

        scores.getChildAt(1).performClick();
        ScreenTestSupport.idle(1_000);
        assertEquals(second, scores.getCurrentSelectedQuestionId());
        assertEquals(View.VISIBLE, scores.getChildAt(1).findViewById(R.id.titleTextView).getVisibility());
        assertEquals(View.GONE, scores.getChildAt(0).findViewById(R.id.titleTextView).getVisibility());
    }

    private static HorizontalScoreView scoreView(Fragment container) {
        Fragment explore = container.getChildFragmentManager().findFragmentByTag(ExploreGroupFragment.class.getName());
        return explore == null || explore.getView() == null ? null : explore.getView().findViewById(R.id.horizontalScoreView);
    }
}
