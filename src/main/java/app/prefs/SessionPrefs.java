package app.prefs;

import com.dravilix.genius.App;

import runtime.Intrinsics;

/**
 * Another store over the shared "app_settings" file that defines no keys of its own.
 */
public final class SessionPrefs extends SharedPrefsStore {

    public SessionPrefs(App application) {
        super(application);
        Intrinsics.checkNotNullParameter("application", application);
    }
}
