/*
 * Reads and writes the last selected group id under the key last_selected_group_id, through
 * SharedPrefsStore on the shared app_settings file.
 */
package app.prefs;

import android.app.Application;

import runtime.Intrinsics;

public final class SelectedGroupPrefs extends SharedPrefsStore {

    public SelectedGroupPrefs(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter("application", application);
    }

    /**
     * Returns an empty string when no group id has been saved.
     */
    public final String getLastSelectedGroupId() {
        return getString("last_selected_group_id");
    }

    public final void setLastSelectedGroupId(String groupId) {
        putString("last_selected_group_id", groupId);
    }
}
