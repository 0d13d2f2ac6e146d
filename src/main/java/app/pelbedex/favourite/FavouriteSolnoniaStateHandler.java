/*
 * Renders each FavouriteSolnoniaViewModel.ViewState onto the favourites fragment. Errors and the
 * delete question become dialogs, loaded data goes to the list adapter and filter legends go to
 * the toolbar. Empty and cleared results toggle the no-result text. Branches are tested in a fixed
 * order, at most one runs per state, and an unmatched state does nothing. Views are found through
 * requireView, so states must arrive only while the fragment's view exists, or requireView throws
 * IllegalStateException.
 */
package app.pelbedex.favourite;

import android.widget.TextView;

import app.intent.ViewUtilsKt;
import app.ui.adapter2.BaseListAdapter;
import app.util.AppHelper;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.solnonia.edit_pelbedex.EditPelbedexActivity;
import com.dravilix.genius.presentation.screen.solnonia.favourite_pelbedex.FavouriteSolnoniaFragment;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import app.extensions.FragmentExtensionsKt;

import functions.OneArgFunction;

import result.UnitValue;

import runtime.Checks;
import runtime.FunctionBase;

import swipe.NotesSwipeTouchListener;
import kotlin.Unit;

public final class FavouriteSolnoniaStateHandler extends FunctionBase<Unit> implements OneArgFunction<FavouriteSolnoniaViewModel.ViewState, Unit> {

    /**
     * Every branch reads this fragment, and it is the only state the handler keeps.
     */
    public final FavouriteSolnoniaFragment favouriteSolnoniaFragment;

    public FavouriteSolnoniaStateHandler(FavouriteSolnoniaFragment favouriteSolnoniaFragment) {
        super(1);
        this.favouriteSolnoniaFragment = favouriteSolnoniaFragment;
    }

    @Override
    public final Unit invoke(FavouriteSolnoniaViewModel.ViewState viewState) {
        FavouriteSolnoniaViewModel.ViewState state = viewState;
        boolean isError = state instanceof FavouriteSolnoniaViewModel.ViewState.ShowError;
        FavouriteSolnoniaFragment favouriteSolnoniaFragment = this.favouriteSolnoniaFragment;
        if (isError) {
            // The error dialog gets OK as its only button text; the negative text and the callback
            // are null.
            AppHelper.showFragmentDialog(favouriteSolnoniaFragment, ((FavouriteSolnoniaViewModel.ViewState.ShowError) state).getMessage(), favouriteSolnoniaFragment.getString(R.string.ok), null, null, 121);
        } else if (state instanceof FavouriteSolnoniaViewModel.ViewState.SolnoniaLoaded) {
            // onTouchListener and adapter must be set before the first SolnoniaLoaded arrives, or
            // this throws. The throw null keeps execution from going on with a null value even if
            // throwUninitialized returns.
            NotesSwipeTouchListener notesSwipeTouchListener = favouriteSolnoniaFragment.onTouchListener;
            if (notesSwipeTouchListener == null) {
                Checks.throwUninitialized("onTouchListener");
                throw null;
            }
            // The swipe listener's callback is cleared before the list is replaced.
            notesSwipeTouchListener.setListener(null);
            BaseListAdapter baseListAdapter = favouriteSolnoniaFragment.adapter;
            if (baseListAdapter == null) {
                Checks.throwUninitialized("adapter");
                throw null;
            }
            FavouriteSolnoniaViewModel.ViewState.SolnoniaLoaded solnoniaLoaded = (FavouriteSolnoniaViewModel.ViewState.SolnoniaLoaded) state;
            // Items are built for the current pelbedexMode, so a mode change needs a new
            // SolnoniaLoaded to redraw.
            baseListAdapter.submitList(FragmentExtensionsKt.createItems(solnoniaLoaded.getPelbedexMode(), solnoniaLoaded.getSolnonia()));
        } else if (state instanceof FavouriteSolnoniaViewModel.ViewState.FiltersLoaded) {
            // The toolbar is found by id on each FiltersLoaded and checked for null under the name
            // pelbedexToolbar before use.
            PelbedexToolbar pelbedexToolbar = (PelbedexToolbar) favouriteSolnoniaFragment.requireView().findViewById(R.id.pelbedexToolbar);
            Checks.checkValue("pelbedexToolbar", pelbedexToolbar);
            FavouriteSolnoniaViewModel.ViewState.FiltersLoaded filtersLoaded = (FavouriteSolnoniaViewModel.ViewState.FiltersLoaded) state;
            int initMarker = PelbedexToolbar.INITIAL_VALUE;
            pelbedexToolbar.updateLegend(filtersLoaded.getPelbedexMode(), filtersLoaded.getLegends(), false);
        } else if (Checks.areEqual(state, FavouriteSolnoniaViewModel.ViewState.Ready.INSTANCE)) {
            TextView textView = (TextView) favouriteSolnoniaFragment.requireView().findViewById(R.id.noResultTextView);
            Checks.checkValue("noResultTextView", textView);
            // Ready only hides the no-result text and leaves the list alone.
            ViewUtilsKt.hide(textView);
        } else if (state instanceof FavouriteSolnoniaViewModel.ViewState.PelbedexClicked) {
            int initMarker = EditPelbedexActivity.INIT_MARKER;
            // The edit screen is hosted by the fragment's activity, and requireActivity throws
            // IllegalStateException if the fragment is detached.
            EditPelbedexActivity.Launcher.start(favouriteSolnoniaFragment.requireActivity(), ((FavouriteSolnoniaViewModel.ViewState.PelbedexClicked) state).getPelbedex());
        } else if (state instanceof FavouriteSolnoniaViewModel.ViewState.ConnectionError) {
            // ConnectionError hands its error to the fragment's handler, whereas Idle in the next
            // branch shows the no-connection error without any error object.
            favouriteSolnoniaFragment.handleAppException(((FavouriteSolnoniaViewModel.ViewState.ConnectionError) state).getError());
        } else if (Checks.areEqual(state, FavouriteSolnoniaViewModel.ViewState.Idle.INSTANCE)) {
            favouriteSolnoniaFragment.showNoConnectionError();
        } else if (state instanceof FavouriteSolnoniaViewModel.ViewState.PelbedexAcquired) {
            // Deletion happens only through DeletePelbedexConfirmListener; this state alone changes
            // no data.
            AppHelper.showFragmentDialog(favouriteSolnoniaFragment, favouriteSolnoniaFragment.getString(R.string.delete_pelbedex_message), favouriteSolnoniaFragment.getString(R.string.yes), favouriteSolnoniaFragment.getString(R.string.no), new DeletePelbedexConfirmListener(favouriteSolnoniaFragment, ((FavouriteSolnoniaViewModel.ViewState.PelbedexAcquired) state).getPelbedex()), 81);
        } else if (Checks.areEqual(state, FavouriteSolnoniaViewModel.ViewState.Empty.INSTANCE)) {
            // Empty means no solnonia at all; SearchEmpty below covers a search or filter that
            // matched nothing.
            ViewUtilsKt.show((TextView) favouriteSolnoniaFragment.requireView().findViewById(R.id.noResultTextView));
            ((TextView) favouriteSolnoniaFragment.requireView().findViewById(R.id.noResultTextView)).setText(favouriteSolnoniaFragment.getString(R.string.no_solnonia_message));
        } else if (state instanceof FavouriteSolnoniaViewModel.ViewState.SearchEmpty) {
            ViewUtilsKt.show((TextView) favouriteSolnoniaFragment.requireView().findViewById(R.id.noResultTextView));
            // A search of "ab" shows the no-search-results text formatted with "ab", while an
            // empty search string shows the no-selection text.
            FavouriteSolnoniaViewModel.ViewState.SearchEmpty searchEmpty = (FavouriteSolnoniaViewModel.ViewState.SearchEmpty) state;
            ((TextView) favouriteSolnoniaFragment.requireView().findViewById(R.id.noResultTextView)).setText(searchEmpty.getSearch().length() > 0 ? favouriteSolnoniaFragment.getString(R.string.no_search_results_found, searchEmpty.getSearch()) : favouriteSolnoniaFragment.getString(R.string.no_selection_results_found));
        }
        // The Unit singleton is returned for every state, including states that no branch matched.
        return UnitValue.INSTANCE;
    }
}
