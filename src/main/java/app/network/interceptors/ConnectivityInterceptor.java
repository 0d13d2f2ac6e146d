/*
 * Fails a request with NoConnectionException before it goes further down the chain when the
 * network manager reports no available network; otherwise it passes the request on unchanged.
 */
package app.network.interceptors;

import app.network.monitor.NetworkManager;

import com.dravilix.genius.data.exceptions.NoConnectionException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ConnectivityInterceptor implements Interceptor {
    public final NetworkManager networkManager;

    public ConnectivityInterceptor(NetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // The check runs for every request, so no cached connection state is kept here.
        if (!networkManager.isAvailable()) {
            throw new NoConnectionException("No Connection");
        }
        return chain.proceed(chain.request());
    }
}
