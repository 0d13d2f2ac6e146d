package com.dravilix.genius;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import backend.BackendServer;

/**
 * What the tests and the program's start share: the backend replacement on this machine, the app's
 * base URL setting pointed at it, waiting on the main looper, and the screen written out.
 */
public final class ScreenTestSupport {
    private ScreenTestSupport() {
    }

    /**
     * Starts the backend replacement with the sample data, once a test run, on the port of the app's
     * genius.backend setting (set for the tests in pom.xml); Robolectric's sandboxes share it.
     */
    public static void startBackend() throws Exception {
        // A device has an ANDROID_ID, which the app sends as a header; Robolectric's has none.
        android.provider.Settings.Secure.putString(ApplicationProvider.getApplicationContext().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "robolectric-device");
        synchronized (System.class) {
            if (System.getProperty("genius.backend.started") != null) return;
            int port = java.net.URI.create(System.getProperty("genius.backend")).getPort();
            BackendServer.start(port, Paths.get("stubs/backend/sample-data.json"));
            System.setProperty("genius.backend.started", "true");
        }
    }

    /** App.onCreate starts Koin once a process; each Robolectric test gets a new App. */
    public static void stopApp() {
        GlobalContext.INSTANCE.stopKoin();
        config.ApiConstants.context = null;
    }

    /** Runs the main looper (and the clock) until an activity is started, or fails after the timeout. */
    public static Intent waitForStartedActivity(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("no activity was started");
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The view tree as text: one view a line, indented, with its id, text and visibility. */
    public static String viewTree(View view) {
        StringBuilder sb = new StringBuilder();
        dump(view, 0, sb);
        return sb.toString();
    }

    private static void dump(View view, int depth, StringBuilder sb) {
        sb.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                sb.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) sb.append(" \"").append(text).append('"');
            if (hint != null && hint.length() > 0) sb.append(" hint=\"").append(hint).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) sb.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        sb.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), depth + 1, sb);
        }
    }

    /** Writes the activity's screen to dir/name.txt (view tree) and dir/name.png. */
    public static void writeScreen(Activity activity, Path dir, String name) throws Exception {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Files.createDirectories(dir);
        Files.writeString(dir.resolve(name + ".txt"), viewTree(root));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(dir.resolve(name + ".png").toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
