/*
 * Turns each GroupJoinState from the container's view model into a change in the container's UI.
 * Errors get a dialog, loading and finished show or hide the progress view, joined and no-network
 * states briefly show a text, and a loaded group opens ExploreGroupFragment in the child manager.
 * The container registers it through an ObserverAdapter, so it runs for each emitted state while
 * the container's view is active.
 */
package com.dravilix.genius.presentation.screen.groups.container;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import app.util.AppHelper;
import app.groupjoin.GroupJoinViewModel;
import app.intent.ViewUtilsKt;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;

import java.util.Arrays;

import kotlin.Pair;
import lh.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class GroupStateObserver extends Lambda implements Function1 {
    /**
     * The fragment whose views, strings and child manager every branch uses.
     */
    public final GroupContainerFragment container;

    @Override
    public final Object invoke(Object object) {
        // States are checked in a fixed order and at most one branch runs; a state that matches
        // none of them changes nothing.
        GroupJoinViewModel.GroupJoinState state = (GroupJoinViewModel.GroupJoinState) object;

        if (state instanceof GroupJoinViewModel.GroupJoinState.ErrorState) {
            String message = ((GroupJoinViewModel.GroupJoinState.ErrorState) state).message;
            String ok = container.getString(R.string.ok);
            // The dialog text is the error state's message, with the OK string passed next to it.
            AppHelper.showFragmentDialog(container, message, ok, null, null, 121);
        }
        // Finish loading
        else if (Intrinsics.areEqual(state, GroupJoinViewModel.GroupJoinState.FinishedState.INSTANCE)) {
            ProgressView pvLoading = (ProgressView) this.container.findCachedView(R.id.progressContainerView);
            ViewUtilsKt.hide(pvLoading);
        }
        // Trigger message with low connection.
        else if (Intrinsics.areEqual(state, GroupJoinViewModel.GroupJoinState.JoinedState.INSTANCE)) {
            ((TextView) this.container.findCachedView(R.id.noNetworkTextView)).setText(this.container.getString(R.string.low_connection));
            // The text view is looked up again after setText. The cache returns the same instance,
            // so this second call is a map hit.
            TextView tvNoNetwork = (TextView) this.container.findCachedView(R.id.noNetworkTextView);
            ViewUtilsKt.showThenHideForFragment(container, tvNoNetwork);
        }
        // Trigger no internet message
        else if (Intrinsics.areEqual(state, GroupJoinViewModel.GroupJoinState.NoNetworkState.INSTANCE)) {
            ((TextView) this.container.findCachedView(R.id.noNetworkTextView)).setText(this.container.getString(R.string.no_internet));
            TextView tvNoNetwork = (TextView) this.container.findCachedView(R.id.noNetworkTextView);
            ViewUtilsKt.showThenHideForFragment(container, tvNoNetwork);
        }
        // Display loading
        else if (Intrinsics.areEqual(state, GroupJoinViewModel.GroupJoinState.LoadingState.INSTANCE)) {
            ProgressView pvLoading = (ProgressView) this.container.findCachedView(R.id.progressContainerView);
            ViewUtilsKt.show(pvLoading);
        }
        // Open the loaded group
        else if (state instanceof GroupJoinViewModel.GroupJoinState.GroupLoadedState) {
            Pair[] pairs = new Pair[1];
            // For example, a loaded group with id g1 gives one pair, group_id_key to g1, and that
            // pair becomes the new fragment's arguments.
            String groupId = ((GroupJoinViewModel.GroupJoinState.GroupLoadedState) state).group.groupId;
            pairs[0] = new Pair<>("group_id_key", groupId);
            Pair[] pairsCopy = Arrays.copyOf(pairs, 1);
            Context context = container.requireContext();
            FragmentManager manager = container.getChildFragmentManager();
            Pair[] args = Arrays.copyOf(pairsCopy, pairsCopy.length);
            String name = ExploreGroupFragment.class.getName();
            ObjectRef<Fragment> fragmentRef = new ObjectRef<>();
            Function1 showAction;
            FragmentTransaction transaction;
            // An ExploreGroupFragment already held under its class-name tag is simply shown; a new
            // one is created only when none exists.
            if ((fragmentRef.element = manager.findFragmentByTag(name)) != null) {
                showAction = t -> { ((FragmentTransaction) t).show(fragmentRef.element); return Unit.INSTANCE; };
                transaction = manager.beginTransaction();
            } else {
                Fragment created = o_2.b(manager, context, name);
                fragmentRef.element = created;
                showAction = o_2.c(created, androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(args, args.length)), fragmentRef, name, true);
                transaction = manager.beginTransaction();
            }
            FragmentNavigatorKt.transactionInternal(transaction, true, showAction);
            // Committed with state loss allowed, so the screen can still open when the state
            // arrives after the host saved its state.
            transaction.commitAllowingStateLoss();
        }

        // Always returns Unit, because the single-argument function contract needs a return value.
        return Unit.INSTANCE;
    }

    public GroupStateObserver(GroupContainerFragment fragment) {
        // The 1 matches the one argument that invoke takes.
        super(1);
        this.container = fragment;
    }
}
