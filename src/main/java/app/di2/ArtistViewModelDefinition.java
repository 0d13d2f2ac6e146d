/*
 * Creates an AllGroupsViewModel from a GroupRepo and a NetworkManager. Each is obtained through
 * the receiver's c call keyed by class, then cast before being passed in constructor order.
 */
package app.di2;

import all_groups.AllGroupsViewModel;
import app.group.repository.GroupRepo;
import app.network.monitor.NetworkManager;

public final class ArtistViewModelDefinition extends xh.j_2 implements wh.p_2 {
    public static final ArtistViewModelDefinition INSTANCE = new ArtistViewModelDefinition();

    public ArtistViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 viewModel = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$viewModel", viewModel);
        xh.i_2.f("it", it);
        // Java evaluates arguments left to right, so GroupRepo is requested before NetworkManager.
        return new AllGroupsViewModel((GroupRepo) viewModel.c(null, xh.v_2.a(GroupRepo.class), null), (NetworkManager) viewModel.c(null, xh.v_2.a(NetworkManager.class), null));
    }

}
