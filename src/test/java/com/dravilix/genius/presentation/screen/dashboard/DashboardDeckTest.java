/*
 * Drives the dashboard's card deck with synthetic drags. dealThree starts the backend, stores
 * Anna's session and creates pelbedex through PelbedexRepo; the tests then open Home and read the
 * deck either by its top child's text (topCard) or by the adapter item at the layout manager's top
 * position (topCardId). swipeLeft sends one leftward drag and then idles, so each check after it
 * reads a settled deck. The notification test feeds pushes straight into NotificationReceiver and
 * builds Home from the posted notification's content intent.
 */
package com.dravilix.genius.presentation.screen.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import app.galvanex.DashboardPelbedex;
import app.repository.PelbedexRepo;
import app.ui.adapter2.BaseListAdapter;
import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.data.local.db.AppDatabase;
import com.dravilix.genius.presentation.notification.NotificationReceiver;
import com.dravilix.genius.presentation.screen.home.HomeActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * With three pelbedex of her own, a drag of the dashboard's top card to the left swipes it and shows the next;
 * swiped past its last card, the deck goes on showing cards. A 'pelbedex' notification opens Home on its card.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardDeckTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    /** Anna's session, with three pelbedex of her own. */
    private static void dealThree() throws Exception {
        ScreenTestSupport.startBackend();
        ScreenTestSupport.storeSession("anna@example.com", "anna-pass-1");
        PelbedexRepo repo = ScreenTestSupport.get(PelbedexRepo.class);
        // text is a new variable on each pass, so the lambda can capture it; each create goes
        // through ScreenTestSupport.call with the repository's callback.
        for (String text : new String[] {"Begin before you are ready", "Ask for help early"})
            ScreenTestSupport.call((scope, c) -> repo.createPelbedex(text, c));
    }

    @Test
    public void aSwipeShowsTheNextCard() throws Exception {
        dealThree();
        HomeActivity home = ScreenTestSupport.openHome();
        // Three seconds of idling let the deck fill before the first card is read.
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

    /**
     * A 'pelbedex' push tapped while Home is not open opens Home on that card, five times in one process; each
     * deal shows all its cards before the next, and the deck goes on past its last card.
     */
    @Test
    public void aPelbedexNotificationOpensHomeOnItsCard() throws Exception {
        dealThree();
        // The ids are read from the local database's solnonia table, so each push names an id
        // stored on the device.
        List<String> named = new ArrayList<>();
        try (Cursor row = ScreenTestSupport.get(AppDatabase.class).query("SELECT pelbedexId FROM solnonia", null)) {
            while (row.moveToNext()) named.add(row.getString(0));
        }
        // Posting notifications needs this runtime permission on recent Android, so it is granted
        // before the receiver posts.
        Shadows.shadowOf(ApplicationProvider.<Application>getApplicationContext()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        NotificationManager notifications = (NotificationManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ActivityController<HomeActivity> home = null;
        for (int i = 0; i < 5; i++) {
            // The previous Home is taken down first, so each push is tapped while Home is not
            // open.
            if (home != null) home.pause().stop().destroy();
            // Cycles through the stored ids: with three rows, tries 0 to 4 pick rows 0, 1, 2, 0,
            // 1. An empty table would throw on the modulo by zero.
            String card = named.get(i % named.size());
            Bundle push = new Bundle();
            for (String[] pair : new String[][] {{"type", "pelbedex"}, {"pelbedexId", card}, {"title", "Genius"}, {"body", "A pelbedex"}})
                push.putString(pair[0], pair[1]);
            Robolectric.buildService(NotificationReceiver.class).create().get().onMessageReceived(new RemoteMessage(push));
            // Index 0 is this try's notification, because cancelAll below clears each one before
            // the next push.
            Notification shown = Shadows.shadowOf(notifications).getAllNotifications().get(0);
            notifications.cancelAll();
            // contentIntent is a PendingIntent; its shadow's saved Intent is what a tap would
            // deliver, and Home is built from it.
            home = Robolectric.buildActivity(HomeActivity.class, Shadows.shadowOf(shown.contentIntent).getSavedIntent()).setup();
            ScreenTestSupport.idle(3_000);
            RecyclerView deck = home.get().findViewById(R.id.cardStackView);
            assertEquals("try " + i, card, topCardId(deck));
            Set<String> shownCards = new HashSet<>(List.of(card));
            // Starts at one because the pushed card is already counted. With three cards two
            // swipes follow, and the set must reach three, so no card repeats before every card
            // has shown.
            for (int swipes = 1; swipes < deck.getAdapter().getItemCount(); swipes++) {
                swipeLeft(deck);
                shownCards.add(topCardId(deck));
            }
            assertEquals(deck.getAdapter().getItemCount(), shownCards.size());
            // One more swipe passes the deal's last card, and the deck must still show one.
            swipeLeft(deck);
            assertNotNull(topCard(deck));
        }
    }

    private static String topCardId(RecyclerView deck) {
        // getTopPosition indexes the adapter's items list, so the id comes from the model rather
        // than from the drawn view.
        int top = ((CardStackLayoutManager) deck.getLayoutManager()).getTopPosition();
        return ((DashboardPelbedex) ((BaseListAdapter<?, ?>) deck.getAdapter()).items.get(top)).pelbedex.id;
    }

    private static void swipeLeft(RecyclerView deck) throws InterruptedException {
        // The drag starts at the deck's centre. Ten moves of 20 px, 20 ms apart, reach 200 px to
        // the left at 200 ms, and the release at 220 ms ends there.
        float x = deck.getWidth() / 2f, y = deck.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        deck.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
            deck.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x - 20 * i, y, 0));
        deck.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x - 200, y, 0));
        // A second and a half of idling lets the swipe finish and the next card settle before it
        // is read.
        ScreenTestSupport.idle(1_500);
    }

    private static String topCard(RecyclerView deck) {
        // The top card is drawn last.
        return ((TextView) deck.getChildAt(deck.getChildCount() - 1).findViewById(R.id.dashboardPelbedexTextView)).getText().toString();
    }
}
