/*
 * Concrete SharedPrefsStore over the shared app_settings file that adds no keys of its own.
 */
package app.prefs;

import android.app.Application;

import runtime.Intrinsics;

public final class SessionPrefs extends SharedPrefsStore {

    public SessionPrefs(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter("application", application);
    }
}
