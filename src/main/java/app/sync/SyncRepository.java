package app.sync;

import androidx.fragment.app.Fragment;

/**
 * Hands a child screen the fragment that hosts it. ModelsModule declares it as a factory whose first
 * call parameter is that fragment; DashboardFragment sends card callbacks to it.
 */
public class SyncRepository {
    public final Fragment fragment;

    public SyncRepository(Fragment fragment) {
        this.fragment = fragment;
    }
}
