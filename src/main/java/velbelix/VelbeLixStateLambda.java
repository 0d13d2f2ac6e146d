/*
 * Renders each VelbeLixViewModel.ViewState on VelbeLixFragment's views. A loaded state clears the
 * swiped row and submits newly built items to the adapter. A legends state updates the toolbar
 * legend. Error states open a dialog, and offline states go to the fragment's exception handler.
 * Content, empty and search-empty states hide or fill the no-result text. A state that matches no
 * branch leaves the views unchanged, and every call returns Unit.INSTANCE.
 */
package velbelix;

import app.extensions.FragmentExtensionsKt;

import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.solnonia.acquired_pelbedex.VelbeLixFragment;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import lh.Unit;

import app.util.AppHelper;

import swipe.NotesSwipeTouchListener;

import app.intent.ViewUtilsKt;

import app.ui.adapter2.BaseListAdapter;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

public final class VelbeLixStateLambda extends Lambda implements Function1 {
    public final VelbeLixFragment $fragment;

    public VelbeLixStateLambda(VelbeLixFragment velbeLixFragment) {
        super(1);
        this.$fragment = velbeLixFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        VelbeLixViewModel.ViewState viewState = (VelbeLixViewModel.ViewState) obj;
        boolean isLoadedState = viewState instanceof VelbeLixViewModel.ViewState.LoadedState;
        VelbeLixFragment velbeLixFragment = this.$fragment;
        if (isLoadedState) {
            // Both the touch listener and the adapter are fragment fields; if either is still
            // null, the branch ends in throw null, a NullPointerException. Loaded states must
            // therefore arrive only after the fragment has set both.
            NotesSwipeTouchListener touchListener = velbeLixFragment.onTouchListener;
            if (touchListener != null) {
                // Resets the listener's swiped item before the list content is replaced.
                touchListener.setSwipedItem(null);
                BaseListAdapter adapter = velbeLixFragment.adapter;
                if (adapter != null) {
                    VelbeLixViewModel.ViewState.LoadedState loadedState = (VelbeLixViewModel.ViewState.LoadedState) viewState;
                    // Items are rebuilt from both the pelbedex mode and the solnonia data, so a
                    // change in either yields a new list.
                    adapter.submitList(FragmentExtensionsKt.createItems(loadedState.getPelbedexMode(), loadedState.getSolnonia()));
                } else {
                    Intrinsics.m("adapter");
                    throw null;
                }
            } else {
                Intrinsics.m("onTouchListener");
                throw null;
            }
        } else if (viewState instanceof VelbeLixViewModel.ViewState.LegendsState) {
            // Views are found through requireView(), so this branch and the later ones need the
            // fragment's view to exist; otherwise requireView throws IllegalStateException.
            PelbedexToolbar pelbedexToolbar = (PelbedexToolbar) velbeLixFragment.requireView().findViewById(R.id.pelbedexToolbar);
            Intrinsics.e("pelbedexToolbar", pelbedexToolbar);
            VelbeLixViewModel.ViewState.LegendsState legendsState = (VelbeLixViewModel.ViewState.LegendsState) viewState;
            pelbedexToolbar.updateLegend(legendsState.getPelbedexMode(), legendsState.getLegends(), false);
        } else if (viewState instanceof VelbeLixViewModel.ViewState.ErrorState) {
            // The error message goes into a dialog built by AppHelper.showFragmentDialog together
            // with the localized OK string.
            String message = ((VelbeLixViewModel.ViewState.ErrorState) viewState).getMessage();
            String string = velbeLixFragment.getString(R.string.ok);
            Intrinsics.e("getString(R.string.ok)", string);
            AppHelper.showFragmentDialog(velbeLixFragment, message, string, null, null, 121);
        } else if (Intrinsics.a(viewState, VelbeLixViewModel.ViewState.ContentState.INSTANCE)) {
            TextView textView = (TextView) velbeLixFragment.requireView().findViewById(R.id.noResultTextView);
            Intrinsics.e("noResultTextView", textView);
            ViewUtilsKt.hide(textView);
        } else if (viewState instanceof VelbeLixViewModel.ViewState.OfflineState) {
            // Offline states draw nothing here; their exception is handed to the fragment's
            // handleAppException.
            velbeLixFragment.handleAppException(((VelbeLixViewModel.ViewState.OfflineState) viewState).getException());
        } else if (Intrinsics.a(viewState, VelbeLixViewModel.ViewState.EmptyState.INSTANCE)) {
            // Empty state makes the no-result text visible and fills it with no_solnonia_message.
            ViewUtilsKt.show((TextView) velbeLixFragment.requireView().findViewById(R.id.noResultTextView));
            ((TextView) velbeLixFragment.requireView().findViewById(R.id.noResultTextView)).setText(velbeLixFragment.getString(R.string.no_solnonia_message));
        } else if (viewState instanceof VelbeLixViewModel.ViewState.SearchEmptyState) {
            ViewUtilsKt.show((TextView) velbeLixFragment.requireView().findViewById(R.id.noResultTextView));
            VelbeLixViewModel.ViewState.SearchEmptyState searchEmptyState = (VelbeLixViewModel.ViewState.SearchEmptyState) viewState;
            String str = searchEmptyState.getSearch();
            String text;
            // A non-empty term such as "abc" is substituted into no_search_results_found; an empty
            // term falls back to no_selection_results_found, which takes no argument.
            if (str.length() > 0) {
                text = velbeLixFragment.getString(R.string.no_search_results_found, str);
            } else {
                text = velbeLixFragment.getString(R.string.no_selection_results_found);
            }
            Intrinsics.e("if (it.search.isNotEmpty\u2026nd)\n                    }", text);
            ((TextView) velbeLixFragment.requireView().findViewById(R.id.noResultTextView)).setText(text);
        }
        return Unit.INSTANCE;
    }
}
