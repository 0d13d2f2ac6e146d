/*
 * Callback bound to one NoteViewModel that sets its state to DoneState when handed a RequestType,
 * whatever that type is.
 */
package note.viewmodel;

import app.function.Function1;

import app.request.RequestType;

import app.core.Unit;

import app.runtime.Intrinsics;
import app.runtime.Lambda;

public final class ResetStateLambda extends Lambda implements Function1 {
    public final NoteViewModel viewModel;

    public ResetStateLambda(NoteViewModel noteViewModel) {
        super(1);
        this.viewModel = noteViewModel;
    }

    public final Object invoke(Object obj) {
        // The argument must be a RequestType to pass the cast and the null check, but its value is
        // otherwise ignored.
        Intrinsics.checkNotNullParameter("it", (RequestType) obj);
        this.viewModel.state.setValue(NoteViewModel.ViewState.DoneState.INSTANCE);
        return Unit.INSTANCE;
    }
}
