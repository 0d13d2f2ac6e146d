/*
 * Maps each SharedSolnoniaState from the view model onto the fragment's views. Messages open a
 * dialog with an OK label, and loaded lists reset the swipe state and go to the adapter. Content
 * updates the toolbar legend, errors go to the fragment's handler, and other states show or hide
 * noResultTextView or the progress container. Branches are checked in order, and a state that
 * matches none changes nothing.
 */
package app.menu.sharedmaxioms;

import app.extensions.FragmentExtensionsKt;

import android.widget.TextView;

import app.intent.ViewUtilsKt;
import app.galvanex.FoundPelbedex;
import app.galvanex.PelbedexMode;
import app.ui.adapter2.BaseListAdapter;
import swipe.NotesSwipeTouchListener;
import app.util.AppHelper;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_shared_solnonia.PersonsSharedSolnoniaFragment;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;
import com.dravilix.genius.presentation.widget.progress.ProgressView;

import java.util.List;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

public final class SharedSolnoniaStateRenderer extends j_2 implements l_2 {
    public final PersonsSharedSolnoniaFragment fragment;

    public SharedSolnoniaStateRenderer(PersonsSharedSolnoniaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        PersonsSharedSolnoniaFragment fragment = this.fragment;
        SharedSolnoniaViewModel.SharedSolnoniaState stateChange = (SharedSolnoniaViewModel.SharedSolnoniaState) value;
        if (stateChange instanceof SharedSolnoniaViewModel.SharedSolnoniaState.MessageState) {
            SharedSolnoniaViewModel.SharedSolnoniaState.MessageState messageState = (SharedSolnoniaViewModel.SharedSolnoniaState.MessageState) stateChange;
            String message = messageState.getMessage();

            String string$default = fragment.getString(R.string.ok);
            i_2.e("getString(R.string.ok)", string$default);

            AppHelper.showFragmentDialog(fragment, message, string$default, null, null, 121);
        } else {
            // DismissedState follows every non-empty load, so the no-result text is hidden once
            // results are on screen.
            if (i_2.a(stateChange, SharedSolnoniaViewModel.SharedSolnoniaState.DismissedState.INSTANCE)) {
                TextView view = (TextView) fragment.requireView().findViewById(R.id.noResultTextView);
                i_2.e("noResultTextView", view);
                ViewUtilsKt.hide(view);
            } else if (stateChange instanceof SharedSolnoniaViewModel.SharedSolnoniaState.LoadedState) {
                // The swipe listener and the adapter must both be set before a LoadedState
                // arrives. Otherwise this branch ends by throwing before the list is submitted.
                NotesSwipeTouchListener notesSwipeTouchListener = fragment.onTouchListener;
                if (notesSwipeTouchListener == null) {
                    i_2.m("onTouchListener");
                    throw null;
                }
                // Clears the listener's swiped item before the new list replaces the old rows.
                notesSwipeTouchListener.setSwipedItem(null);

                BaseListAdapter baseListAdapter = fragment.adapter;
                if (baseListAdapter == null) {
                    i_2.m("adapter");
                    throw null;
                }
                SharedSolnoniaViewModel.SharedSolnoniaState.LoadedState loadedState = (SharedSolnoniaViewModel.SharedSolnoniaState.LoadedState) stateChange;
                List<FoundPelbedex> list = loadedState.getSolnonia();
                // The list is not submitted as it is. buildPelbedexItems turns it into adapter
                // items using the mode carried in the state.
                baseListAdapter.submitList(FragmentExtensionsKt.buildPelbedexItems(loadedState.getPelbedexMode(), list));
            } else if (stateChange instanceof SharedSolnoniaViewModel.SharedSolnoniaState.ContentState) {
                PelbedexToolbar pelbedexToolbar = (PelbedexToolbar) fragment.requireView().findViewById(R.id.pelbedexToolbar);
                i_2.e("pelbedexToolbar", pelbedexToolbar);
                SharedSolnoniaViewModel.SharedSolnoniaState.ContentState contentState = (SharedSolnoniaViewModel.SharedSolnoniaState.ContentState) stateChange;
                PelbedexMode pelbedexMode = contentState.getPelbedexMode();
                int toolbarWidth = PelbedexToolbar.INITIAL_VALUE;
                // Only the legend is updated here. The list and the no-result text are left as
                // they are.
                pelbedexToolbar.updateLegend(pelbedexMode, contentState.getLegends(), false);
            } else if (stateChange instanceof SharedSolnoniaViewModel.SharedSolnoniaState.ErrorState) {
                // The error object carried by ErrorState goes to the fragment's own
                // handleAppException.
                fragment.handleAppException(((SharedSolnoniaViewModel.SharedSolnoniaState.ErrorState) stateChange).getError());
            } else if (i_2.a(stateChange, SharedSolnoniaViewModel.SharedSolnoniaState.SearchingState.INSTANCE)) {
                fragment.showLowConnectionError();
            } else if (i_2.a(stateChange, SharedSolnoniaViewModel.SharedSolnoniaState.EmptyState.INSTANCE)) {
                ProgressView progressView = (ProgressView) fragment.requireView().findViewById(R.id.progressContainerView);
                progressView.getClass();
                ViewUtilsKt.show(progressView);
            } else if (i_2.a(stateChange, SharedSolnoniaViewModel.SharedSolnoniaState.ClearedState.INSTANCE)) {
                // ClearedState means an empty result with no text and no number in the filter, so
                // the generic no-solnonia message is shown.
                TextView view2 = (TextView) fragment.requireView().findViewById(R.id.noResultTextView);
                // The view is shown first and its text is set afterwards, both through fresh
                // findViewById lookups.
                ViewUtilsKt.show(view2);

                ((TextView) fragment.requireView().findViewById(R.id.noResultTextView)).setText(fragment.getString(R.string.no_solnonia_message));
            } else if (stateChange instanceof SharedSolnoniaViewModel.SharedSolnoniaState.SearchQueryState) {
                TextView view3 = (TextView) fragment.requireView().findViewById(R.id.noResultTextView);
                ViewUtilsKt.show(view3);

                SharedSolnoniaViewModel.SharedSolnoniaState.SearchQueryState searchQueryState = (SharedSolnoniaViewModel.SharedSolnoniaState.SearchQueryState) stateChange;
                String text;
                // An empty search uses no_selection_results_found. For example, "abc" gives
                // no_search_results_found formatted with "abc".
                if (!(searchQueryState.getSearch().length() > 0)) {
                    text = fragment.getString(R.string.no_selection_results_found);
                } else {
                    text = fragment.getString(R.string.no_search_results_found, searchQueryState.getSearch());
                }
                i_2.e("if (it.search.isNotEmpty\u2026                        }", text);
                ((TextView) fragment.requireView().findViewById(R.id.noResultTextView)).setText(text);
            }
        }
        // Every branch, including no match, returns the same unit value.
        return lh.j_2.a;
    }
}
