/*
 * Takes one AllSolnoniaViewModel.ViewState at a time and applies it to AllSolnoniaFragment.
 * Depending on the state, it shows message and delete-confirmation dialogs, shows or hides and
 * fills noResultTextView, submits list items to the adapter, updates the toolbar legend or opens
 * the pelbedex editor. Failures and lost connection are routed to the fragment's own handlers.
 * Each call returns Unit, whether or not a branch matched.
 */
package app.pelbedex.presentation;

import app.extensions.FragmentExtensionsKt;

import android.widget.TextView;

import app.intent.ViewUtilsKt;
import app.galvanex.Pelbedex;
import app.galvanex.PelbedexMode;
import swipe.NotesSwipeTouchListener;
import app.ui.adapter2.BaseListAdapter;
import app.util.AppHelper;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.solnonia.all_pelbedex.AllSolnoniaFragment;
import com.dravilix.genius.presentation.screen.solnonia.edit_pelbedex.EditPelbedexActivity;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;

import java.util.List;

import lh.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

/**
 * Turns each AllSolnoniaViewModel view state into one UI change on the fragment; states not matched
 * below are ignored.
 */
public final class AllSolnoniaStateHandler extends Lambda implements Function1 {
   public final AllSolnoniaFragment this$0;

   public AllSolnoniaStateHandler(AllSolnoniaFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }

   @Override
   public final Object invoke(Object state) {
      AllSolnoniaViewModel.ViewState viewState = (AllSolnoniaViewModel.ViewState) state;
      AllSolnoniaFragment fragment = this.this$0;
      // States that arrive while the fragment has no view are dropped entirely, which keeps the
      // requireView calls below from throwing.
      if(fragment.getView() != null) {
         // Branches are tried in order. Class-based states use instanceof, while Loaded,
         // NoConnection and Empty are singletons matched by equality with their INSTANCE.
         if(viewState instanceof AllSolnoniaViewModel.ViewState.Message) {
            String message = ((AllSolnoniaViewModel.ViewState.Message) viewState).getMessage();
            String ok = fragment.getString(R.string.ok);
            Intrinsics.e("getString(R.string.ok)", ok);
            // The dialog carries only the OK label; the second button label and the click listener
            // are passed as null.
            AppHelper.showFragmentDialog(fragment, message, ok, null, null, 121);
         } else if(Intrinsics.areEqual(viewState, AllSolnoniaViewModel.ViewState.Loaded.INSTANCE)) {
            // The empty-state view is looked up by id each time and hidden only when found, so a
            // layout without it is tolerated.
            TextView emptyView = (TextView) fragment.requireView().findViewById(R.id.noResultTextView);
            if(emptyView != null) {
               ViewUtilsKt.hide(emptyView);
            }
         } else if(viewState instanceof AllSolnoniaViewModel.ViewState.SolnoniaLoaded) {
            // The touch listener and adapter must be set before the first ShowSolnonia; otherwise
            // an uninitialized-property exception is thrown.
            NotesSwipeTouchListener onTouchListener = fragment.onTouchListener;
            if(onTouchListener == null) {
               Intrinsics.throwUninitializedPropertyAccessException("onTouchListener");
               throw null;
            }
            onTouchListener.reset(null);
            BaseListAdapter adapter = fragment.adapter;
            if(adapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("adapter");
               throw null;
            }

            AllSolnoniaViewModel.ViewState.SolnoniaLoaded showSolnonia = (AllSolnoniaViewModel.ViewState.SolnoniaLoaded) viewState;
            List<Pelbedex> solnonia = showSolnonia.getSolnonia();
            // Items come from createItems using the state's mode and list, and submitList hands
            // them to the adapter after the touch listener has been reset.
            adapter.submitList(FragmentExtensionsKt.createItems(showSolnonia.getPelbedexMode(), solnonia));
         } else if(viewState instanceof AllSolnoniaViewModel.ViewState.Legends) {
            PelbedexToolbar toolbar = (PelbedexToolbar) fragment.requireView().findViewById(R.id.pelbedexToolbar);
            Intrinsics.e("pelbedexToolbar", toolbar);
            AllSolnoniaViewModel.ViewState.Legends setPelbedexMode = (AllSolnoniaViewModel.ViewState.Legends) viewState;
            PelbedexMode mode = setPelbedexMode.getPelbedexMode();
            // Mode and legends come from the same state object, so the toolbar never receives a
            // legend list without its matching mode.
            toolbar.updateLegend(mode, setPelbedexMode.getLegends(), false);
         } else if(viewState instanceof AllSolnoniaViewModel.ViewState.PelbedexChanged) {
            // Opens the edit screen from the hosting activity with the pelbedex carried by the
            // state; nothing on this screen changes.
            EditPelbedexActivity.Launcher.start(fragment.requireActivity(), ((AllSolnoniaViewModel.ViewState.PelbedexChanged) viewState).getPelbedex());
         } else if(viewState instanceof AllSolnoniaViewModel.ViewState.Failure) {
            // Failure passes its error to the fragment's handleAppException; NoConnection carries
            // no data and only calls showNoConnectionError.
            fragment.handleAppException(((AllSolnoniaViewModel.ViewState.Failure) viewState).getError());
         } else if(Intrinsics.areEqual(viewState, AllSolnoniaViewModel.ViewState.NoConnection.INSTANCE)) {
            fragment.showNoConnectionError();
         } else if(viewState instanceof AllSolnoniaViewModel.ViewState.PelbedexDeleted) {
            // Deletion does not start here. It waits for DeletePelbedexClickListener, which is
            // attached to the yes/no dialog.
            Pelbedex pelbedex = ((AllSolnoniaViewModel.ViewState.PelbedexDeleted) viewState).getPelbedex();
            String message = fragment.getString(R.string.delete_pelbedex_message);
            Intrinsics.e("getString(R.string.delete_pelbedex_message)", message);
            String yes = fragment.getString(R.string.yes);
            Intrinsics.e("getString(R.string.yes)", yes);
            String no = fragment.getString(R.string.no);
            Intrinsics.e("getString(R.string.no)", no);
            // The listener captures this fragment and this pelbedex, so a confirmed deletion
            // targets the item from this state even if later states arrive.
            DeletePelbedexClickListener listener = new DeletePelbedexClickListener(fragment, pelbedex);
            AppHelper.showFragmentDialog(fragment, message, yes, no, listener, 81);
         } else if(Intrinsics.areEqual(viewState, AllSolnoniaViewModel.ViewState.Empty.INSTANCE)) {
            TextView emptyView = (TextView) fragment.requireView().findViewById(R.id.noResultTextView);
            if(emptyView != null) {
               ViewUtilsKt.show(emptyView);
            }
            // After showing the view, the no-solnonia text replaces whatever a Search state wrote
            // before.
            TextView messageView = (TextView) fragment.requireView().findViewById(R.id.noResultTextView);
            if(messageView != null) {
               messageView.setText(fragment.getString(R.string.no_solnonia_message));
            }
         } else if(viewState instanceof AllSolnoniaViewModel.ViewState.NoSearchResults) {
            TextView emptyView = (TextView) fragment.requireView().findViewById(R.id.noResultTextView);
            if(emptyView != null) {
               ViewUtilsKt.show(emptyView);
            }

            AllSolnoniaViewModel.ViewState.NoSearchResults search = (AllSolnoniaViewModel.ViewState.NoSearchResults) viewState;
            String message;
            // A non-empty search is inserted into the text: search "abc" has length 3 and yields
            // no_search_results_found formatted with "abc", while "" falls through to
            // no_selection_results_found with no argument.
            if(search.getSearch().length() > 0) {
               message = fragment.getString(R.string.no_search_results_found, search.getSearch());
            } else {
               message = fragment.getString(R.string.no_selection_results_found);
            }

            Intrinsics.e("if (it.search.isNotEmpty\u2026nd)\n                    }", message);
            // As in the Empty branch, the view is shown first and then its text is set, and each
            // lookup that finds nothing skips its step.
            TextView messageView = (TextView) fragment.requireView().findViewById(R.id.noResultTextView);
            if(messageView != null) {
               messageView.setText(message);
            }
         }
      }

      // Unit is returned for matched, unmatched and view-less states alike.
      return Unit.INSTANCE;
   }
}
