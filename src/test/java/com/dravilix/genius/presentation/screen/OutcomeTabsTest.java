/*
 * Covers HomeActivity's outcomes screen. openOutcomes creates an outcome through OutcomeRepo,
 * optionally marks it completed, and returns OutcomeContainerFragment, whose tab fragments are
 * found by class-name tag. Row lookup and SQL reuse AccomplishmentTabsTest's helpers. The action
 * test addresses the expandable list by adapter position: the outcome's row at at, the add-action
 * row at at + 1 and the new action at at + 2. open builds each action screen from the intent the
 * host activity last started, and save types the text, picks the date in the dialog and taps the
 * toolbar's end action.
 */
package com.dravilix.genius.presentation.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.home.HomeActivity;
import com.dravilix.genius.presentation.screen.outcomes.all_outcomes.AllOutcomesFragment;
import com.dravilix.genius.presentation.screen.outcomes.completed_outcomes.ZaltaRoFragment;
import com.dravilix.genius.presentation.screen.outcomes.edit_outcome_action.EditOutcomeActionActivity;
import com.dravilix.genius.presentation.screen.outcomes.explored_outcomes.ExploredOutcomesFragment;
import com.dravilix.genius.presentation.screen.outcomes.outcome_container.OutcomeContainerFragment;
import com.dravilix.genius.presentation.screen.outcomes.talnolix.CreateOutcomeActionActivity;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import app.groups.update.OutcomeExpandableAdapter;
import app.repository.OutcomeRepo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * Anna's new outcome (made through the app's OutcomeRepo) on the tabs of HomeActivity's outcomes screen (the Explored
 * tab's search filters that tab alone), and its action added and edited on the action screens.
 */
@RunWith(RobolectricTestRunner.class)
public class OutcomeTabsTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    /** Anna's new outcome with this text (completed when asked), and the outcomes screen. */
    private static Fragment openOutcomes(String content, boolean completed) throws Exception {
        HomeActivity activity = ScreenTestSupport.openHome();
        OutcomeRepo repo = ScreenTestSupport.get(OutcomeRepo.class);
        ScreenTestSupport.call((s, c) -> repo.createOutcome(content, c));
        // The outcome's id, read back from the local table, is needed to complete it; the content
        // must contain no single quote.
        String id = AccomplishmentTabsTest.column("SELECT outcomeId FROM outcome WHERE content = '" + content + "'");
        if (completed) ScreenTestSupport.call((s, c) -> repo.completeOutcome(id, true, c));
        activity.findViewById(R.id.outcomes).performClick();
        ScreenTestSupport.idle(1_500);
        return activity.getSupportFragmentManager().findFragmentByTag(OutcomeContainerFragment.class.getName());
    }

    @Test
    public void aCompletedOutcomeIsListedOnItsTab() throws Exception {
        Fragment container = openOutcomes("Run a half marathon", true);
        // Tab 2 is the one holding ZaltaRoFragment, where the completed outcome is expected.
        ScreenTestSupport.showTab(container, 2);
        RecyclerView list = container.getChildFragmentManager().findFragmentByTag(ZaltaRoFragment.class.getName())
                .requireView().findViewById(R.id.outcomesRecyclerView);
        ScreenTestSupport.idleUntil(() -> AccomplishmentTabsTest.rowWith(list, R.id.outcomeTextView, "Run a half marathon") != null, 5_000);
        assertNotNull(AccomplishmentTabsTest.rowWith(list, R.id.outcomeTextView, "Run a half marathon"));
    }

    @Test
    public void anExploredSearchWithNoMatchLeavesTheOutcomesTabWhole() throws Exception {
        Fragment container = openOutcomes("Read ten books", false);
        ScreenTestSupport.showTab(container, 1);
        View explored = container.getChildFragmentManager().findFragmentByTag(ExploredOutcomesFragment.class.getName()).requireView();
        RecyclerView list = explored.findViewById(R.id.outcomesRecyclerView);
        ScreenTestSupport.idleUntil(() -> AccomplishmentTabsTest.rowWith(list, R.id.outcomeTextView, "Read ten books") != null, 5_000);
        ((EditText) explored.findViewById(R.id.searchEditText)).setText("qqq");
        ScreenTestSupport.idleUntil(() -> AccomplishmentTabsTest.rowWith(list, R.id.outcomeTextView, "Read ten books") == null, 5_000);
        assertNull(AccomplishmentTabsTest.rowWith(list, R.id.outcomeTextView, "Read ten books"));
        ScreenTestSupport.showTab(container, 0);
        RecyclerView all = container.getChildFragmentManager().findFragmentByTag(AllOutcomesFragment.class.getName())
                .requireView().findViewById(R.id.outcomesRecyclerView);
        assertNotNull(AccomplishmentTabsTest.rowWith(all, R.id.outcomeTextView, "Read ten books"));
    }

    @Test
    public void anActionShowsItsDueDateAndEditingStoresTextAndDate() throws Exception {
        Fragment all = openOutcomes("Learn to swim", false).getChildFragmentManager().findFragmentByTag(AllOutcomesFragment.class.getName());
        RecyclerView list = all.requireView().findViewById(R.id.outcomesRecyclerView);
        ScreenTestSupport.idleUntil(() -> AccomplishmentTabsTest.rowWith(list, R.id.outcomeTextView, "Learn to swim") != null, 5_000);
        ScreenTestSupport.idle(2_000); // the first load ends by opening the first outcome
        // Adapter position of the outcome's group row; the action rows are addressed relative to
        // it.
        int at = list.getChildAdapterPosition(AccomplishmentTabsTest.rowWith(list, R.id.outcomeTextView, "Learn to swim"));
        OutcomeExpandableAdapter.OutcomeHolder outcome = (OutcomeExpandableAdapter.OutcomeHolder) list.findViewHolderForAdapterPosition(at);
        // Clicks the expand icon only if the group is not already expanded, because clicking an
        // expanded group's icon would collapse it.
        if (!((AllOutcomesFragment) all).adapter.isGroupExpanded(outcome.outcome)) outcome.itemView.findViewById(R.id.expandImageView).performClick();
        ScreenTestSupport.idle(500);
        // With the group expanded and no actions yet, the row right after the outcome is taken as
        // the add-action row.
        row(list, at + 1).findViewById(R.id.addActionTextView).performClick();
        // DatePickerDialog months are zero-based, so (2027, 2, 15) is 15 March 2027 and the list
        // shows "Mar 15, 2027".
        save(open(CreateOutcomeActionActivity.class, all), R.id.enterDateButton, "Run 10 km", 2027, 2, 15);
        assertEquals("Run 10 km Mar 15, 2027", actionRow(list, at + 2));

        OutcomeExpandableAdapter.OutcomeActionHolder row = (OutcomeExpandableAdapter.OutcomeActionHolder) list.findViewHolderForAdapterPosition(at + 2);
        // Opens the edit screen directly with the row's parent outcome id and action, without
        // clicking the row.
        EditOutcomeActionActivity.Launcher.launch(all.requireActivity(), row.actionParentOutcome.id, row.action);
        Activity edit = open(EditOutcomeActionActivity.class, all);
        // The edit screen formats the date as day, month, year, unlike the list's "Mar 15, 2027".
        assertEquals("15 Mar 2027", text(edit.getWindow().getDecorView(), R.id.actionDueDateTextView));
        // Month 3 is April, so the list expects "Apr 20, 2027" and the table
        // "2027-04-20T12:00:00", a due date at noon.
        save(edit, R.id.dueDateTextView, "Run 15 km", 2027, 3, 20);
        assertEquals("Run 15 km Apr 20, 2027", actionRow(list, at + 2));
        assertEquals("2027-04-20T12:00:00", AccomplishmentTabsTest.column("SELECT dueDate FROM outcomeAction WHERE content = 'Run 15 km'"));
    }

    private static Activity open(Class<? extends Activity> screen, Fragment from) {
        // Uses, and removes, the next intent the host activity started, so each call has to follow
        // exactly one activity start.
        return Robolectric.buildActivity(screen, Shadows.shadowOf(from.requireActivity()).getNextStartedActivity()).setup().get();
    }

    /** Types the text, picks the date with the button, and saves. */
    private static void save(Activity screen, int dateButton, String content, int year, int month, int day) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.outcomeActionEditText)).setText(content);
        screen.findViewById(dateButton).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the date picker's callback update the screen before Save is tapped.
        ScreenTestSupport.idle(200);
        ((AppToolbar) screen.findViewById(R.id.appToolbar)).findViewCached(R.id.endActionTextView).performClick();
        ScreenTestSupport.idleUntil(screen::isFinishing, 10_000);
        // The extra second after the screen finishes gives the list time to show the saved action.
        ScreenTestSupport.idle(1_000);
    }

    /** The text and due date of an action row. */
    private static String actionRow(RecyclerView list, int at) {
        // Joins the action text and its due date with one space, for example "Run 10 km Mar 15,
        // 2027".
        return text(row(list, at), R.id.outcomeActionTextView) + " " + text(row(list, at), R.id.dueDateTextView);
    }

    private static View row(RecyclerView list, int at) {
        // Throws NullPointerException if no view holder is bound at that adapter position.
        return list.findViewHolderForAdapterPosition(at).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
