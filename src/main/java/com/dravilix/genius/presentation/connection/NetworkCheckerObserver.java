/*
 * Ties a ConnectionChecker to a lifecycle. When the owner starts, the checker is started only if
 * the NetworkManager currently reports the network as AVAILABLE. When the owner stops, the
 * checker's job is cancelled if it has not completed. The other lifecycle callbacks do nothing.
 */
package com.dravilix.genius.presentation.connection;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import app.network.monitor.ConnectionChecker;
import app.network.monitor.NetworkManager;
import app.network.monitor.NetworkState;

import nj.a_2;

import xh.Intrinsics;

public final class NetworkCheckerObserver implements DefaultLifecycleObserver {

    public final NetworkManager networkManager;
    public final ConnectionChecker connectionChecker;

    public NetworkCheckerObserver(NetworkManager networkManager, ConnectionChecker connectionChecker) {
        super();
        Intrinsics.f("networkManager", networkManager);
        Intrinsics.f("connectionChecker", connectionChecker);
        this.networkManager = networkManager;
        this.connectionChecker = connectionChecker;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        a_2.a.a("Re starting connectionChecker");
        // Reads the stored value directly; LiveData.k marks a value that was never set.
        Object value = networkManager.getState().getValue();
        // Any other state, including a value not yet set, leaves the checker idle until the next
        // onStart.
        if (value == NetworkState.AVAILABLE) {
            this.connectionChecker.start();
        }
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        a_2.a.a("Stopping connectionChecker");
        ConnectionChecker connectionChecker = this.connectionChecker;
        // Only an unfinished job is cancelled; after a stop, the next onStart is what calls start
        // again.
        if (!connectionChecker.getJob().isCompleted()) {
            connectionChecker.getJob().cancel(null);
        }
    }
}
