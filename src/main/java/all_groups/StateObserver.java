/*
 * Renders each GroupsState from the view model onto the all-groups screen. LoadedState fills the
 * adapter and toggles the empty-list text. ReadyState and ErrorState fall through to a shared step
 * that stops the swipe refresh and hides the progress view, and ErrorState first shows its message
 * in an OK dialog. DismissedState and NoConnectionState flash a connection message,
 * GroupJoinedState opens ExploreGroupFragment for the joined group, and LoadingState and
 * RefreshingState turn on the progress indicators. These last cases return early and leave the
 * indicators as they were.
 */
package all_groups;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import androidx.fragment.app.FragmentTransaction;
import com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsFragment;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout;

import java.util.Arrays;

import androidx.core.os.BundleKt;
import app.intent.ViewUtilsKt;
import app.util.AppHelper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class StateObserver extends Lambda implements Function1 {
    public final AllGroupsFragment fragment;

    public StateObserver(AllGroupsFragment allGroupsFragment) {
        super(1);
        this.fragment = allGroupsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null state matches no branch and reaches the early return without changing any view.
        AllGroupsViewModel.GroupsState groupsState = (AllGroupsViewModel.GroupsState) obj;
        boolean z = groupsState instanceof AllGroupsViewModel.GroupsState.LoadedState;
        boolean z2 = false;
        AllGroupsFragment allGroupsFragment = fragment;
        if (z) {
            TextView textView = (TextView) allGroupsFragment.findCachedView(R.id.noGroupsTextView);
            Intrinsics.e("noGroupsTextView", textView);
            AllGroupsViewModel.GroupsState.LoadedState loadedState = (AllGroupsViewModel.GroupsState.LoadedState) groupsState;
            // z2 ends up true only for a non-empty list.
            if (!loadedState.groups.isEmpty()) {
                z2 = true;
            }
            // 8 and 0 are View.GONE and View.VISIBLE: a list of 3 groups hides the no-groups text,
            // and an empty list shows it.
            textView.setVisibility(z2 ? 8 : 0);
            // The adapter receives the state's list reference; this branch never touches the
            // refresh or progress indicators, so they keep their current state.
            allGroupsFragment.getAdapter().submitList(loadedState.groups);
        } else {
            // ReadyState skips straight to the shared reset below and shows no message.
            if (!Intrinsics.areEqual(groupsState, AllGroupsViewModel.GroupsState.ReadyState.INSTANCE)) {
                if (!(groupsState instanceof AllGroupsViewModel.GroupsState.ErrorState)) {
                    if (Intrinsics.areEqual(groupsState, AllGroupsViewModel.GroupsState.DismissedState.INSTANCE)) {
                        int i = AllGroupsFragment.initialIndex;
                        ((TextView) allGroupsFragment.findCachedView(R.id.noNetworkTextView)).setText(allGroupsFragment.getString(R.string.low_connection));
                        // The same cached view is looked up again after its text is set, and is
                        // then passed to showThenHideForFragment.
                        TextView textView2 = (TextView) allGroupsFragment.findCachedView(R.id.noNetworkTextView);
                        Intrinsics.e("noNetworkTextView", textView2);
                        ViewUtilsKt.showThenHideForFragment(allGroupsFragment, textView2);
                    } else if (Intrinsics.areEqual(groupsState, AllGroupsViewModel.GroupsState.NoConnectionState.INSTANCE)) {
                        int i2 = AllGroupsFragment.initialIndex;
                        ((TextView) allGroupsFragment.findCachedView(R.id.noNetworkTextView)).setText(allGroupsFragment.getString(R.string.no_internet));
                        // NoConnectionState differs from the dismissed case only in using the
                        // no_internet text.
                        TextView textView3 = (TextView) allGroupsFragment.findCachedView(R.id.noNetworkTextView);
                        Intrinsics.e("noNetworkTextView", textView3);
                        ViewUtilsKt.showThenHideForFragment(allGroupsFragment, textView3);
                    } else {
                        if (groupsState instanceof AllGroupsViewModel.GroupsState.GroupJoinedState) {
                            Fragment fragment = allGroupsFragment.requireParentFragment();
                            // The id from the joined state, say g7, becomes the group_id_key
                            // argument of ExploreGroupFragment.
                            String str = ((AllGroupsViewModel.GroupsState.GroupJoinedState) groupsState).group.groupId;
                            Pair[] pairArr = {new Pair("group_id_key", str)};
                            Context context = fragment.requireContext();
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            Intrinsics.e("childFragmentManager", childFragmentManager);
                            Pair[] pairArr2 = (Pair[]) Arrays.copyOf(pairArr, 1);
                            String name = ExploreGroupFragment.class.getName();
                            Ref.ObjectRef objectRef = new Ref.ObjectRef();
                            Function1 transaction;
                            androidx.fragment.app.FragmentTransaction fragmentTransaction;
                            // Reuse a fragment already added under this tag, otherwise create it with the arguments
                            objectRef.element = childFragmentManager.findFragmentByTag(name);
                            // A reused ExploreGroupFragment is only shown and keeps the arguments
                            // it was created with, so a second join can land on the earlier
                            // group's screen.
                            if (objectRef.element != null) {
                                transaction = t -> { ((androidx.fragment.app.FragmentTransaction) t).show((androidx.fragment.app.Fragment) objectRef.element); return kotlin.Unit.INSTANCE; };
                                fragmentTransaction = childFragmentManager.beginTransaction();
                            } else {
                                Fragment newFragment = androidx.fragment.app.o_2.b(childFragmentManager, context, name);
                                objectRef.element = newFragment;
                                transaction = androidx.fragment.app.o_2.c(newFragment, BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairArr2, pairArr2.length)), objectRef, name, true);
                                fragmentTransaction = childFragmentManager.beginTransaction();
                            }
                            FragmentNavigatorKt.transactionInternal(fragmentTransaction, true, transaction);
                            // After navigating, the method returns early, so the progress and
                            // refresh indicators are left as they were.
                            fragmentTransaction.commitAllowingStateLoss();
                        } else if (Intrinsics.areEqual(groupsState, AllGroupsViewModel.GroupsState.LoadingState.INSTANCE)) {
                            int i3 = AllGroupsFragment.initialIndex;
                            ProgressView progressView = (ProgressView) allGroupsFragment.findCachedView(R.id.progressContainerView);
                            progressView.getClass();
                            // LoadingState shows the full progress view; the matching hide happens
                            // only on ReadyState or ErrorState.
                            ViewUtilsKt.show(progressView);
                        } else if (Intrinsics.areEqual(groupsState, AllGroupsViewModel.GroupsState.RefreshingState.INSTANCE)) {
                            // RefreshingState turns on the swipe-refresh spinner, which is turned
                            // off only by the shared reset below.
                            int i4 = AllGroupsFragment.initialIndex;
                            ((AppSwipeRefreshLayout) allGroupsFragment.findCachedView(R.id.swipeRefreshLayout)).setRefreshing(true);
                        }
                    }
                    // Every state handled inside this block returns here and skips the reset.
                    return Unit.INSTANCE;
                }
                // Reached only for ErrorState; its message goes straight into the dialog body.
                String message = ((AllGroupsViewModel.GroupsState.ErrorState) groupsState).message;
                int i5 = AllGroupsFragment.initialIndex;
                String ok = allGroupsFragment.getString(R.string.ok);
                Intrinsics.e("getString(R.string.ok)", ok);
                // Only an OK label is supplied; null is passed for the second label and for the
                // listener.
                AppHelper.showFragmentDialog$default(allGroupsFragment, message, ok, null, null, 121);
            }
            // Both indicators are cleared here, the only place in this observer that turns them
            // off.
            int i6 = AllGroupsFragment.initialIndex;
            ((AppSwipeRefreshLayout) allGroupsFragment.findCachedView(R.id.swipeRefreshLayout)).setRefreshing(false);
            ProgressView progressView2 = (ProgressView) allGroupsFragment.findCachedView(R.id.progressContainerView);
            progressView2.getClass();
            ViewUtilsKt.hide(progressView2);
        }
        return Unit.INSTANCE;
    }
}
