package com.dravilix.genius;

import androidx.test.core.app.ApplicationProvider;

import org.koin.core.context.GlobalContext;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.time.Duration;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import app.repository.AuthRepo;
import app.repository.UserRepo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import backend.BackendServer;
import com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity;
import com.dravilix.genius.presentation.screen.home.HomeActivity;

/**
 * What the tests share: the backend replacement on this machine, on the port of the app's backend
 * setting, and a fresh start of App for each test.
 */
public final class ScreenTestSupport {
    private ScreenTestSupport() {
    }

    /**
     * Starts the backend replacement with the sample data, once a test run, on the port of the app's
     * genius.backend setting (set for the tests in pom.xml); Robolectric's sandboxes share it.
     */
    public static void startBackend() throws Exception {
        startBackend(Paths.get("stubs/backend/sample-data.json"));
    }

    /** The same on the sample data with these rows (JSON objects) added to its array key. */
    public static void startBackend(String key, List<String> rows) throws Exception {
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/sample-data.json"))).getAsJsonObject();
        for (String row : rows) data.getAsJsonArray(key).add(JsonParser.parseString(row));
        Path file = Files.createTempFile(key, ".json");
        Files.writeString(file, data.toString());
        startBackend(file);
    }

    private static void startBackend(Path data) throws Exception {
        // A device has an ANDROID_ID, which the app sends as a header; Robolectric's has none.
        android.provider.Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "robolectric-device");
        synchronized (System.class) {
            if (System.getProperty("genius.backend.started") != null) return;
            int port = java.net.URI.create(System.getProperty("genius.backend")).getPort();
            BackendServer.start(port, data);
            System.setProperty("genius.backend.started", "true");
        }
    }

    /**
     * Runs the main looper in 100 ms steps, while the app's background work goes on, until done holds or millis
     * have passed.
     */
    public static void idleUntil(BooleanSupplier done, long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    public static void idle(long millis) throws InterruptedException {
        idleUntil(() -> false, millis);
    }

    /**
     * How many times state takes a value of class page in the 2 s after action (a scroll) runs, the value it holds
     * already left out: the pages a list asks for.
     */
    @SuppressWarnings("unchecked")
    public static int pagesAfter(LiveData<?> state, Class<?> page, Runnable action) throws InterruptedException {
        int[] pages = {page.isInstance(state.getValue()) ? -1 : 0};
        Observer<Object> counter = value -> pages[0] += page.isInstance(value) ? 1 : 0;
        ((LiveData<Object>) state).observeForever(counter);
        action.run();
        idle(2_000);
        ((LiveData<Object>) state).removeObserver(counter);
        return pages[0];
    }

    /** Scrolls list to its end until no page comes, then counts the pages asked for in 2 s more (0). The items listed. */
    public static int scrollToTheEnd(RecyclerView list, LiveData<?> state, Class<?> page) throws InterruptedException {
        for (int shown = -1, i = 0; i < 10 && shown != list.getAdapter().getItemCount(); i++, idle(1_500)) {
            shown = list.getAdapter().getItemCount();
            list.scrollToPosition(shown - 1);
        }
        assertEquals(0, pagesAfter(state, page, () -> { }));
        return list.getAdapter().getItemCount();
    }

    /** Taps the tab at position on the container's tab bar, and lets it show. */
    public static void showTab(Fragment container, int position) throws InterruptedException {
        ((ViewGroup) container.requireView().findViewById(R.id.tabView)).getChildAt(position).performClick();
        idle(2_000);
    }

    /**
     * Runs one of the app's suspend calls on another thread and the main looper meanwhile: a Room transaction that
     * the screens start from the main thread first resumes there, so a main thread blocked in runBlocking would
     * hold it, and the call's own writes queued behind it, for ever.
     */
    @SuppressWarnings("unchecked")
    public static <T> T call(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) throws Exception {
        FutureTask<T> task = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
        new Thread(task).start();
        idleUntil(task::isDone, 60_000);
        return task.get(1, TimeUnit.SECONDS);
    }

    /** The app's own instance of type, from the Koin container that App started. */
    public static <T> T get(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** Stores a session the way the app does after sign-in: its own login and current-user calls. */
    public static void storeSession(String email, String password) throws Exception {
        AuthRepo auth = get(AuthRepo.class);
        UserRepo users = get(UserRepo.class);
        call((scope, c) -> auth.login(email, password, c));
        call((scope, c) -> users.refreshCurrentUserInfo(c));
    }

    /** Behind a stored session the sign-in screen routes to HomeActivity, which opens on the dashboard. */
    public static HomeActivity openHome() throws Exception {
        startBackend();
        storeSession("anna@example.com", "anna-pass-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent home = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, home).setup().get();
    }

    /** Tells the app's network callbacks that the device's network is lost, or back. */
    public static void network(boolean available) {
        android.net.ConnectivityManager connectivity = ApplicationProvider.getApplicationContext()
                .getSystemService(android.net.ConnectivityManager.class);
        for (android.net.ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(connectivity).getNetworkCallbacks()) {
            if (available) callback.onAvailable(connectivity.getActiveNetwork());
            else callback.onLost(connectivity.getActiveNetwork());
        }
    }

    /** App.onCreate starts Koin once a process; each Robolectric test gets a new App. */
    public static void stopApp() {
        GlobalContext.INSTANCE.stopKoin();
        config.ApiConstants.context = null;
    }
}
