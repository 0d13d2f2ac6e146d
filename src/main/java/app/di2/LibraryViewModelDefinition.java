/*
 * Builds an AllOutcomesViewModel from an OutcomeRepo and a NetworkManager. f casts its first
 * argument to lj.b_2 once and reuses it for both lookups.
 */
package app.di2;

import app.network.monitor.NetworkManager;
import app.outcomes.AllOutcomesViewModel;
import app.repository.OutcomeRepo;

public final class LibraryViewModelDefinition extends xh.j_2 implements wh.p_2 {
    public static final LibraryViewModelDefinition INSTANCE = new LibraryViewModelDefinition();

    public LibraryViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object $this$viewModel, Object it) {
        lj.b_2 scope = (lj.b_2) $this$viewModel;
        Object obj = scope.c(null, xh.v_2.a(OutcomeRepo.class), null);
        Object obj2 = scope.c(null, xh.v_2.a(NetworkManager.class), null);
        // The repo comes first and the network manager second, and the casts throw
        // ClassCastException if either value has another type.
        return new AllOutcomesViewModel((OutcomeRepo) obj, (NetworkManager) obj2);
    }
}
