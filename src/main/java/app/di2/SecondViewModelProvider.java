/*
 * Builds an OutcomeViewModel from the OutcomeRepo that the receiver returns for a null qualifier,
 * so the repo has to be registered without a name. A new view model is made on each call to f.
 */
package app.di2;

import outcome.create.OutcomeViewModel;
import app.repository.OutcomeRepo;

import kotlin.jvm.internal.Lambda;

public final class SecondViewModelProvider extends Lambda implements wh.p_2 {
    public static final SecondViewModelProvider INSTANCE = new SecondViewModelProvider();

    public SecondViewModelProvider() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 $receiver = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$viewModel", $receiver);
        xh.i_2.f("it", it);
        return new OutcomeViewModel(((OutcomeRepo) $receiver.c(null, xh.v_2.a(OutcomeRepo.class), null)));
    }
}
