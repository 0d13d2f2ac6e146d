/*
 * Supplies a new BackendDependencies on each get() call. It takes the context from the given
 * AppComponent, uses the wall clock as the primary clock and uses the monotonic clock as the
 * secondary clock.
 */
package app.backend;

import android.content.Context;

import clock.Clock;
import clock.MonotonicClockHolder;
import clock.WallClockHolder;

import di.AppComponent;

import inject.Provider2;

import javax.inject.Provider;

public final class BackendDependenciesFactory implements Provider2<BackendDependencies> {
    public final Provider<Context> contextProvider;
    public final Provider<Clock> primaryProvider;
    public final Provider<Clock> secondaryProvider;

    /**
     * The AppComponent argument serves as the Context provider, while both clock providers are
     * fixed singletons rather than parameters.
     */
    public BackendDependenciesFactory(AppComponent contextProvider) {
        WallClockHolder wallClock = WallClockHolder.WallClock.INSTANCE;
        MonotonicClockHolder monotonicClock = MonotonicClockHolder.MonotonicClock.INSTANCE;
        this.contextProvider = contextProvider;
        this.primaryProvider = wallClock;
        this.secondaryProvider = monotonicClock;
    }

    @Override
    public BackendDependencies get() {
        Context context = this.contextProvider.get();
        Clock primary = this.primaryProvider.get();
        Clock secondary = this.secondaryProvider.get();
        return new BackendDependencies(context, primary, secondary);
    }
}
