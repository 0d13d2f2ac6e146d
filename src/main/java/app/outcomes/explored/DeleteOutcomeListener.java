/*
 * Dialog callback that, when invoked with the dialog, asks the explored-outcomes view model to
 * delete the stored outcome action.
 */
package app.outcomes.explored;

import android.content.DialogInterface;

import app.outcome.model.OutComeAction;
import app.request.RequestType;

import com.dravilix.genius.presentation.screen.outcomes.explored_outcomes.ExploredOutcomesFragment;

import lh.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

public final class DeleteOutcomeListener extends Lambda implements Function1 {
    public final ExploredOutcomesFragment fragment;
    public final OutComeAction outcomeAction;

    public DeleteOutcomeListener(ExploredOutcomesFragment exploredOutcomesFragment, OutComeAction outComeAction) {
        // The arity of 1 matches the single dialog argument that invoke receives.
        super(1);
        this.fragment = exploredOutcomesFragment;
        this.outcomeAction = outComeAction;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogInterface it = (DialogInterface) obj;
        Intrinsics.f("it", it);
        int requestCode = ExploredOutcomesFragment.requestCode;
        ExploredOutcomesViewModel viewModel = this.fragment.getViewModel();
        OutComeAction outComeAction = this.outcomeAction;
        viewModel.getClass();
        Intrinsics.f("outComeAction", outComeAction);
        // The deletion goes through launchWithBgContext tagged DELETE_OUTCOME_ACTION, so the view
        // model's launcher, not this callback, runs onDeleteOutcomeActionConfirmedClicked; invoke
        // returns as soon as the launch call does.
        viewModel.launchWithBgContext(RequestType.DELETE_OUTCOME_ACTION, (scope, completion) -> { viewModel.onDeleteOutcomeActionConfirmedClicked(outComeAction); return Unit.a; });
        return Unit.a;
    }
}
