package app.prefs;

import com.dravilix.genius.App;

import runtime.Intrinsics;

/**
 * Shares the "app_settings" file with the other SharedPrefsStore subclasses and declares no keys.
 */
public final class AppPrefs extends SharedPrefsStore {

    public AppPrefs(App application) {
        super(application);
        Intrinsics.checkNotNullParameter("application", application);
    }
}
