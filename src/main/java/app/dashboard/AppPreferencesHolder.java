/*
 * Keeps the SelectedGroupPrefs given at construction in one final public field, so callers reach
 * preferences through this holder.
 */
package app.dashboard;

import app.prefs.SelectedGroupPrefs;

import xh.Intrinsics;

public final class AppPreferencesHolder {
    public final SelectedGroupPrefs appPreferences;

    public AppPreferencesHolder(SelectedGroupPrefs selectedGroupPrefs) {
        Intrinsics.f("appPreferences", selectedGroupPrefs);
        this.appPreferences = selectedGroupPrefs;
    }
}
