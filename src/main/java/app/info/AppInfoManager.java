package app.info;

import android.app.Application;
import android.content.pm.PackageManager;

/**
 * The app's version and platform, sent with every request (App-Version, Device-Platform) and
 * attached to analytics reports.
 */
public final class AppInfoManager {
    public final Application application;
    public final String versionName;
    public final String appVersion;
    public final String devicePlatform = "Android";

    public AppInfoManager(Application application) {
        this.application = application;
        String name;
        try {
            name = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            name = null;
        }
        this.versionName = name != null ? name : "";
        this.appVersion = this.versionName;
    }
}
