package app.prefs;

import androidx.fragment.app.ApplicationHolder;

import com.dravilix.genius.App;

import runtime.Intrinsics;

/**
 * Same shape as AppFragment: only hands the application to ApplicationHolder.
 */
public final class AppFragmentVariant extends ApplicationHolder {

    public AppFragmentVariant(App application) {
        super(application);
        Intrinsics.checkNotNullParameter("application", application);
    }
}
