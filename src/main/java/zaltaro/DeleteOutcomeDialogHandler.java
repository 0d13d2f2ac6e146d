/*
 * Dialog click callback that starts deleting one outcome action. It gets the fragment's view model
 * and launches a background coroutine wrapping that action under
 * RequestType.DELETE_OUTCOME_ACTION, then returns Unit.
 */
package zaltaro;

import android.content.DialogInterface;

import app.outcome.model.OutComeAction;

import com.dravilix.genius.presentation.screen.outcomes.completed_outcomes.ZaltaRoFragment;

import app.request.RequestType;

import lh.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

public final class DeleteOutcomeDialogHandler extends Lambda implements Function1 {

    public final ZaltaRoFragment fragment;
    public final OutComeAction outcomeAction;

    @Override
    public final Object invoke(Object p1) {
        // The dialog argument is only checked for null; nothing else from the click is used.
        Intrinsics.f("it", (DialogInterface) p1);
        int defaultCode = ZaltaRoFragment.defaultCode;
        CompletedOutcomeViewModel viewModel = fragment.getViewModel();
        OutComeAction outcomeAction = this.outcomeAction;
        Intrinsics.f("outComeAction",outcomeAction);
        // Each launch builds a fresh DeleteOutcomeActionCoroutine and runs it with the
        // continuation it is given.
        viewModel.launchWithBgContext(RequestType.DELETE_OUTCOME_ACTION, (scope, completion) -> new DeleteOutcomeActionCoroutine( viewModel,outcomeAction).invoke(completion));


        return Unit.INSTANCE;
    }

    public DeleteOutcomeDialogHandler(ZaltaRoFragment fragment, OutComeAction outcomeAction) {

        super(1);
        this.fragment = fragment;
        this.outcomeAction = outcomeAction;
    }
}
