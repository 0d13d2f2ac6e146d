/*
 * Holds the Android context and two Clock instances for backend code, filled in through the
 * @Inject constructor.
 */
package app.backend;

import android.content.Context;

import clock.Clock;

import javax.inject.Inject;

public final class BackendDependencies {
    public final Context context;
    /**
     * Which clock lands here depends on the provider; BackendDependenciesFactory passes the wall
     * clock.
     */
    public final Clock primaryStore;
    public final Clock secondaryStore;

    @Inject
    public BackendDependencies(Context context, Clock primaryStore, Clock secondaryStore) {
        this.context = context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
    }
}
