package com.dravilix.genius.presentation.screen.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.group.model.Group2;
import app.group.repository.GroupRepo;
import app.model.request.SurveyAnswerRequestBody;
import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsFragment;
import com.dravilix.genius.presentation.screen.groups.container.GroupContainerFragment;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.screen.home.HomeActivity;
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView;
import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/**
 * A group whose pulse survey was answered and closed: tapping it in the groups tab opens its results, one score row a
 * question, and a tap on a row selects that question for the chart and its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupResultsTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    @Test
    public void aClosedSurveyShowsARowAQuestionAndATapSelectsIt() throws Exception {
        ScreenTestSupport.startBackend();
        ScreenTestSupport.storeSession("anna@example.com", "anna-pass-1");
        GroupRepo groups = GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(GroupRepo.class), null, null);
        Group2 created = (Group2) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> groups.createGroup("Pulse team", "Pulse project", "Clear goals", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> groups.launchSurvey(created.groupId, c));
        Group2 launched = (Group2) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> groups.fetchUserGroupById(created.groupId, c));
        String first = launched.survey.surveyQuestions.get(0).questionId;
        String second = launched.survey.surveyQuestions.get(1).questionId;
        ArrayList<SurveyAnswerRequestBody> answers = new ArrayList<>();
        answers.add(new SurveyAnswerRequestBody(first, 8f));
        answers.add(new SurveyAnswerRequestBody(second, 5f));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> groups.passSurvey(created.groupId, answers, c));
        Group2 passed = (Group2) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> groups.fetchUserGroupById(created.groupId, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> groups.closeSurvey(passed, c));

        HomeActivity activity = ScreenTestSupport.openHome();
        activity.findViewById(R.id.group).performClick();
        ScreenTestSupport.idle(1_500);
        Fragment container = activity.getSupportFragmentManager().findFragmentByTag(GroupContainerFragment.class.getName());
        ScreenTestSupport.idleUntil(() -> container.getChildFragmentManager().findFragmentByTag(AllGroupsFragment.class.getName()) != null
                && ((RecyclerView) container.getChildFragmentManager().findFragmentByTag(AllGroupsFragment.class.getName())
                .requireView().findViewById(R.id.allGroupsRecyclerView)).getChildCount() > 0, 5_000);
        RecyclerView list = container.getChildFragmentManager().findFragmentByTag(AllGroupsFragment.class.getName())
                .requireView().findViewById(R.id.allGroupsRecyclerView);
        list.getChildAt(0).performClick();
        ScreenTestSupport.idleUntil(() -> container.getChildFragmentManager().findFragmentByTag(ExploreGroupFragment.class.getName()) != null, 5_000);
        Fragment explore = container.getChildFragmentManager().findFragmentByTag(ExploreGroupFragment.class.getName());
        assertNotNull(explore);
        ScreenTestSupport.idleUntil(() -> explore.getView() != null && scoreView(explore) != null && scoreView(explore).getChildCount() == 2, 5_000);
        HorizontalScoreView scores = scoreView(explore);
        assertEquals(2, scores.getChildCount());
        assertEquals("8.0", ((TextView) scores.getChildAt(0).findViewById(R.id.scoreTextView)).getText().toString());
        assertEquals("5.0", ((TextView) scores.getChildAt(1).findViewById(R.id.scoreTextView)).getText().toString());
        assertEquals(View.GONE, scores.getChildAt(1).findViewById(R.id.titleTextView).getVisibility());

        scores.getChildAt(1).performClick();
        ScreenTestSupport.idle(1_000);
        assertEquals(second, scores.getCurrentSelectedQuestionId());
        assertEquals(View.VISIBLE, scores.getChildAt(1).findViewById(R.id.titleTextView).getVisibility());
        assertEquals(View.GONE, scores.getChildAt(0).findViewById(R.id.titleTextView).getVisibility());
    }

    private static HorizontalScoreView scoreView(Fragment explore) {
        return explore.getView() == null ? null : explore.getView().findViewById(R.id.horizontalScoreView);
    }
}
