/*
 * Callback taking a RequestType that sets the outcome view model's state to CompletedState,
 * whatever type it receives.
 */
package outcome;

import app.request.RequestType;

import app.function.Function1;

import xh.i_2;
import xh.j_2;

public final class CompletedStateLambda extends j_2 implements Function1 {

    public final OutcomeViewModel viewModel;

    public CompletedStateLambda(OutcomeViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        i_2.f("it", (RequestType) obj);
        this.viewModel.state.i(OutcomeViewModel.OutcomeState.CompletedState.instance);
        return lh.j_2.a;
    }
}
