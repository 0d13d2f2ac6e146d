// Plain stand-in under the invented name reporting.ReporterCore for Crashlytics' CrashlyticsCore (not served
// here): collectionSwitch = its DataCollectionArbiter (reporting.CollectionSwitch).
package reporting;

import platform.PlatformApp;

public class ReporterCore {
    public final CollectionSwitch collectionSwitch;

    public ReporterCore(PlatformApp app) {
        this.collectionSwitch = new CollectionSwitch(app);
    }
}
