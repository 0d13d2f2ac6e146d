/*
 * Drives the app from its launcher activity through up to six screens under Robolectric and writes
 * a text dump and a PNG of each screen into target/run. The run method can store a session first,
 * and then clears the email so no sign-in is typed. Otherwise it types the email and password
 * once, on the first screen that has the sign-in button. After each screen it takes the next
 * activity the current one started and builds that activity from the same intent. It stops when
 * nothing was started or the started intent names no component. The screens counter gives every
 * written file a two-digit sequence prefix.
 */
package com.dravilix.genius;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravilix.genius.presentation.screen.splash.StartActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -B test -Dtest=StartProgram): Robolectric as the host. Starts the backend
 * replacement on this machine, runs App and the launcher activity, follows the screens they start and writes what
 * each shows to target/run/ (view tree as text, PNG). -Dgenius.email and -Dgenius.password type a sign-in; with
 * -Dgenius.stored=true that account's session is stored first the way the app stores one after sign-in (the app's own
 * AuthRepo.login and UserRepo.refreshCurrentUserInfo), so the run begins behind the licence check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    /**
     * The output directory is relative to the working directory; run creates it before the first
     * screen is written.
     */
    private final Path out = Paths.get("target/run");
    /**
     * Counts written screens; write increments it before use, so the first files are numbered 01.
     */
    private int screens;

    @Test
    public void run() throws Exception {
        // Sends Robolectric's Log output to the console so the app's log lines appear next to the
        // [start] lines.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ScreenTestSupport.startBackend();
        Files.createDirectories(out);
        String email = System.getProperty("genius.email");
        // Boolean.getBoolean is true only when the system property equals "true" (ignoring case);
        // a stored session sets email to null, so the loop never types credentials.
        if (email != null && Boolean.getBoolean("genius.stored")) {
            ScreenTestSupport.storeSession(email, System.getProperty("genius.password", ""));
            email = null;
        }
        Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        boolean typed = false;
        // Following at most six screens ends the run even when each activity keeps starting
        // another.
        for (int step = 0; step < 6; step++) {
            ScreenTestSupport.idle(3000);
            write(activity);
            // Types the sign-in only once and only on a screen with the sign-in button; the longer
            // idle after the click gives the sign-in time to start its next screen before that
            // intent is read.
            if (!typed && email != null && activity.findViewById(R.id.signInButton) != null) {
                ((EditText) activity.findViewById(R.id.emailEditText)).setText(email);
                ((EditText) activity.findViewById(R.id.passwordEditText)).setText(System.getProperty("genius.password", ""));
                activity.findViewById(R.id.signInButton).performClick();
                typed = true;
                ScreenTestSupport.idle(5000);
            }
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // followed once.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            System.out.println("[start] " + activity.getClass().getSimpleName() + " started " + (next.getComponent() != null ? next.getComponent() : next));
            // An implicit intent has no component to turn into an activity class, so it is only
            // logged and the run ends.
            if (next.getComponent() == null) break;
            // Building with the started intent gives the next activity the extras the previous
            // screen put in it.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        ScreenTestSupport.stopApp();
    }

    private void write(Activity activity) throws Exception {
        // For example, if the third screen written is a LoginActivity, the files are named
        // 03-LoginActivity.txt and 03-LoginActivity.png.
        String name = String.format("%02d-%s", ++screens, activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        try (PrintWriter tree = new PrintWriter(Files.newBufferedWriter(out.resolve(name + ".txt")))) {
            dump(root, "", tree);
        }
        // A decor view that was never laid out reports 0, and Bitmap.createBitmap rejects a zero
        // size, so each side is clamped to at least 1 pixel.
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(out.resolve(name + ".png").toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("[start] " + name + ": " + out.resolve(name + ".txt") + ", " + out.resolve(name + ".png"));
    }

    /**
     * Writes one line per visible view: its class name, then "#" and the resource entry name when
     * it has one, then the quoted text for TextViews; children are indented two more spaces.
     * Invisible and gone views are skipped together with their whole subtree.
     */
    private void dump(View view, String indent, PrintWriter tree) {
        if (view.getVisibility() != View.VISIBLE) return;
        // View.NO_ID is -1, so only views with a positive id get a name lookup.
        String id = view.getId() > 0 ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        tree.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", tree);
        }
    }

    /**
     * An id with no resource entry makes getResourceEntryName throw Resources.NotFoundException, a
     * RuntimeException; the view then gets an empty name and is printed without "#".
     */
    private static String safeName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
