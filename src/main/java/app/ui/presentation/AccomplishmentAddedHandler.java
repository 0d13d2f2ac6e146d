/*
 * Callback that, when invoked with a RequestType, sets AddedState on the state LiveData of the
 * AccomplishmentViewModel it was given.
 */
package app.ui.presentation;

import app.request.RequestType;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

public final class AccomplishmentAddedHandler extends j_2 implements app.function.Function1 {

    public final AccomplishmentViewModel viewModel;

    public AccomplishmentAddedHandler(AccomplishmentViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object requestType) {
        // Apart from being passed to i_2.f, the argument is not used, so every request type leads
        // to AddedState. A non-RequestType argument fails the cast with ClassCastException.
        i_2.f("it", (RequestType)requestType);
        viewModel.state.setValue(AccomplishmentViewModel.UiState.AddedState.INSTANCE);
        return lh.j_2.a;
    }
}
