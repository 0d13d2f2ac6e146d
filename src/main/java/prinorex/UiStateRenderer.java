/*
 * Turns each BrariNexViewModel UI state into view changes on its fragment, checking the state
 * against each kind in turn and acting on the first match. An error shows an alert, refresh and
 * loading drive the progress views, two connection states share one banner with different text,
 * and loaded counts fill the tab badges. The dismissed state hides the keyboard and shows a
 * profile screen for the fragment's user inside the menu container's child fragment manager. A
 * state of any other kind changes nothing.
 */
package prinorex;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import app.intent.ViewUtilsKt;
import app.galvanex.PelbedexFilter;
import app.user.PelbedexUser;
import app.util.AppHelper;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.os.BundleKt;
import kotlin.Unit;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_solnonia_container.BrariNexContainerFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_profile.OtherPersonsProfileFragment;
import com.dravilix.genius.presentation.screen.menu.menu_container.MenuContainerFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout;
import com.dravilix.genius.presentation.widget.tabView.TabView;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;
import com.dravilix.genius.utils.Keyboard;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import app.function.l_2;

import xh.i_2;
import xh.j_2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Pair;

/**
 * Renders the UI based on the current state of BrariNexViewModel.
 *
 * Handles the error, refreshed, dismissed, connection, loading and loaded states and
 * updates the UI components of the attached BrariNexContainerFragment accordingly.
 *
 * @property fragment The associated BrariNexContainerFragment.
 * @see BrariNexViewModel.UiState
 */
public final class UiStateRenderer extends j_2 implements l_2 {
    public final BrariNexContainerFragment fragment;

    @Override
    public final Object invoke(Object uiState) {
        // A value that is not a UiState causes a ClassCastException here.
        BrariNexViewModel.UiState state = (BrariNexViewModel.UiState) uiState;
        boolean isErrorState = state instanceof BrariNexViewModel.UiState.ErrorState;
        BrariNexContainerFragment fragment = this.fragment;
        if (isErrorState) {
            String errorMessage = ((BrariNexViewModel.UiState.ErrorState) state).message;
            String okButton = fragment.getString(R.string.ok);
            i_2.e("getString(R.string.ok)", okButton);
            // The error message is shown with a single OK label; the remaining arguments are
            // passed unchanged as given.
            AppHelper.showAlert(fragment, errorMessage, okButton, null, null, 121);
        } else if (i_2.a(state, BrariNexViewModel.UiState.RefreshedState.INSTANCE)) {
            // Both views are null-checked, so a refresh that arrives after the views are gone does
            // nothing instead of failing.
            AppSwipeRefreshLayout solnoniaSwipeRefreshLayout = (AppSwipeRefreshLayout) fragment.findCachedView(R.id.solnoniaSwipeRefreshLayout);
            if (solnoniaSwipeRefreshLayout != null) {
                solnoniaSwipeRefreshLayout.setRefreshing(false);
            }
            ProgressView progressContainerView = (ProgressView) fragment.findCachedView(R.id.progressContainerView);
            if (progressContainerView != null) {
                ViewUtilsKt.hide(progressContainerView);
            }
        } else if (i_2.a(state, BrariNexViewModel.UiState.DismissedState.INSTANCE)) {
            Keyboard keyboard = Keyboard.INSTANCE;
            TextView title = (TextView) ((AppToolbar) fragment.findCachedView(R.id.appToolbar))
                    .findViewById(R.id.title);
            i_2.e("appToolbar.title", title);
            // The toolbar title is used only to supply a view for hiding the keyboard.
            keyboard.hide(title);
            FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
            i_2.e("supportFragmentManager", supportFragmentManager);
            Fragment foundFragment = supportFragmentManager.findFragmentByTag(MenuContainerFragment.class.getName());
            // If nothing holds the tag, or the tagged fragment is of another type, this is null
            // and the dismissed state only hides the keyboard.
            Fragment menuContainer = (MenuContainerFragment) (!(foundFragment instanceof MenuContainerFragment) ? null
                    : foundFragment);
            if (menuContainer != null) {
                Pair[] arguments = new Pair[1];
                // The profile user id comes from the fragment's own user and is passed under the
                // key the reuse check below reads back.
                String userId = ((PelbedexUser) fragment.pelbedexUser$delegate.getValue()).userId;
                arguments[0] = new Pair<>("user_profile_id_key", userId);
                Context context = menuContainer.requireContext();
                FragmentManager childFragmentManager = menuContainer.getChildFragmentManager();
                i_2.e("childFragmentManager", childFragmentManager);
                Pair[] argumentsCopy = Arrays.copyOf(arguments, 1);
                String name = OtherPersonsProfileFragment.class.getName();
                ObjectRef fragmentRef = new ObjectRef<>();
                kotlin.jvm.functions.Function1 transaction;
                FragmentTransaction backStackRecord;
                // Looked up by class name because that is the tag a newly created profile fragment
                // is given.
                Fragment existingFragment = childFragmentManager.findFragmentByTag(name);
                // Reuses the profile fragment if the child fragment manager already holds it for the same user
                if ((fragmentRef.element = existingFragment) != null && existingFragment.getArguments() != null
                        && Objects.equals(userId, existingFragment.getArguments().getString("user_profile_id_key"))) {
                    // Reuse only shows the fragment; its arguments already name this user.
                    transaction = t -> { ((FragmentTransaction) t).show((Fragment) fragmentRef.element); return Unit.INSTANCE; };
                    backStackRecord = childFragmentManager.beginTransaction();
                } else {
                    // Only a newly created profile fragment receives the arguments, so one held
                    // for another user is removed and replaced.
                    Fragment createdFragment = o_2.b(childFragmentManager, context, name);
                    fragmentRef.element = createdFragment;
                    transaction = o_2.c(createdFragment, BundleKt.bundleOf(Arrays.copyOf(argumentsCopy, argumentsCopy.length)), fragmentRef, name, true);
                    backStackRecord = childFragmentManager.beginTransaction();
                    // A profile fragment held for another user, or one with no arguments, is
                    // removed in the same transaction that adds the new one.
                    if (existingFragment != null) {
                        backStackRecord.remove(existingFragment);
                    }
                }
                FragmentNavigatorKt.transactionInternal(backStackRecord, true, transaction);
                // Committing with state loss allowed means the change still goes through after the
                // activity has saved its state, and is simply lost if that state is restored.
                backStackRecord.commitAllowingStateLoss();
            }
        } else if (i_2.a(state, BrariNexViewModel.UiState.ItemClickedState.INSTANCE)) {
            ((TextView) fragment.findCachedView(R.id.noNetworkTextView)).setText(fragment.getString(R.string.low_connection));
            // Reports low connection through the same banner the offline state uses, shown and
            // then hidden again.
            TextView noNetworkTextView = (TextView) fragment.findCachedView(R.id.noNetworkTextView);
            i_2.e("noNetworkTextView", noNetworkTextView);
            ViewUtilsKt.showThenHideForFragment(fragment, noNetworkTextView);
        } else if (i_2.a(state, BrariNexViewModel.UiState.OfflineState.INSTANCE)) {
            ((TextView) fragment.findCachedView(R.id.noNetworkTextView)).setText(fragment.getString(R.string.no_internet));
            // Same banner as the low-connection case, now with the no-internet text.
            TextView noNetworkTextView2 = (TextView) fragment.findCachedView(R.id.noNetworkTextView);
            i_2.e("noNetworkTextView", noNetworkTextView2);
            ViewUtilsKt.showThenHideForFragment(fragment, noNetworkTextView2);
        } else if (i_2.a(state, BrariNexViewModel.UiState.LoadingState.INSTANCE)) {
            ProgressView progressContainerView = (ProgressView) fragment.findCachedView(R.id.progressContainerView);
            // Unlike the refreshed branch, there is no null check, so the progress view must exist
            // when loading is reported.
            progressContainerView.getClass();
            ViewUtilsKt.show(progressContainerView);
        } else if (state instanceof BrariNexViewModel.UiState.LoadedState) {
            // Each filter writes to the tab at its ordinal, so tab order follows PelbedexFilter's
            // declaration order.
            Map<PelbedexFilter, Integer> counts = ((BrariNexViewModel.UiState.LoadedState) state).counts;
            for (PelbedexFilter pelbedexFilter : PelbedexFilter.values()) {
                TabView tabView = (TabView) fragment.findCachedView(R.id.tabView);
                int ordinal = pelbedexFilter.ordinal();
                i_2.f("<this>", counts);
                Object count = counts.get(pelbedexFilter);
                if (count == null) {
                    // A filter missing from the map shows 0; if counts holds only 5 for the filter
                    // with ordinal 0, tab 0 shows 5 and every other tab shows 0.
                    count = 0;
                }
                tabView.updateTabCount(ordinal, ((Number) count).intValue());
            }
        }
        // Every branch, and any state that matches none, returns Unit.
        return Unit.INSTANCE;
    }

    public UiStateRenderer(BrariNexContainerFragment brariNexContainerFragment) {
        super(1);
        this.fragment = brariNexContainerFragment;
    }
}
