/*
 * Base class for the preference stores. Every subclass opens the same private app_settings file,
 * so a key written through one subclass is readable through any other.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import runtime.Intrinsics;

import kotlin.Lazy;
import stdlib.LazyKt;

public abstract class SharedPrefsStore {

    public final SharedPreferences prefs;

    public final Lazy editor;

    public SharedPrefsStore(Application application) {
        Intrinsics.checkNotNullParameter("application", application);
        prefs = application.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        // The editor is created on the first write and then reused for every later write.
        editor = LazyKt.lazy(() -> prefs.edit());
    }

    public final String getString(String key) {
        // A missing key, or a stored null, both read back as an empty string.
        String string = prefs.getString(key, "");
        return string != null ? string : "";
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter("value", value);
        ((SharedPreferences.Editor) editor.getValue()).putString(key, value).commit();
    }
}
