// Plain stand-in under the invented name crashlytics.FirebaseCrashlytics for Firebase Crashlytics (not served
// here): a recorded exception is written to the log; nothing is sent.
package crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "non-fatal exception recorded", throwable);
    }
}
