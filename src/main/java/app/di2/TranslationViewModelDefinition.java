/*
 * Creates a CompletedOutcomeViewModel from an OutcomeRepo and a NetworkManager, each obtained
 * through the receiver's c call keyed by class and cast. Java's left-to-right argument evaluation
 * requests the OutcomeRepo first, so a failure there stops before NetworkManager is requested.
 */
package app.di2;

import app.network.monitor.NetworkManager;
import app.repository.OutcomeRepo;
import zaltaro.CompletedOutcomeViewModel;

public final class TranslationViewModelDefinition extends xh.j_2 implements wh.p_2 {
    public static final TranslationViewModelDefinition INSTANCE = new TranslationViewModelDefinition();

    public TranslationViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 viewModel = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$viewModel", viewModel);
        xh.i_2.f("it", it);
        return new CompletedOutcomeViewModel((OutcomeRepo) viewModel.c(null, xh.v_2.a(OutcomeRepo.class), null), (NetworkManager) viewModel.c(null, xh.v_2.a(NetworkManager.class), null));
    }

}
