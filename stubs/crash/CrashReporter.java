// Plain stand-in under the invented name crash.CrashReporter for com.google.firebase.crashlytics.FirebaseCrashlytics
// (not served here): core = its CrashlyticsCore (reporting.ReporterCore). Nothing is reported anywhere.
package crash;

import platform.PlatformApp;
import reporting.ReporterCore;

public class CrashReporter {
    public final ReporterCore core;

    public CrashReporter(PlatformApp app) {
        this.core = new ReporterCore(app);
    }
}
