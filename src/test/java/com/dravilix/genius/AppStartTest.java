package com.dravilix.genius;

import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;

import app.connection.ConnectionViewModel;
import app.repository.AuthRepo;
import app.network.monitor.NetworkManager;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

/** First half of the app's start: App.onCreate, as the manifest starts it, sets up the container and the channel. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void tearDown() {
        ScreenTestSupport.stopApp();
    }

    @Test
    public void onCreateStartsKoinWithTheAppModulesAndTheNotificationChannel() {
        App app = ApplicationProvider.getApplicationContext();
        Koin koin = GlobalContext.INSTANCE.get();
        assertNotNull(koin.get(Reflection.getOrCreateKotlinClass(AuthRepo.class), null, null));
        assertNotNull(koin.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null));
        // The splash screen's view model, looked up the way StartActivity's resolver does.
        assertNotNull(koin.get(Reflection.getOrCreateKotlinClass(ConnectionViewModel.class), null, null));
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("com.dravilix.genius.channelId"));
    }
}
