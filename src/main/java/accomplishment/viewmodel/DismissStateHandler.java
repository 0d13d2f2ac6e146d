/*
 * A function object bound to one AccomplishmentViewModel. When invoked with a RequestType, it sets
 * that view model's state to DismissedState. The request type is cast but its value never changes
 * which state is set.
 */
package accomplishment.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.request.RequestType;

public final class DismissStateHandler extends Lambda implements Function1 {
    public final AccomplishmentViewModel viewModel;

    
    @Override
    public final Object invoke(Object value) {
        Intrinsics.f("it", (RequestType) value);
        viewModel.state.setValue(AccomplishmentViewModel.AccomplishmentState.DismissedState.INSTANCE);
        return Unit.INSTANCE;
    }

    public DismissStateHandler(AccomplishmentViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
