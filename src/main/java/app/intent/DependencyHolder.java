/*
 * Holds three values built from provider functions: the process Lifecycle, a network checker and a
 * global settings observer. The last two are resolved through the scope that this holder returns
 * from p().
 */
package app.intent;

import androidx.fragment.app.n0_2;
import kotlin.LazyThreadSafetyMode;

public final class DependencyHolder implements cj.e_2 {
    public final lh.i_2 defaultOwner = lh.d_2.b(DefaultOwnerProvider.INSTANCE);
    public final lh.c_2 networkChecker;
    public final lh.c_2 settingsObserver = lh.d_2.a(lh.e_2.NONE, new GlobalSettingsObserverProvider(this));

    @Override
    public final n0_2 p() {
        return cj.e_2.a_2.a();
    }

    public DependencyHolder() {
        LazyThreadSafetyMode lazyThreadSafetyMode = lh.e_2.NONE;
        // NONE mode means the lazy value is created without locking, so it should first be read
        // from a single thread.
        this.networkChecker = lh.d_2.a(lazyThreadSafetyMode, new NetworkCheckerProvider(this));
    }
}
