// Plain stand-in under the invented name platform.PlatformApp for com.google.firebase.FirebaseApp (Firebase
// Crashlytics is not served here): one instance for the running application, whose components hold the
// crash reporter stand-in (crash.CrashReporter).
package platform;

import android.app.ActivityThread;
import android.content.Context;
import crash.CrashReporter;
import java.util.HashMap;
import java.util.Map;

public class PlatformApp {
    private static PlatformApp instance;

    public final Context appContext;

    public final Map<Class<?>, Object> components = new HashMap<>();

    public PlatformApp(Context appContext) {
        this.appContext = appContext;
        components.put(CrashReporter.class, new CrashReporter(this));
    }

    public static synchronized PlatformApp getInstance() {
        if (instance == null) {
            instance = new PlatformApp(ActivityThread.currentApplication());
        }
        return instance;
    }

    /** FirebaseApp.checkNotDeleted(): this stand-in is never deleted. */
    public void ensureAlive() {
    }
}
