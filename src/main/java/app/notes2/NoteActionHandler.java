/*
 * Kotlin one-argument callback tied to a NoteViewModel that moves the model's state to
 * DismissedState for any RequestType it receives; the argument is only checked for null.
 */
package app.notes2;

import app.request.RequestType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteActionHandler extends Lambda implements Function1 {
	public final NoteViewModel viewModel;

	public NoteActionHandler(NoteViewModel viewModel) {
		super(1);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		RequestType requestType = (RequestType) obj;
		Intrinsics.checkNotNullParameter(requestType, "it");
		viewModel.state.setValue(NoteViewModel.NoteState.DismissedState.instance);
		return Unit.INSTANCE;
	}
}
