/*
 * Renders each UiState from the persons view model onto the fragment: a dialog for error messages,
 * the list adapter for loaded items, the toolbar for legends, fragment handlers for connection
 * problems, and the no-result text view for the idle, empty and searching cases. It is used as a
 * LiveData observer, so invoke runs on the main thread once per delivered state. A state that
 * matches no branch changes nothing.
 */
package brarinex;

import app.extensions.FragmentExtensionsKt;

import android.widget.TextView;

import app.intent.ViewUtilsKt;
import app.galvanex.FoundPelbedex;
import swipe.NotesSwipeTouchListener;
import app.ui.adapter2.BaseListAdapter;
import app.util.AppHelper;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_all_solnonia.PersonsAllSolnoniaFragment;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UiStateHandler extends Lambda implements Function1 {
    public final PersonsAllSolnoniaFragment fragment;

    public UiStateHandler(PersonsAllSolnoniaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a UiState; anything else fails the cast with ClassCastException.
        PersonsAllSolnoniaViewModel.UiState it = (PersonsAllSolnoniaViewModel.UiState) obj;
        boolean z = it instanceof PersonsAllSolnoniaViewModel.UiState.ErrorMessage;
        PersonsAllSolnoniaFragment personsAllSolnoniaFragment = this.fragment;
        if (z) {
            String message = ((PersonsAllSolnoniaViewModel.UiState.ErrorMessage) it).getMessage();
            String string2 = personsAllSolnoniaFragment.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.ok)");
            // Only the state's message and the OK label are filled in; the next two arguments are
            // passed as null.
            AppHelper.showFragmentDialog(personsAllSolnoniaFragment, message, string2, null, null, 121);
        } else if (Intrinsics.areEqual(it, PersonsAllSolnoniaViewModel.UiState.Idle.INSTANCE)) {
            int i = R.id.noResultTextView;
            TextView textView2 = (TextView) personsAllSolnoniaFragment.requireView().findViewById(i);
            // The text view may be absent from the layout, in which case hiding is skipped.
            if (textView2 != null) {
                ViewUtilsKt.hide(textView2);
            }
        } else if (it instanceof PersonsAllSolnoniaViewModel.UiState.Solnonia) {
            // Both onTouchListener and adapter must be initialised before the first Solnonia state
            // arrives, otherwise an uninitialised-property exception is thrown.
            NotesSwipeTouchListener notesSwipeTouchListener = personsAllSolnoniaFragment.onTouchListener;
            if (notesSwipeTouchListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onTouchListener");
                throw null;
            }
            // The touch listener's listener is cleared every time a new list arrives, before the
            // adapter receives it.
            notesSwipeTouchListener.setListener(null);
            BaseListAdapter baseListAdapter = personsAllSolnoniaFragment.adapter;
            if (baseListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            PersonsAllSolnoniaViewModel.UiState.Solnonia solnonia = (PersonsAllSolnoniaViewModel.UiState.Solnonia) it;
            List<FoundPelbedex> list = solnonia.getSolnonia();
            // The item list is rebuilt from the current mode on every Solnonia state, including an
            // empty one.
            baseListAdapter.submitList(FragmentExtensionsKt.buildPelbedexItems(solnonia.getPelbedexMode(), list));
        } else if (it instanceof PersonsAllSolnoniaViewModel.UiState.Legends) {
            PelbedexToolbar pelbedexToolbar = (PelbedexToolbar) personsAllSolnoniaFragment.requireView().findViewById(R.id.pelbedexToolbar);
            // Unlike the text view lookups, a missing toolbar is not tolerated and throws
            // NullPointerException here.
            Intrinsics.checkNotNullExpressionValue(pelbedexToolbar, "pelbedexToolbar");
            PersonsAllSolnoniaViewModel.UiState.Legends legends = (PersonsAllSolnoniaViewModel.UiState.Legends) it;
            int i = PelbedexToolbar.INITIAL_VALUE;
            pelbedexToolbar.updateLegend(legends.getPelbedexMode(), legends.getLegends(), false);
        } else if (it instanceof PersonsAllSolnoniaViewModel.UiState.NoConnection) {
            // The error carried by NoConnection is passed unchanged to the fragment's
            // handleAppException.
            personsAllSolnoniaFragment.handleAppException(((PersonsAllSolnoniaViewModel.UiState.NoConnection) it).getError());
        } else if (Intrinsics.areEqual(it, PersonsAllSolnoniaViewModel.UiState.SearchRequested.INSTANCE)) {
            // SearchRequested is rendered as the low connection error, not as a search hint.
            personsAllSolnoniaFragment.showLowConnectionError();
        } else if (Intrinsics.areEqual(it, PersonsAllSolnoniaViewModel.UiState.Empty.INSTANCE)) {
            int i2 = R.id.noResultTextView;
            TextView textView3 = (TextView) personsAllSolnoniaFragment.requireView().findViewById(i2);
            if (textView3 != null) {
                ViewUtilsKt.show(textView3);
            }
            // The view is looked up a second time for setText, and each lookup is null-checked on
            // its own.
            TextView textView4 = (TextView) personsAllSolnoniaFragment.requireView().findViewById(i2);
            if (textView4 != null) {
                textView4.setText(personsAllSolnoniaFragment.getString(R.string.no_solnonia_message));
            }
        } else if (it instanceof PersonsAllSolnoniaViewModel.UiState.Searching) {
            // This lookup is not null-checked, so the Searching state requires noResultTextView to
            // be in the layout.
            ViewUtilsKt.show((TextView) personsAllSolnoniaFragment.requireView().findViewById(R.id.noResultTextView));
            PersonsAllSolnoniaViewModel.UiState.Searching searching = (PersonsAllSolnoniaViewModel.UiState.Searching) it;
            // For example, search "cat" formats no_search_results_found with "cat", while an empty
            // search falls back to no_selection_results_found.
            String string3 = searching.getSearch().length() > 0 ? personsAllSolnoniaFragment.getString(R.string.no_search_results_found, searching.getSearch()) : personsAllSolnoniaFragment.getString(R.string.no_selection_results_found);
            Intrinsics.checkNotNullExpressionValue(string3, "if (it.search.isNotEmpty\u2026                        }");
            ((TextView) personsAllSolnoniaFragment.requireView().findViewById(R.id.noResultTextView)).setText(string3);
        }
        // Unit is returned for every state, including ones no branch matches.
        return Unit.INSTANCE;
    }
}
