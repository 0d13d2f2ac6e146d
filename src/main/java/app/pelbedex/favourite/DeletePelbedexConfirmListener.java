/*
 * The fragment and pelbedex captured when the dialog is built are held until confirmation. Only
 * then is the fragment asked for its view model, and the deletion is queued as background work.
 */
package app.pelbedex.favourite;

import android.content.DialogInterface;

import app.galvanex.Pelbedex;

import com.dravilix.genius.presentation.screen.solnonia.favourite_pelbedex.FavouriteSolnoniaFragment;

import functions.OneArgFunction;

import app.request.RequestType;

import result.UnitValue;

import runtime.Checks;
import runtime.FunctionBase;
import kotlin.Unit;

/**
 * Dialog callback built by FavouriteSolnoniaStateHandler for a PelbedexAcquired state. Invoking it
 * starts a DELETE_PELBEDEX request for the captured pelbedex; the dialog argument is only checked.
 */
public final class DeletePelbedexConfirmListener extends FunctionBase<Unit> implements OneArgFunction<DialogInterface, Unit> {

    /**
     * The view model is fetched from this fragment at invoke time, not when the listener is built.
     */
    public final FavouriteSolnoniaFragment favouriteSolnoniaFragment;

    public final Pelbedex pelbedex;

    public DeletePelbedexConfirmListener(FavouriteSolnoniaFragment favouriteSolnoniaFragment, Pelbedex pelbedex) {
        super(1);
        this.favouriteSolnoniaFragment = favouriteSolnoniaFragment;
        this.pelbedex = pelbedex;
    }

    @Override
    public final Unit invoke(DialogInterface dialogInterface) {
        // The dialog must be non-null but is otherwise unused; nothing here dismisses it.
        Checks.checkParameter("it", dialogInterface);
        int initMarker = FavouriteSolnoniaFragment.DEFAULT_POSITION;
        FavouriteSolnoniaViewModel viewModel = this.favouriteSolnoniaFragment.getViewModel();
        Pelbedex pelbedex = this.pelbedex;
        // getClass() throws NullPointerException for a null view model before any work is queued.
        viewModel.getClass();
        Checks.checkParameter("pelbedex", pelbedex);
        // The lambda ignores scope, builds a new OnDeleteConfirmedJob on each call and passes the
        // continuation through to it.
        viewModel.launchWithBgContext(RequestType.DELETE_PELBEDEX, (scope, continuation) -> new OnDeleteConfirmedJob(viewModel, pelbedex).invoke((kotlin.coroutines.Continuation) continuation));
        // The Unit singleton is returned at once, so the outcome of the delete is not seen here.
        return UnitValue.INSTANCE;
    }
}
