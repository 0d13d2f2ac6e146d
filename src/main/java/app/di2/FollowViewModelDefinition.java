/*
 * Creates an ArticleCategoriesViewModel whose only dependency is a NetworkManager, obtained from
 * the receiver's c call keyed by the NetworkManager class and cast before construction.
 */
package app.di2;

import app.articles.categories.ArticleCategoriesViewModel;
import app.network.monitor.NetworkManager;

public final class FollowViewModelDefinition extends xh.j_2 implements wh.p_2 {
    public static final FollowViewModelDefinition INSTANCE = new FollowViewModelDefinition();

    public FollowViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 viewModel = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$viewModel", viewModel);
        xh.i_2.f("it", it);
        // HistoryViewModelDefinition builds its view model from the same single NetworkManager
        // dependency.
        return new ArticleCategoriesViewModel((NetworkManager) viewModel.c(null, xh.v_2.a(NetworkManager.class), null));
    }

}
