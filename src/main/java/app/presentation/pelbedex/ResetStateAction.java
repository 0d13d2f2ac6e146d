/*
 * Sets the view model's state to ReadyState whenever it is invoked with a RequestType, whichever
 * type it is, and returns Unit.
 */
package app.presentation.pelbedex;

import app.request.RequestType;

import lh.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

/**
  Resetting UI states
 */
public final class ResetStateAction extends Lambda implements Function1 {

    public final PelbedexViewModel viewModel;

    public ResetStateAction(PelbedexViewModel pelbedexViewModel) {
        super(1);
        this.viewModel = pelbedexViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to RequestType, so an argument of any other type throws
        // ClassCastException.
        Intrinsics.f("it", (RequestType) obj);
        this.viewModel.state.setValue(PelbedexViewModel.ViewState.ReadyState.INSTANCE);
        return Unit.INSTANCE;
    }
}
