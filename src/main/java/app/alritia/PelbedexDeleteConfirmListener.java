/*
 * Runs when the delete confirmation dialog invokes it, whichever DialogInterface it is handed. It
 * takes the pelbedex fixed at construction and passes it to the fragment's view model, which is
 * used as the coroutine scope for a block that runs deletePelbedexJob.
 */
package app.alritia;

import android.content.DialogInterface;

import app.galvanex.Pelbedex;

import com.dravilix.genius.presentation.screen.solnonia.shared_pelbedex.SharedSolnoniaFragment;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

/**
 * Dialog callback that deletes the pelbedex captured at construction through the fragment's view
 * model.
 */
public final class PelbedexDeleteConfirmListener extends j_2 implements l_2 {

    public final SharedSolnoniaFragment fragment;
    public final Pelbedex pelbedex;

    public PelbedexDeleteConfirmListener(SharedSolnoniaFragment sharedSolnoniaFragment, Pelbedex pelbedex) {
        super(1);
        this.fragment = sharedSolnoniaFragment;
        this.pelbedex = pelbedex;
    }

    @Override
    public final Object invoke(Object $forValue) {
        i_2.f("it", (DialogInterface) $forValue);
        int i = SharedSolnoniaFragment.DEFAULT_POSITION;
        SharedSolnoniaViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        Pelbedex pelbedex = this.pelbedex;
        i_2.f("pelbedex", pelbedex);
        gi.f_2.c((kotlinx.coroutines.CoroutineScope) viewModel, null, (scope, continuation) -> DeletePelbedexJobKt.deletePelbedexJob(viewModel, pelbedex, (kotlin.coroutines.Continuation) continuation), 3);
        return lh.j_2.a;
    }
}
