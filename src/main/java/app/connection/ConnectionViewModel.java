/*
 * View model that keeps a ConnectionChecker and exposes the time of the last check as LiveData.
 */
package app.connection;

import androidx.lifecycle.MutableLiveData;

import app.network.monitor.ConnectionChecker;

import base.viewmodel.BaseViewModel;

import xh.Intrinsics;

public final class ConnectionViewModel extends BaseViewModel {

    public final ConnectionChecker connectionChecker;

    public final MutableLiveData<Long> lastCheckedTime;

    public ConnectionViewModel(ConnectionChecker connectionChecker) {
        Intrinsics.checkNotNullParameter("connectionChecker", connectionChecker);
        this.connectionChecker = connectionChecker;
        // Starts out holding null, so observers get null until a time is posted.
        this.lastCheckedTime = new MutableLiveData<>(null);
    }
}
