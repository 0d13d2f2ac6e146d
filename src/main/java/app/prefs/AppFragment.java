/*
 * Passes the Application to ApplicationHolder and then checks it for null, after the superclass
 * constructor has already received it.
 */
package app.prefs;

import androidx.fragment.app.ApplicationHolder;

import android.app.Application;

import runtime.Intrinsics;

public final class AppFragment extends ApplicationHolder {

    public AppFragment(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter("application", application);
    }
}
