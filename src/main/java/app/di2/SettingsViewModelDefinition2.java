/*
 * Creates an ExploredOutcomesViewModel from an OutcomeRepo and a NetworkManager, each obtained
 * through the receiver's c call keyed by class and cast in constructor order.
 * TranslationViewModelDefinition uses the same two types for CompletedOutcomeViewModel.
 */
package app.di2;

import app.network.monitor.NetworkManager;
import app.outcomes.explored.ExploredOutcomesViewModel;
import app.repository.OutcomeRepo;

public final class SettingsViewModelDefinition2 extends xh.j_2 implements wh.p_2 {
    public static final SettingsViewModelDefinition2 INSTANCE = new SettingsViewModelDefinition2();

    public SettingsViewModelDefinition2() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 viewModel = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$viewModel", viewModel);
        xh.i_2.f("it", it);
        return new ExploredOutcomesViewModel((OutcomeRepo) viewModel.c(null, xh.v_2.a(OutcomeRepo.class), null), (NetworkManager) viewModel.c(null, xh.v_2.a(NetworkManager.class), null));
    }
}
