/*
 * Creates an AllAccomplishmentsViewModel from an AccomplishmentRepo and a NetworkManager obtained
 * through f's first argument. DownloadViewModelDefinition also takes AccomplishmentRepo, so both
 * view models depend on that one repository type.
 */
package app.di2;

import app.accomplishments.AllAccomplishmentsViewModel;
import app.network.monitor.NetworkManager;
import app.repository.AccomplishmentRepo;

public final class SessionViewModelDefinition extends xh.j_2 implements wh.p_2 {
    public static final SessionViewModelDefinition INSTANCE = new SessionViewModelDefinition();

    public SessionViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object $this$viewModel, Object it) {
        lj.b_2 scope = (lj.b_2) $this$viewModel;
        Object obj = scope.c(null, xh.v_2.a(AccomplishmentRepo.class), null);
        Object obj2 = scope.c(null, xh.v_2.a(NetworkManager.class), null);
        // The repo comes first, then the network manager, and a new view model is built on every
        // call.
        return new AllAccomplishmentsViewModel((AccomplishmentRepo) obj, (NetworkManager) obj2);
    }
}
