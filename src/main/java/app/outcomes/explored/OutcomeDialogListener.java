/*
 * Dialog callback that, when invoked, starts deletion of the stored outcome on the
 * explored-outcomes view model.
 */
package app.outcomes.explored;

import android.content.DialogInterface;

import app.outcome.model.OutCome;

import com.dravilix.genius.presentation.screen.outcomes.explored_outcomes.ExploredOutcomesFragment;

import gi.BuildersKt;

import lh.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

public final class OutcomeDialogListener extends Lambda implements Function1 {
    public final ExploredOutcomesFragment fragment;
    public final OutCome outcome;

    public OutcomeDialogListener(ExploredOutcomesFragment exploredOutcomesFragment, OutCome outCome) {
        super(1);
        this.fragment = exploredOutcomesFragment;
        this.outcome = outCome;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogInterface it = (DialogInterface) obj;
        Intrinsics.f("it", it);
        int requestCode = ExploredOutcomesFragment.requestCode;
        ExploredOutcomesViewModel viewModel = this.fragment.getViewModel();
        OutCome outCome = this.outcome;
        viewModel.getClass();
        Intrinsics.f("outCome", outCome);
        // Unlike DeleteOutcomeListener, this launches directly through BuildersKt.c on the view
        // model cast to CoroutineScope, so the view model must implement CoroutineScope or this
        // line throws ClassCastException; the block calls onDeleteActionConfirmedClicked with the
        // outcome.
        BuildersKt.c((kotlinx.coroutines.CoroutineScope) viewModel, null, (scope, completion) -> { viewModel.onDeleteActionConfirmedClicked(outCome); return Unit.a; }, 3);
        return Unit.a;
    }
}
