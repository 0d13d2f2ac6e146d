/*
 * Builds a NetworkCheckerObserver from a NetworkManager and a ConnectionChecker. They are obtained
 * in that order from the receiver's c call keyed by class and cast to the constructor's parameter
 * types.
 */
package app.di2;

import app.network.monitor.ConnectionChecker;
import app.network.monitor.NetworkManager;
import com.dravilix.genius.presentation.connection.NetworkCheckerObserver;

public final class NetworkCheckerDefinition extends xh.j_2 implements wh.p_2 {
    public static final NetworkCheckerDefinition INSTANCE = new NetworkCheckerDefinition();

    public NetworkCheckerDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 single = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", single);
        xh.i_2.f("it", it);
        // Eight of the ten view model definitions in this package also take a NetworkManager.
        Object resolvedNetworkManager = single.c(null, xh.v_2.a(NetworkManager.class), null);
        NetworkManager networkManager = (NetworkManager) resolvedNetworkManager;
        Object resolvedChecker = single.c(null, xh.v_2.a(ConnectionChecker.class), null);
        return new NetworkCheckerObserver(networkManager, (ConnectionChecker) resolvedChecker);
    }

}
