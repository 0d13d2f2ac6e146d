/*
 * Dialog click callback holding a fragment and an outcome. On click it takes the fragment's view
 * model and passes it, as a coroutine scope, to gi.f_2.c with a block that runs a
 * DeleteOutcomeCoroutine over that outcome.
 */
package zaltaro;

import android.content.DialogInterface;

import app.outcome.model.OutCome;

import com.dravilix.genius.presentation.screen.outcomes.completed_outcomes.ZaltaRoFragment;

import lh.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

public final class SaveOutcomeDialogHandler extends Lambda implements Function1 {

    public final ZaltaRoFragment fragment;
    public final OutCome outcome;

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.f("it", (DialogInterface) p1);
        int defaultCode = ZaltaRoFragment.defaultCode;
        CompletedOutcomeViewModel viewModel = fragment.getViewModel();
        OutCome outcome = this.outcome;
        Intrinsics.f("outCome",outcome);
        // The view model is cast to CoroutineScope, so it must implement that interface or the
        // click throws ClassCastException.
        gi.f_2.c((kotlinx.coroutines.CoroutineScope) viewModel, null, (scope, completion) -> new DeleteOutcomeCoroutine(viewModel, outcome).invoke((kotlin.coroutines.Continuation) completion), 3);


        return Unit.INSTANCE;
    }

    public SaveOutcomeDialogHandler(ZaltaRoFragment fragment,OutCome outcome) {

        super(1);
        this.fragment = fragment;
        this.outcome = outcome;
    }
}
