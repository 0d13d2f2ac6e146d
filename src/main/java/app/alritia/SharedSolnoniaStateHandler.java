/*
 * Maps each shared-solnonia view model state to a change on the fragment. ShowMessage,
 * ActionFailed and Idle go to a dialog or to the fragment's error handlers. Loaded, Empty and
 * SearchEmpty hide or fill the no-result text. SolnoniaLoaded refills the list adapter,
 * LegendsLoaded updates the toolbar legend, and PelbedexOpened opens the edit screen. The tests
 * run one after another in a single if/else chain, so each state runs at most one branch.
 */
package app.alritia;

import android.widget.TextView;

import app.extensions.FragmentExtensionsKt;
import app.intent.ViewUtilsKt;
import app.galvanex.Pelbedex;
import swipe.NotesSwipeTouchListener;
import app.ui.adapter2.BaseListAdapter;
import app.util.AppHelper;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.solnonia.edit_pelbedex.EditPelbedexActivity;
import com.dravilix.genius.presentation.screen.solnonia.shared_pelbedex.SharedSolnoniaFragment;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

/**
 * Applies each shared-solnonia state to the fragment; PelbedexEditing asks to confirm a delete, and
 * unmatched states change nothing.
 */
public final class SharedSolnoniaStateHandler extends j_2 implements l_2 {

    public final SharedSolnoniaFragment fragment;

    public SharedSolnoniaStateHandler(SharedSolnoniaFragment sharedSolnoniaFragment) {
        super(1);
        this.fragment = sharedSolnoniaFragment;
    }

    @Override
    public final Object invoke(Object $forValue) {
        SharedSolnoniaViewModel.State state = (SharedSolnoniaViewModel.State) $forValue;
        boolean z = state instanceof SharedSolnoniaViewModel.State.ShowMessage;
        SharedSolnoniaFragment fragment = this.fragment;
        if (z) {
            // Unlike the delete prompt further down, this call passes no second button label and
            // no listener, only the OK label; 121 is passed as it stands.
            AppHelper.showFragmentDialog(fragment, ((SharedSolnoniaViewModel.State.ShowMessage) state).getMessage(), fragment.getString(R.string.ok), null, null, 121);
        } else if (i_2.a(state, SharedSolnoniaViewModel.State.Loaded.INSTANCE)) {
            // Loaded only hides the no-result text; the list contents come from SolnoniaLoaded.
            ViewUtilsKt.hide((TextView) fragment.requireView().findViewById(R.id.noResultTextView));
        } else if (state instanceof SharedSolnoniaViewModel.State.PelbedexOpened) {
            int i = EditPelbedexActivity.INIT_MARKER;
            // The edit activity is started from the fragment's host activity with the pelbedex
            // carried by the state.
            EditPelbedexActivity.Launcher.start(fragment.requireActivity(), ((SharedSolnoniaViewModel.State.PelbedexOpened) state).getPelbedex());
        } else if (state instanceof SharedSolnoniaViewModel.State.ActionFailed) {
            fragment.handleAppException(((SharedSolnoniaViewModel.State.ActionFailed) state).getError());
        } else if (i_2.a(state, SharedSolnoniaViewModel.State.Idle.INSTANCE)) {
            // Idle is not a no-op here: it shows the fragment's no-connection error.
            fragment.showNoConnectionError();
        } else if (state instanceof SharedSolnoniaViewModel.State.SolnoniaLoaded) {
            NotesSwipeTouchListener notesSwipeTouchListener = fragment.onTouchListener;
            // Both onTouchListener and adapter must be set before this state arrives; if either is
            // still null, the branch ends in a throw and the list is not updated.
            if (notesSwipeTouchListener == null) {
                i_2.m("onTouchListener");
                throw null;
            }
            notesSwipeTouchListener.setListener(null);
            BaseListAdapter baseListAdapter = fragment.adapter;
            if (baseListAdapter != null) {
                // The mode and solnonia become list items that replace the adapter's current list.
                baseListAdapter.submitList(FragmentExtensionsKt.createItems(((SharedSolnoniaViewModel.State.SolnoniaLoaded) state).getPelbedexMode(), ((SharedSolnoniaViewModel.State.SolnoniaLoaded) state).getSolnonia()));
            } else {
                i_2.m("adapter");
                throw null;
            }
        } else if (state instanceof SharedSolnoniaViewModel.State.LegendsLoaded) {
            // The toolbar is looked up through requireView each time, so this state needs the
            // fragment's view to exist.
            PelbedexToolbar pelbedexToolbar = (PelbedexToolbar) fragment.requireView().findViewById(R.id.pelbedexToolbar);
            int i = PelbedexToolbar.INITIAL_VALUE;
            pelbedexToolbar.updateLegend(((SharedSolnoniaViewModel.State.LegendsLoaded) state).getPelbedexMode(), ((SharedSolnoniaViewModel.State.LegendsLoaded) state).getLegends(), false);
        } else if (!(state instanceof SharedSolnoniaViewModel.State.PelbedexEditing)) {
            if (i_2.a(state, SharedSolnoniaViewModel.State.Empty.INSTANCE)) {
                // Empty shows the no-result text with the general no-solnonia message.
                ViewUtilsKt.show((TextView) fragment.requireView().findViewById(R.id.noResultTextView));
                ((TextView) fragment.requireView().findViewById(R.id.noResultTextView)).setText(fragment.getString(R.string.no_solnonia_message));
            } else if (state instanceof SharedSolnoniaViewModel.State.SearchEmpty) {
                ViewUtilsKt.show((TextView) fragment.requireView().findViewById(R.id.noResultTextView));
                // The text depends on the search string. A search such as "abc" fills
                // no_search_results_found with "abc", while an empty search shows
                // no_selection_results_found instead.
                SharedSolnoniaViewModel.State.SearchEmpty searchEmpty = (SharedSolnoniaViewModel.State.SearchEmpty) state;
                ((TextView) fragment.requireView().findViewById(R.id.noResultTextView)).setText(searchEmpty.getSearch().length() > 0 ? fragment.getString(R.string.no_search_results_found, searchEmpty.getSearch()) : fragment.getString(R.string.no_selection_results_found));
            }
        } else {
            // The pelbedex is read from the state here and held by the listener, so the dialog's
            // answer deletes exactly this one.
            Pelbedex pelbedex = ((SharedSolnoniaViewModel.State.PelbedexEditing) state).getPelbedex();
            // Confirms before deleting; the listener given here starts the deletion of this pelbedex
            // when invoked.
            AppHelper.showFragmentDialog(fragment, fragment.getString(R.string.delete_pelbedex_message), fragment.getString(R.string.yes), fragment.getString(R.string.no), new PelbedexDeleteConfirmListener(fragment, pelbedex), 81);
        }
        return lh.j_2.a;
    }
}
