/*
 * Assembles a CascadeViewerViewModel from three values obtained through f's first argument: a
 * CascadeRepo, a LegendRepo and a NetworkManager. The lookups run in that order before
 * construction, and the second argument is ignored.
 */
package app.di2;

import app.cascade.viewer.CascadeViewerViewModel;
import app.network.monitor.NetworkManager;
import app.repository.CascadeRepo;
import app.repository.LegendRepo;

public final class PlayerViewModelDefinition extends xh.j_2 implements wh.p_2 {
    public static final PlayerViewModelDefinition INSTANCE = new PlayerViewModelDefinition();

    public PlayerViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object $this$viewModel, Object it) {
        lj.b_2 scope = (lj.b_2) $this$viewModel;
        Object obj = scope.c(null, xh.v_2.a(CascadeRepo.class), null);
        Object obj2 = scope.c(null, xh.v_2.a(LegendRepo.class), null);
        Object obj3 = scope.c(null, xh.v_2.a(NetworkManager.class), null);
        // Casts happen here, not at lookup, so a value of the wrong type surfaces as
        // ClassCastException at construction.
        return new CascadeViewerViewModel((CascadeRepo) obj, (LegendRepo) obj2, (NetworkManager) obj3);
    }
}
