package com.dravilix.genius.presentation.screen.dashboard;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.repository.PelbedexRepo;
import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.home.HomeActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * H2: with three pelbedex of her own, a drag of the dashboard's top card to the left swipes it and shows the next;
 * swiped past its last card, the deck goes on showing cards.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardDeckTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    @Test
    public void aSwipeShowsTheNextCard() throws Exception {
        ScreenTestSupport.startBackend();
        ScreenTestSupport.storeSession("anna@example.com", "anna-pass-1");
        PelbedexRepo repo = ScreenTestSupport.get(PelbedexRepo.class);
        for (String text : new String[] {"Begin before you are ready", "Ask for help early"})
            ScreenTestSupport.call((scope, c) -> repo.createPelbedex(text, c));
        HomeActivity home = ScreenTestSupport.openHome();
        ScreenTestSupport.idle(3_000);
        RecyclerView deck = home.findViewById(R.id.cardStackView);
        String first = topCard(deck);
        swipeLeft(deck);
        assertNotEquals(first, topCard(deck));
        // Past its last card the deck starts again with a new order.
        for (int i = 0; i < 4; i++) {
            swipeLeft(deck);
            assertNotNull(topCard(deck));
        }
    }

    private static void swipeLeft(RecyclerView deck) throws InterruptedException {
        float x = deck.getWidth() / 2f, y = deck.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        deck.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
            deck.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x - 20 * i, y, 0));
        deck.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x - 200, y, 0));
        ScreenTestSupport.idle(1_500);
    }

    private static String topCard(RecyclerView deck) {
        // The top card is drawn last.
        return ((TextView) deck.getChildAt(deck.getChildCount() - 1).findViewById(R.id.dashboardPelbedexTextView)).getText().toString();
    }
}
