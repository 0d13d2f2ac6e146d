// Plain stand-in under the invented name reporting.CollectionSwitch for Crashlytics' DataCollectionArbiter (not
// served here): the collection switch kept in the "com.google.firebase.crashlytics" preferences, with the task
// that completes once collection is on.
package reporting;

import android.content.Context;
import android.content.SharedPreferences;
import platform.PlatformApp;
import tasks.PendingTask;

public class CollectionSwitch {
    public final PlatformApp app;

    public final SharedPreferences preferences;

    public final Object taskLock = new Object();

    public boolean setInManifest;

    public Boolean collectionEnabled;

    public boolean taskResolved;

    public PendingTask<Void> enabledTask = new PendingTask<>();

    public CollectionSwitch(PlatformApp app) {
        this.app = app;
        this.preferences = app.appContext.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
    }

    /** The manifest's firebase_crashlytics_collection_enabled; this stand-in has none (null = not set). */
    public Boolean readManifestSetting(Context context) {
        return null;
    }

    public boolean isCollectionEnabled() {
        return collectionEnabled == null || collectionEnabled;
    }
}
