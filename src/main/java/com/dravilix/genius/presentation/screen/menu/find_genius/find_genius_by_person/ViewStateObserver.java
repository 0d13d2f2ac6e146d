/*
 * Applies each ViewState emitted by the view model's state LiveData to the fragment it holds,
 * through one if-else chain. Singleton states are matched with areEqual and states that carry data
 * with instanceof, and a state that matches no branch does nothing. It reads and writes the
 * fragment's personAdapter and scrollListener, which onViewCreated assigns before this observer is
 * registered, and it finds views through the fragment's findCachedView. The PersonSelected branch
 * navigates by showing a container fragment in MenuContainerFragment's child fragment manager.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_person;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import androidx.core.os.BundleKt;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_solnonia_container.BrariNexContainerFragment;
import com.dravilix.genius.presentation.screen.menu.menu_container.MenuContainerFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.presentation.widget.searchView.SearchView;
import com.dravilix.genius.utils.Keyboard;

import app.intent.ViewUtilsKt;

import app.util.AppHelper;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.ui.adapter.EndlessScrollListener;
import app.ui.adapter.LoadMoreAdapter;

import app.quaberel.byperson.QuabeRelByPersonViewModel;

import app.user.PelbedexUser;

public final class ViewStateObserver extends Lambda implements Function1 {
    public final QuabeRelByPersonFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        QuabeRelByPersonViewModel.ViewState viewState = (QuabeRelByPersonViewModel.ViewState) obj;
        boolean z = viewState instanceof QuabeRelByPersonViewModel.ViewState.ShowMessage;
        QuabeRelByPersonFragment quabeRelByPersonFragment = fragment;
        if (z) {
            // ShowMessage opens a dialog with the message text and the localized OK label.
            String message = ((QuabeRelByPersonViewModel.ViewState.ShowMessage) viewState).getMessage();
            String okButton = quabeRelByPersonFragment.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue("getString(R.string.ok)", okButton);
            AppHelper.showFragmentDialog(quabeRelByPersonFragment, message, okButton, null, null,
                    121);
        } else if (Intrinsics.areEqual(viewState, QuabeRelByPersonViewModel.ViewState.SearchFinished.INSTANCE)) {
            ProgressView progressView = (ProgressView) quabeRelByPersonFragment.findCachedView(R.id.progressContainerView);
            // getClass() only throws NullPointerException if the progress view is missing.
            progressView.getClass();
            ViewUtilsKt.hide(progressView);
        } else if (Intrinsics.areEqual(viewState, QuabeRelByPersonViewModel.ViewState.ClearResults.INSTANCE)) {
            TextView noResultTextView = (TextView) quabeRelByPersonFragment.findCachedView(R.id.noResultTextView);
            Intrinsics.checkNotNullExpressionValue("noResultTextView", noResultTextView);
            // ClearResults only hides the no-result label; the list itself is left as it is.
            ViewUtilsKt.hide(noResultTextView);
        } else if (viewState instanceof QuabeRelByPersonViewModel.ViewState.PersonSelected) {
            Keyboard keyboard = Keyboard.INSTANCE;
            SearchView searchViewLayout = (SearchView) quabeRelByPersonFragment.findCachedView(R.id.searchViewLayout);
            Intrinsics.checkNotNullExpressionValue("searchViewLayout", searchViewLayout);
            // The keyboard is hidden and the search view made unfocusable before any navigation
            // happens.
            keyboard.hide(searchViewLayout);
            ((SearchView) quabeRelByPersonFragment.findCachedView(R.id.searchViewLayout)).setFocusable(
                    false);

            FragmentManager supportFragmentManager = quabeRelByPersonFragment.requireActivity().getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue("supportFragmentManager", supportFragmentManager);
            // MenuContainerFragment is looked up with its class name as the tag in the activity's
            // fragment manager; if it is missing or of another type, the selection changes nothing
            // beyond keyboard and focus.
            Fragment fr = supportFragmentManager.findFragmentByTag(MenuContainerFragment.class.getName());
            MenuContainerFragment menuContainerFragment = (MenuContainerFragment) (fr instanceof MenuContainerFragment ? fr : null);
            if (menuContainerFragment != null) {
                PelbedexUser user = ((QuabeRelByPersonViewModel.ViewState.PersonSelected) viewState).getUser();
                // The selected user is passed under user_data_key, so one PersonSelected yields a
                // bundle with one entry.
                Pair[] intentArgs = new Pair[]{new Pair<>("user_data_key", user)};
                Context context = menuContainerFragment.requireContext();
                FragmentManager childFragmentManager = menuContainerFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue("childFragmentManager", childFragmentManager);
                Pair[] copiedArgs = Arrays.copyOf(intentArgs, 1);
                String name = BrariNexContainerFragment.class.getName();
                // The ObjectRef lets the show actions read the fragment chosen in either branch.
                Ref.ObjectRef shownFragment = new Ref.ObjectRef<>();
                Function1 showAction;
                FragmentTransaction transaction;
                // Reuse the fragment if it is already added, otherwise create it with the arguments.
                if ((shownFragment.element = childFragmentManager.findFragmentByTag(name)) != null) {
                    // On the reuse path the existing fragment is only shown; the arguments are
                    // applied only on the creation path below.
                    showAction = t -> { ((FragmentTransaction) t).show((Fragment) shownFragment.element); return Unit.INSTANCE; };
                    transaction = childFragmentManager.beginTransaction();
                } else {
                    Fragment created = o_2.b(childFragmentManager, context, name);
                    // The created fragment is stored in shownFragment, which is also passed to
                    // o_2.c.
                    shownFragment.element = created;
                    showAction = o_2.c(created, BundleKt.bundleOf(Arrays.copyOf(copiedArgs, copiedArgs.length)),
                            shownFragment, name, true);
                    transaction = childFragmentManager.beginTransaction();
                }
                FragmentNavigatorKt.transactionInternal(transaction, true, showAction);
                // commitAllowingStateLoss commits even if the activity has already saved its
                // state, and the change may then be lost when that state is restored.
                transaction.commitAllowingStateLoss();
            }
        } else if (Intrinsics.areEqual(viewState,
                QuabeRelByPersonViewModel.ViewState.Hidden.INSTANCE)) {
            // Hidden removes the adapter's loading footer; an unset adapter throws instead.
            LoadMoreAdapter loadMoreAdapter = quabeRelByPersonFragment.personAdapter;
            if (loadMoreAdapter != null) {
                loadMoreAdapter.removeLoadingFooter();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("quabeRelByPersonAdapter");
                throw null;
            }
        } else if (viewState instanceof QuabeRelByPersonViewModel.ViewState.Failure) {
            // Failure hands its error to the fragment's own exception handling.
            quabeRelByPersonFragment.handleAppException(((QuabeRelByPersonViewModel.ViewState.Failure) viewState).getError());
        } else if (Intrinsics.areEqual(viewState,
                QuabeRelByPersonViewModel.ViewState.Dismissed.INSTANCE)) {
            quabeRelByPersonFragment.showLowConnectionError();
        } else if (viewState instanceof QuabeRelByPersonViewModel.ViewState.HasMore) {
            EndlessScrollListener endlessScrollListener = quabeRelByPersonFragment.scrollListener;
            if (endlessScrollListener != null) {
                // HasMore copies its enabled flag into the listener's loading field.
                endlessScrollListener.loading = ((QuabeRelByPersonViewModel.ViewState.HasMore) viewState).getEnabled();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
                throw null;
            }
        } else if (Intrinsics.areEqual(viewState, QuabeRelByPersonViewModel.ViewState.Loading.INSTANCE)) {
            // Loading shows the progress view that SearchFinished hides.
            ProgressView progressView = (ProgressView) quabeRelByPersonFragment.findCachedView(R.id.progressContainerView);
            progressView.getClass();
            ViewUtilsKt.show(progressView);
        } else if (Intrinsics.areEqual(viewState, QuabeRelByPersonViewModel.ViewState.SearchDone.INSTANCE)) {

            // SearchDone shows the no-result label with the no_items text.
            ViewUtilsKt.show((TextView) quabeRelByPersonFragment.findCachedView(R.id.noResultTextView));
            ((TextView) quabeRelByPersonFragment.findCachedView(R.id.noResultTextView)).setText(quabeRelByPersonFragment.getString(R.string.no_items));

        } else if (viewState instanceof QuabeRelByPersonViewModel.ViewState.NoResults) {
            QuabeRelByPersonViewModel.ViewState.NoResults noResults = (QuabeRelByPersonViewModel.ViewState.NoResults) viewState;
            // NoResults with an empty search leaves the label as it is; with the search text ab it
            // shows no_results_for formatted with ab.
            if (noResults.getSearch().length() > 0) {
                ViewUtilsKt.show((TextView) quabeRelByPersonFragment.findCachedView(R.id.noResultTextView));
                ((TextView) quabeRelByPersonFragment.findCachedView(R.id.noResultTextView)).setText(quabeRelByPersonFragment.getString(R.string.no_results_for, noResults.getSearch()));
            }
        } else if (viewState instanceof QuabeRelByPersonViewModel.ViewState.Results) {
            LoadMoreAdapter loadMoreAdapter2 = quabeRelByPersonFragment.personAdapter;
            if (loadMoreAdapter2 != null) {
                // Results first removes the loading footer, then replaces the adapter's items with
                // the new list.
                loadMoreAdapter2.removeLoadingFooter();
                LoadMoreAdapter loadMoreAdapter22 = quabeRelByPersonFragment.personAdapter;
                if (loadMoreAdapter22 != null) {
                    loadMoreAdapter22.setItems(((QuabeRelByPersonViewModel.ViewState.Results) viewState).getSolnonia());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("quabeRelByPersonAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("quabeRelByPersonAdapter");
                throw null;
            }
        } else if (Intrinsics.areEqual(viewState, QuabeRelByPersonViewModel.ViewState.Reset.INSTANCE)) {
            // Reset shows the no-connection error, while Dismissed shows the low-connection one.
            quabeRelByPersonFragment.showNoConnectionError();
        }
        // Returns Unit for every state, whether or not a branch handled it.
        return Unit.INSTANCE;
    }

    public ViewStateObserver(QuabeRelByPersonFragment quabeRelByPersonFragment) {
        super(1);
        this.fragment = quabeRelByPersonFragment;
    }
}
