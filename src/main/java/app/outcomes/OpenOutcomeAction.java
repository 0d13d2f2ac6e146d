/*
 * Dialog action that launches a coroutine on the fragment's AllOutcomesViewModel to run
 * deleteAction for the stored outcome, returning before it completes. The dialog passed in is only
 * cast, never dismissed or read.
 */
package app.outcomes;

import android.content.DialogInterface;

import com.dravilix.genius.presentation.screen.outcomes.all_outcomes.AllOutcomesFragment;

import app.outcome.model.OutCome;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

public final class OpenOutcomeAction extends j_2 implements l_2 {
    public final AllOutcomesFragment fragment;
    public final OutCome outCome;

    @Override
    public final Object invoke(Object obj) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        i_2.f("it", dialogInterface);
        int i = AllOutcomesFragment.DEFAULT_REQUEST_CODE;
        AllOutcomesViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        OutCome outCome2 = this.outCome;
        i_2.f("outCome", outCome2);
        // The view model serves as the CoroutineScope for the launch, so the work ends if that
        // scope is cancelled; the lambda ignores its scope argument and forwards only the
        // continuation.
        gi.f_2.c((kotlinx.coroutines.CoroutineScope) viewModel, null, (scope, completion) -> DeleteActionCoroutineKt.deleteAction(viewModel, outCome2, (kotlin.coroutines.Continuation) completion), 3);
        return lh.j_2.a;
    }

    public OpenOutcomeAction(AllOutcomesFragment allOutcomesFragment, OutCome outCome2) {
        super(1);
        this.fragment = allOutcomesFragment;
        this.outCome = outCome2;
    }
}
