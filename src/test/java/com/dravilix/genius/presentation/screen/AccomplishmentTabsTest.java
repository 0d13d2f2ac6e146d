/*
 * Exercises the accomplishments screen reached from HomeActivity. Most tests sign in, create an
 * accomplishment through the app's repository, open one tab of AccomplishmentsContainerFragment
 * and find rows by the text they show. The static helpers column and rowWith read the local
 * database and the attached RecyclerView rows; OutcomeTabsTest reuses both. tapOption replays a
 * swipe and a tap through dispatchTouchEvent, so the row's option buttons are reached the way a
 * finger reaches them. Assertions check the list and then the stored row.
 */
package com.dravilix.genius.presentation.screen;

import static com.dravilix.genius.ScreenTestSupport.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.data.local.db.AppDatabase;
import com.dravilix.genius.presentation.screen.accomplishments.accomplishment_container.AccomplishmentsContainerFragment;
import com.dravilix.genius.presentation.screen.accomplishments.all_accomplishment.AllAccomplishmentsFragment;
import com.dravilix.genius.presentation.screen.accomplishments.explored_accomplishments.ExploredAccomplishmentsFragment;
import com.dravilix.genius.presentation.screen.accomplishments.favorite_accomplishment.EldeTorFragment;
import com.dravilix.genius.presentation.screen.home.HomeActivity;

import app.repository.AccomplishmentRepo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * With no accomplishments the All tab shows its message, also when shown again. Anna's new accomplishment (made
 * through the app's AccomplishmentRepo) is listed again on the All tab after another tab was shown, and swiped open
 * on the favourites and the explored tab of HomeActivity's accomplishments screen, and one of its options tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class AccomplishmentTabsTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    /** The first column of the first row the app's database gives for sql, or null. */
    static String column(String sql) {
        // Runs raw SQL against the app's database and closes the cursor through
        // try-with-resources; a query with no rows gives null, which the delete test relies on.
        try (Cursor cursor = get(AppDatabase.class).query(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The row of list whose textId view shows text, or null. */
    static View rowWith(RecyclerView list, int textId, String text) {
        // Only the children the RecyclerView currently has attached are scanned, so a row scrolled
        // off screen counts as absent; callers wait with idleUntil for rows to appear or
        // disappear.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(textId);
            // contentEquals compares with any CharSequence, so a styled (Spanned) text still
            // matches a plain String.
            if (shown != null && text.contentEquals(shown.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /** Anna's new accomplishment with this text (a favourite when asked) on the tab's list. */
    private static RecyclerView openTab(int tab, String content, boolean favourite) throws Exception {
        HomeActivity activity = ScreenTestSupport.openHome();
        AccomplishmentRepo repo = get(AccomplishmentRepo.class);
        ScreenTestSupport.call((s, c) -> repo.createAccomplishment(content, c));
        // The content is spliced into the SQL unescaped, so callers pass texts without single
        // quotes.
        String id = column("SELECT id FROM accomplishment WHERE content = '" + content + "'");
        if (favourite) ScreenTestSupport.call((s, c) -> repo.favoriteAccomplishment(id, true, c));
        activity.findViewById(R.id.accomplishments).performClick();
        ScreenTestSupport.idle(1_500);
        // The container is found by its class-name tag, so the accomplishments click must have
        // been processed, hence the idle above.
        Fragment container = activity.getSupportFragmentManager().findFragmentByTag(AccomplishmentsContainerFragment.class.getName());
        ScreenTestSupport.showTab(container, tab);
        // Tab 1 maps to EldeTorFragment and any other value to ExploredAccomplishmentsFragment, so
        // this helper serves tabs 1 and 2 only.
        Class<?> shown = tab == 1 ? EldeTorFragment.class : ExploredAccomplishmentsFragment.class;
        RecyclerView list = container.getChildFragmentManager().findFragmentByTag(shown.getName()).requireView()
                .findViewById(R.id.accomplishmentRecyclerView);
        // The tab's list loads asynchronously, so this waits up to 5 seconds for the new
        // accomplishment's row.
        ScreenTestSupport.idleUntil(() -> rowWith(list, R.id.pelbedexTextView, content) != null, 5_000);
        return list;
    }

    /** Swipes the row open as a finger does, and taps the option. */
    private static void tapOption(RecyclerView list, String content, int optionId) throws InterruptedException {
        View row = rowWith(list, R.id.pelbedexTextView, content);
        // Vertical centre of the row in the list's coordinates, since getY is measured from the
        // RecyclerView that receives the events.
        float y = row.getY() + row.getHeight() / 2f;
        // Drags right to left, from 5 px inside the row's right edge to x = 5; for example, a 1080
        // px row is dragged from 1075 to 5, which exposes its options.
        touch(list, MotionEvent.ACTION_DOWN, row.getWidth() - 5, y);
        touch(list, MotionEvent.ACTION_MOVE, 5, y);
        touch(list, MotionEvent.ACTION_UP, 5, y);
        ScreenTestSupport.idle(500);
        View option = row.findViewById(optionId);
        // The tap aims at the option's horizontal centre, adding backgroundContainer's offset to
        // the option's own offset inside it.
        float x = row.findViewById(R.id.backgroundContainer).getX() + option.getX() + option.getWidth() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        touch(list, MotionEvent.ACTION_UP, x, y);
        ScreenTestSupport.idle(500);
    }

    private static void touch(RecyclerView list, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void theAllTabListsItsItemsWhenShownAgain() throws Exception {
        // Creating a favourite first puts a row on tab 1; the list's fragment's parent is the
        // container, which is then switched to the All tab.
        Fragment container = FragmentManager.findFragment(openTab(1, "Ran a marathon", true)).getParentFragment();
        ScreenTestSupport.showTab(container, 0);
        RecyclerView all = container.getChildFragmentManager().findFragmentByTag(AllAccomplishmentsFragment.class.getName())
                .requireView().findViewById(R.id.accomplishmentRecyclerView);
        // The row must be attached right after showTab; there is no wait here.
        assertNotNull(rowWith(all, R.id.pelbedexTextView, "Ran a marathon"));
    }

    @Test
    public void theAllTabShowsItsEmptyMessageWhenShownAgain() throws Exception {
        // Ben has no accomplishments.
        ScreenTestSupport.startBackend();
        // A different account with no accomplishments is signed in here, instead of the one
        // openHome uses.
        ScreenTestSupport.storeSession("ben@example.com", "ben-pass-1");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.accomplishments).performClick();
        ScreenTestSupport.idle(1_500);
        Fragment container = activity.getSupportFragmentManager().findFragmentByTag(AccomplishmentsContainerFragment.class.getName());
        // Each pass shows another tab and then returns to All, so the message is checked after tab
        // 1 and again after tab 2.
        for (int other : new int[] {1, 2}) {
            ScreenTestSupport.showTab(container, other);
            ScreenTestSupport.showTab(container, 0);
            TextView message = container.getChildFragmentManager().findFragmentByTag(AllAccomplishmentsFragment.class.getName())
                    .requireView().findViewById(R.id.noResultTextView);
            assertEquals(View.VISIBLE, message.getVisibility());
            assertEquals("You have no accomplishments yet.", message.getText().toString());
        }
    }

    @Test
    public void unfavouriteOnTheFavouritesTabReachesTheBackend() throws Exception {
        RecyclerView list = openTab(1, "Won the chess cup", true);
        // On the favourites tab this button removes the favourite, so the row leaving this tab is
        // the sign the change took effect.
        tapOption(list, "Won the chess cup", R.id.favoriteButton);
        ScreenTestSupport.idleUntil(() -> rowWith(list, R.id.pelbedexTextView, "Won the chess cup") == null, 5_000);
        assertNull(rowWith(list, R.id.pelbedexTextView, "Won the chess cup"));
        // The row is stored from the backend's answer.
        assertEquals("0", column("SELECT isFavorite FROM accomplishment WHERE content = 'Won the chess cup'"));
    }

    @Test
    public void deleteOnTheExploredTabAsksFirst() throws Exception {
        RecyclerView list = openTab(2, "Gave a talk", false);
        tapOption(list, "Gave a talk", R.id.deleteButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenTestSupport.idleUntil(() -> rowWith(list, R.id.pelbedexTextView, "Gave a talk") == null, 5_000);
        assertNull(rowWith(list, R.id.pelbedexTextView, "Gave a talk"));
        // The row goes once the backend has deleted it.
        assertNull(column("SELECT id FROM accomplishment WHERE content = 'Gave a talk'"));
    }
}
