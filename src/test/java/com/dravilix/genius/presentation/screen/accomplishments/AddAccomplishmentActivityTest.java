package com.dravilix.genius.presentation.screen.accomplishments;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;

import com.dravilix.genius.data.local.db.AppDatabase;
import app.repository.AuthRepo;
import app.repository.UserRepo;

import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.accomplishments.add_accomplishment.AddAccomplishmentActivity;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** AC5, behind sign-in: a session stored by the app's own login, then the add screen saves its text. */
@RunWith(RobolectricTestRunner.class)
public class AddAccomplishmentActivityTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    private static <T> T get(Koin koin, Class<T> type) {
        return koin.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Test
    public void submitStoresTheAccomplishmentAndCloses() throws Exception {
        ScreenTestSupport.startBackend();
        Koin koin = GlobalContext.INSTANCE.get();
        AuthRepo auth = get(koin, AuthRepo.class);
        UserRepo users = get(koin, UserRepo.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> auth.login("anna@example.com", "anna-pass-1", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> users.refreshCurrentUserInfo(c));

        AddAccomplishmentActivity activity = Robolectric.buildActivity(AddAccomplishmentActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.accomplishmentEditText)).setText("Ran a first marathon");
        ((AppToolbar) activity.findViewById(R.id.appToolbar)).findViewCached(R.id.endActionTextView).performClick();
        for (long end = System.currentTimeMillis() + 10_000; !activity.isFinishing() && System.currentTimeMillis() < end; ) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        try (Cursor rows = get(koin, AppDatabase.class).query("SELECT * FROM accomplishment", null)) {
            StringBuilder all = new StringBuilder();
            while (rows.moveToNext()) {
                for (int i = 0; i < rows.getColumnCount(); i++) all.append(rows.getString(i)).append('|');
            }
            assertTrue(all.toString(), all.toString().contains("Ran a first marathon"));
        }
    }
}
