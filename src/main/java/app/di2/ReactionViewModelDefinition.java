/*
 * Creates a JoinGroupViewModel from a GroupRepo and a NetworkManager, obtained through the
 * receiver's c call keyed by class and cast in constructor order. ArtistViewModelDefinition and
 * SearchViewModelDefinition take the same two types for their view models.
 */
package app.di2;

import app.group.repository.GroupRepo;
import app.network.monitor.NetworkManager;
import join_group.JoinGroupViewModel;

public final class ReactionViewModelDefinition extends xh.j_2 implements wh.p_2 {
    public static final ReactionViewModelDefinition INSTANCE = new ReactionViewModelDefinition();

    public ReactionViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 viewModel = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$viewModel", viewModel);
        xh.i_2.f("it", it);
        return new JoinGroupViewModel((GroupRepo) viewModel.c(null, xh.v_2.a(GroupRepo.class), null), (NetworkManager) viewModel.c(null, xh.v_2.a(NetworkManager.class), null));
    }

}
