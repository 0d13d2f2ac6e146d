/*
 * Dialog action that deletes the stored outcome action through the fragment's
 * AllOutcomesViewModel. The deletion is launched as background work tagged DELETE_OUTCOME_ACTION,
 * and invoke returns without waiting for it. The dialog passed in is only cast, not dismissed.
 */
package app.outcomes;

import android.content.DialogInterface;

import com.dravilix.genius.presentation.screen.outcomes.all_outcomes.AllOutcomesFragment;

import app.outcome.model.OutComeAction;
import app.request.RequestType;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

public final class DeleteOutcomeAction extends j_2 implements l_2 {
    public final AllOutcomesFragment fragment;
    public final OutComeAction outcomeAction;

    @Override
    public final Object invoke(Object obj) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        i_2.f("it", dialogInterface);
        int i = AllOutcomesFragment.DEFAULT_REQUEST_CODE;
        AllOutcomesViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        OutComeAction outComeAction = this.outcomeAction;
        i_2.f("outComeAction", outComeAction);
        // The lambda captures the view model and the outcome action, ignores its scope argument
        // and forwards only the completion continuation to the deletion coroutine.
        viewModel.launchWithBgContext(RequestType.DELETE_OUTCOME_ACTION, (scope, completion) -> DeleteOutcomeActionCoroutineKt.deleteOutcomeAction(viewModel, outComeAction, completion));
        return lh.j_2.a;
    }

    public DeleteOutcomeAction(AllOutcomesFragment allOutcomesFragment, OutComeAction outComeAction) {
        super(1);
        this.fragment = allOutcomesFragment;
        this.outcomeAction = outComeAction;
    }
}
