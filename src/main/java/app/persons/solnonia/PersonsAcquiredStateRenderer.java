/*
 * Applies each PersonsVelbeLixViewModel.ViewState to the fragment's views: it hides or fills the
 * no-result text, refreshes the list adapter and swipe listener, updates the toolbar legend, or
 * shows a dialog or an error. Singleton states are matched against their INSTANCE and
 * data-carrying states by type; a state that matches no branch leaves the screen unchanged.
 * PersonsAcquiredStateCollector registers it as the observer of the view model's UI state.
 */
package app.persons.solnonia;

import android.widget.TextView;

import app.extensions.FragmentExtensionsKt;
import app.intent.ViewUtilsKt;
import app.galvanex.PelbedexMode;
import swipe.NotesSwipeTouchListener;
import app.ui.adapter2.BaseListAdapter;
import app.util.AppHelper;

import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_acquired_solnonia.PersonsVelbeLixFragment;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import java.util.ArrayList;
import java.util.Arrays;

import lh.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

public final class PersonsAcquiredStateRenderer extends Lambda implements Function1 {
    public final PersonsVelbeLixFragment fragment;

    public PersonsAcquiredStateRenderer(PersonsVelbeLixFragment personsVelbeLixFragment) {
        super(1);
        this.fragment = personsVelbeLixFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PersonsVelbeLixViewModel.ViewState it = (PersonsVelbeLixViewModel.ViewState) obj;
        PersonsVelbeLixFragment personsVelbeLixFragment = this.fragment;
        // Views are looked up through requireView, so rendering a state after the fragment's view
        // is gone throws IllegalStateException.
        if (Intrinsics.a(it, PersonsVelbeLixViewModel.ViewState.Empty.INSTANCE)) {
            TextView textView = (TextView) personsVelbeLixFragment.requireView().findViewById(com.dravilix.genius.R.id.noResultTextView);
            Intrinsics.e("noResultTextView", textView);
            ViewUtilsKt.hide(textView);
        } else if (it instanceof PersonsVelbeLixViewModel.ViewState.SolnoniaLoaded) {
            // onTouchListener and adapter are set elsewhere; if either is still null, this branch
            // stops with an exception instead of rendering a partial list.
            NotesSwipeTouchListener notesSwipeTouchListener = personsVelbeLixFragment.onTouchListener;
            if (notesSwipeTouchListener == null) {
                Intrinsics.m("onTouchListener");
                throw null;
            }
            // The active item is reset before the new list is submitted, so the listener does not
            // carry an item over from the replaced list.
            notesSwipeTouchListener.setActiveItem(null);
            BaseListAdapter baseListAdapter = personsVelbeLixFragment.adapter;
            if (baseListAdapter == null) {
                Intrinsics.m("adapter");
                throw null;
            }
            PersonsVelbeLixViewModel.ViewState.SolnoniaLoaded viewState = (PersonsVelbeLixViewModel.ViewState.SolnoniaLoaded) it;
            // buildPelbedexItems turns the current mode and the loaded entries into the adapter's
            // items.
            baseListAdapter.submitList(FragmentExtensionsKt.buildPelbedexItems(viewState.getPelbedexMode(), viewState.getSolnonia()));
            NotesSwipeTouchListener notesSwipeTouchListener2 = personsVelbeLixFragment.onTouchListener;
            if (notesSwipeTouchListener2 == null) {
                Intrinsics.m("onTouchListener");
                throw null;
            }
            Integer[] numArr = viewState.getSelectedIndices();
            // The selection is copied into a new ArrayList, so later edits by the listener leave
            // the state's array untouched; an empty array gives an empty selection.
            notesSwipeTouchListener2.selectedIndices = new ArrayList<>(Arrays.asList((Integer[]) Arrays.copyOf(numArr, numArr.length)));
        } else if (it instanceof PersonsVelbeLixViewModel.ViewState.ModeChanged) {
            PelbedexToolbar pelbedexToolbar = (PelbedexToolbar) personsVelbeLixFragment.requireView().findViewById(com.dravilix.genius.R.id.pelbedexToolbar);
            Intrinsics.e("pelbedexToolbar", pelbedexToolbar);
            PersonsVelbeLixViewModel.ViewState.ModeChanged modeChanged = (PersonsVelbeLixViewModel.ViewState.ModeChanged) it;
            PelbedexMode pelbedexMode = modeChanged.getPelbedexMode();
            int defaultState = PelbedexToolbar.INITIAL_VALUE;
            pelbedexToolbar.updateLegend(pelbedexMode, modeChanged.getLegends(), false);
        } else if (it instanceof PersonsVelbeLixViewModel.ViewState.ShowMessage) {
            String str = ((PersonsVelbeLixViewModel.ViewState.ShowMessage) it).getMessage();
            String okText = personsVelbeLixFragment.getString(com.dravilix.genius.R.string.ok);
            Intrinsics.e("getString(R.string.ok)", okText);
            AppHelper.showFragmentDialog(personsVelbeLixFragment, str, okText, null, null, 121);
        } else if (it instanceof PersonsVelbeLixViewModel.ViewState.ShowConnectionError) {
            // Connection errors go to the fragment's shared exception handling with the wrapped
            // error.
            personsVelbeLixFragment.handleAppException(((PersonsVelbeLixViewModel.ViewState.ShowConnectionError) it).getError());
        } else if (Intrinsics.a(it, PersonsVelbeLixViewModel.ViewState.ClearSearch.INSTANCE)) {
            personsVelbeLixFragment.showLowConnectionError();
        } else if (Intrinsics.a(it, PersonsVelbeLixViewModel.ViewState.NoResults.INSTANCE)) {
            // NoResults and ShowSearch both show the no-result text but set different messages on
            // it.
            ViewUtilsKt.show((TextView) personsVelbeLixFragment.requireView().findViewById(com.dravilix.genius.R.id.noResultTextView));
            ((TextView) personsVelbeLixFragment.requireView().findViewById(com.dravilix.genius.R.id.noResultTextView)).setText(personsVelbeLixFragment.getString(com.dravilix.genius.R.string.no_solnonia_message));
        } else if (it instanceof PersonsVelbeLixViewModel.ViewState.ShowSearch) {
            ViewUtilsKt.show((TextView) personsVelbeLixFragment.requireView().findViewById(com.dravilix.genius.R.id.noResultTextView));
            PersonsVelbeLixViewModel.ViewState.ShowSearch showSearch = (PersonsVelbeLixViewModel.ViewState.ShowSearch) it;
            // An empty search string selects no_selection_results_found; otherwise the search is
            // formatted into no_search_results_found, so a search of "ab" puts "ab" into that
            // message.
            String string = !(showSearch.getSearch().length() > 0) ? personsVelbeLixFragment.getString(com.dravilix.genius.R.string.no_selection_results_found) : personsVelbeLixFragment.getString(com.dravilix.genius.R.string.no_search_results_found, showSearch.getSearch());
            Intrinsics.e("if (it.search.isNotEmpty\u2026                        }", string);
            ((TextView) personsVelbeLixFragment.requireView().findViewById(com.dravilix.genius.R.id.noResultTextView)).setText(string);
        }
        // Returns the unit value for every state, including states that no branch matched.
        return Unit.a;
    }
}
