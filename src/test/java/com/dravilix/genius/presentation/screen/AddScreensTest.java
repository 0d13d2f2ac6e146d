/*
 * Opens each add screen after starting the backend replacement and storing a session, types a text
 * into its field, taps the toolbar's end action, and waits for the screen to finish. It then scans
 * every column of every row of the given table for that text. All four tests share saveAndExpect
 * and differ only in activity, field id, text and table name.
 */
package com.dravilix.genius.presentation.screen;

import static com.dravilix.genius.ScreenTestSupport.get;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;


import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.data.local.db.AppDatabase;
import com.dravilix.genius.presentation.screen.accomplishments.add_accomplishment.AddAccomplishmentActivity;
import com.dravilix.genius.presentation.screen.menu.genius_notes.add_note.AddNoteActivity;
import com.dravilix.genius.presentation.screen.outcomes.create_outcome.CreateOutcomeActivity;
import com.dravilix.genius.presentation.screen.solnonia.add_pelbedex.AddPelbedexActivity;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The add screens behind sign-in (accomplishment, pelbedex, outcome, note): from a session stored by the app's own
 * login, each saves its text through the toolbar's end action (Save, shown) to the backend replacement and the local
 * table, and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AddScreensTest {
    /**
     * Runs before every test, so each add screen is built already signed in.
     */
    @Before
    public void signIn() throws Exception {
        ScreenTestSupport.startBackend();
        ScreenTestSupport.storeSession("anna@example.com", "anna-pass-1");
    }

    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    private void saveAndExpect(Class<? extends Activity> screen, int editTextId, String text, String table) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ((EditText) activity.findViewById(editTextId)).setText(text);
        View save = ((AppToolbar) activity.findViewById(R.id.appToolbar)).findViewCached(R.id.endActionTextView);
        // isShown is false when the view or any ancestor is not visible, so a hidden Save fails
        // here with the screen's name instead of being clicked silently.
        assertTrue(screen.getSimpleName() + " shows no Save", save.isShown());
        save.performClick();
        // Waits up to 10 seconds for the screen to finish; the next assertion reports the screen
        // if it never did.
        ScreenTestSupport.idleUntil(activity::isFinishing, 10_000);
        assertTrue(screen.getSimpleName() + " did not close", activity.isFinishing());
        // Each column of each row is appended followed by "|" (a null column appends "null"); the
        // text only has to appear inside some column.
        StringBuilder rows = new StringBuilder();
        // The table name is concatenated into the SQL; only the fixed names below are passed.
        try (Cursor cursor = get(AppDatabase.class).query("SELECT * FROM " + table, null)) {
            while (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) rows.append(cursor.getString(i)).append('|');
            }
        }
        assertTrue(rows.toString(), rows.toString().contains(text));
    }

    @Test
    public void addAccomplishment() throws Exception {
        saveAndExpect(AddAccomplishmentActivity.class, R.id.accomplishmentEditText, "Ran a first marathon", "accomplishment");
    }

    @Test
    public void addPelbedex() throws Exception {
        saveAndExpect(AddPelbedexActivity.class, R.id.pelbedexEditText, "Listen before answering", "solnonia");
    }

    @Test
    public void createOutcome() throws Exception {
        saveAndExpect(CreateOutcomeActivity.class, R.id.outcomeEditText, "Learn to sail", "outcome");
    }

    @Test
    public void addNote() throws Exception {
        saveAndExpect(AddNoteActivity.class, R.id.noteEditText, "Call the coach on Monday", "note");
    }
}
