/*
 * A Kotlin one-argument function that dismisses whatever DialogInterface it is given and returns
 * Unit; the shared instance serves wherever such a Function1 is expected.
 */
package app.notes2;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
	@Override
	public final Object invoke(Object value) {
		DialogInterface dialogInterface = (DialogInterface) value;
		Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
		dialogInterface.dismiss();
		return Unit.INSTANCE;
	}

	public static final DismissDialogAction instance = new DismissDialogAction();

	public DismissDialogAction() {
		// Arity one, as Function1 requires.
		super(1);
	}
}
