/*
 * Creates a HistoryViewModel from a single NetworkManager. It is obtained through the receiver's c
 * call, keyed by the NetworkManager class with null in the other two positions, and then cast.
 */
package app.di2;

import app.history.HistoryViewModel;
import app.network.monitor.NetworkManager;

public final class HistoryViewModelDefinition extends xh.j_2 implements wh.p_2 {
    public static final HistoryViewModelDefinition INSTANCE = new HistoryViewModelDefinition();

    public HistoryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 viewModel = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$viewModel", viewModel);
        xh.i_2.f("it", it);
        return new HistoryViewModel((NetworkManager) viewModel.c(null, xh.v_2.a(NetworkManager.class), null));
    }

}
