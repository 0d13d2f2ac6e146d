/*
 * Callback tied to one PelbedexViewModel that moves its state to DoneState when called with any
 * RequestType.
 */
package pelbedex.viewmodel;

import app.function.Function1;

import app.request.RequestType;

import app.core.Unit;

import app.runtime.Intrinsics;
import app.runtime.Lambda;

public final class ResetStateLambda extends Lambda implements Function1 {
    public final PelbedexViewModel viewModel;

    public ResetStateLambda(PelbedexViewModel pelbedexViewModel) {
        super(1);
        this.viewModel = pelbedexViewModel;
    }

    public final Object invoke(Object obj) {
        // The RequestType is only cast and null-checked; its value does not change which state is
        // set.
        Intrinsics.checkNotNullParameter("it", (RequestType) obj);
        this.viewModel.state.setValue(PelbedexViewModel.ViewState.DoneState.INSTANCE);
        return Unit.INSTANCE;
    }
}
