// Plain stand-in under the invented name firebase.FirebaseApp for com.google.firebase.FirebaseApp (Firebase
// Crashlytics is not served here): the running app's one instance, whose components (d) hold the crash
// reporter stand-in, crashlytics.FirebaseCrashlytics.
package firebase;

import crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final Components d = new Components();

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    /** FirebaseApp.checkNotDeleted(): this stand-in is never deleted. */
    public void a() {
    }

    /** The component runtime: a(type) = get(type). */
    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        Components() {
            components.put(FirebaseCrashlytics.class, new FirebaseCrashlytics());
        }

        public Object a(Class<?> type) {
            return components.get(type);
        }
    }
}
