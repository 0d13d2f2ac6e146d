/*
 * Creates a GroupJoinViewModel from a GroupRepo and a NetworkManager. Each is obtained through the
 * receiver's c call keyed by class, then cast before being passed in constructor order.
 */
package app.di2;

import app.group.repository.GroupRepo;
import app.groupjoin.GroupJoinViewModel;
import app.network.monitor.NetworkManager;

public final class SearchViewModelDefinition extends xh.j_2 implements wh.p_2 {
    public static final SearchViewModelDefinition INSTANCE = new SearchViewModelDefinition();

    public SearchViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 viewModel = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$viewModel", viewModel);
        xh.i_2.f("it", it);
        // GroupRepo is requested first, since Java evaluates arguments left to right.
        return new GroupJoinViewModel((GroupRepo) viewModel.c(null, xh.v_2.a(GroupRepo.class), null), (NetworkManager) viewModel.c(null, xh.v_2.a(NetworkManager.class), null));
    }

}
