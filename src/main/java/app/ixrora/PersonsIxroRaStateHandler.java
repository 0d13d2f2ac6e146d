/*
 * Function applied to each ViewState the persons screen emits, turning it into UI changes on the
 * fragment: error dialogs, showing or hiding the empty-result text, replacing the list and the
 * swipe listener's ids, updating the toolbar legend, or handing connection errors to the fragment.
 * The state is matched by one if-else chain on its type or singleton instance, so at most one
 * branch runs per call and a state matching none changes nothing. The fragment's adapter and
 * onTouchListener must be assigned before a SolnoniaContentState arrives.
 */
package app.ixrora;

import android.widget.TextView;

import app.util.AppHelper;
import app.extensions.FragmentExtensionsKt;
import app.ixrora.PersonsIxroRaViewModel.ViewState;
import app.intent.ViewUtilsKt;
import swipe.NotesSwipeTouchListener;
import app.ui.adapter2.BaseListAdapter;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_favorite_solnonia.PersonsIxroRaFragment;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import java.util.ArrayList;
import java.util.Arrays;

import lh.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

public final class PersonsIxroRaStateHandler extends Lambda implements Function1 {
    /**
     * Fragment whose views, adapter and touch listener each branch reads or changes.
     */
    public final PersonsIxroRaFragment fragment;

    public PersonsIxroRaStateHandler(PersonsIxroRaFragment personsIxroRaFragment) {
        super(1);
        this.fragment = personsIxroRaFragment;
    }

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        BaseListAdapter baseListAdapter;
        NotesSwipeTouchListener notesSwipeTouchListener;
        NotesSwipeTouchListener updatedTouchListener;
        ViewState state = (ViewState) obj;
        boolean isErrorMessage = state instanceof ViewState.ErrorMessageState;
        PersonsIxroRaFragment personsIxroRaFragment = this.fragment;
        if (isErrorMessage) {
            // Shows the error message in a dialog whose button text is the OK string.
            AppHelper.showFragmentDialog(personsIxroRaFragment, ((ViewState.ErrorMessageState) state).getMessage(), personsIxroRaFragment.getString(R.string.ok), null, null, 121);
        } else if (Intrinsics.areEqual(state, ViewState.ContentState.INSTANCE)) {
            // Content is on screen, so the empty-result text is hidden.
            TextView textView = (TextView) personsIxroRaFragment.findView(R.id.noResultTextView);
            Intrinsics.checkNotNullExpressionValue("noResultTextView", textView);
            ViewUtilsKt.hide(textView);
        } else if (state instanceof ViewState.SolnoniaContentState) {
            notesSwipeTouchListener = personsIxroRaFragment.onTouchListener;
            // A SolnoniaContentState that arrives before onTouchListener and adapter are assigned
            // throws here instead of failing later.
            if (notesSwipeTouchListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onTouchListener");
                throw null;
            }
            // Clears the listener's swiped item before the rows are replaced.
            notesSwipeTouchListener.setSwipedItem(null);
            baseListAdapter = personsIxroRaFragment.adapter;
            if (baseListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ViewState.SolnoniaContentState solnoniaContentState = (ViewState.SolnoniaContentState) state;
            // The new rows are built from both the display mode and the list carried by the state.
            baseListAdapter.submitList(FragmentExtensionsKt.buildPelbedexItems(solnoniaContentState.getPelbedexMode(), solnoniaContentState.getSolnonia()));
            // The listener is read and checked again after submitList, before its ids are
            // replaced.
            updatedTouchListener = personsIxroRaFragment.onTouchListener;
            if (updatedTouchListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onTouchListener");
                throw null;
            }
            // The listener gets its own ArrayList built from a copy of pelbedexIds, so changing the
            // listener's list never writes into the state's array.
            updatedTouchListener.itemIds = new ArrayList<>(Arrays.asList(Arrays.copyOf(solnoniaContentState.getPelbedexIds(), solnoniaContentState.getPelbedexIds().length)));
        } else if (state instanceof ViewState.InitialState) {
            PelbedexToolbar pelbedexToolbar = (PelbedexToolbar) personsIxroRaFragment.findView(R.id.pelbedexToolbar);
            Intrinsics.checkNotNullExpressionValue("pelbedexToolbar", pelbedexToolbar);
            ViewState.InitialState initialState = (ViewState.InitialState) state;
            // Refreshes the toolbar legend for the state's mode and legends; nothing else on
            // screen changes here.
            pelbedexToolbar.updateLegend(initialState.getPelbedexMode(), initialState.getLegends(), false);
        } else if (state instanceof ViewState.ConnectionErrorState) {
            personsIxroRaFragment.handleAppException(((ViewState.ConnectionErrorState) state).getError());
        } else if (Intrinsics.areEqual(state, ViewState.SearchingState.INSTANCE)) {
            // SearchingState triggers the fragment's low-connection error display.
            personsIxroRaFragment.showLowConnectionError();
        } else if (Intrinsics.areEqual(state, ViewState.NoResultsState.INSTANCE)) {
            // NoResultsState shows the empty-result text with the fixed no_solnonia_message
            // string.
            ViewUtilsKt.show((TextView) personsIxroRaFragment.findView(R.id.noResultTextView));
            ((TextView) personsIxroRaFragment.findView(R.id.noResultTextView)).setText(personsIxroRaFragment.getString(R.string.no_solnonia_message));
        } else if (state instanceof ViewState.SearchQueryState) {
            ViewUtilsKt.show((TextView) personsIxroRaFragment.findView(R.id.noResultTextView));
            String search = ((ViewState.SearchQueryState) state).getSearch();
            // For search "cat" the text is no_search_results_found formatted with "cat"; for an
            // empty search it is no_selection_results_found.
            String personalizedSearchText = search.length() > 0 ? personsIxroRaFragment.getString(R.string.no_search_results_found, search) : personsIxroRaFragment.getString(R.string.no_selection_results_found);
            Intrinsics.checkNotNullExpressionValue("if (it.search.isNotEmpty\u2026                        }", personalizedSearchText);
            ((TextView) personsIxroRaFragment.findView(R.id.noResultTextView)).setText(personalizedSearchText);
        }
        // Every branch, and a state that matches none, ends here returning Unit.
        return Unit.INSTANCE;
    }
}
