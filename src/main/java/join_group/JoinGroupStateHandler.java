/*
 * Renders each JoinGroupState from the view model onto the join-group fragment's views. ErrorState
 * shows a dialog with the message, and LoadingState shows the progress view. GroupJoinedState pops
 * back and opens ExploreGroupFragment in the group container with the joined group's id.
 * WrongPinState recolours the pass-code view and shows the invalid-code text, while the two
 * network states flash a message. A state matching no branch, such as InitialState, changes
 * nothing.
 */
package join_group;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import androidx.fragment.app.FragmentTransaction;
import com.dravilix.genius.presentation.screen.groups.container.GroupContainerFragment;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.screen.groups.join_group.JoinGroupFragment;
import com.dravilix.genius.presentation.widget.passcode_view.PassCodeView;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Arrays;

import kotlin.Pair;
import lh.Unit;

import app.util.AppHelper;

import app.intent.ViewUtilsKt;

import androidx.core.os.BundleKt;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class JoinGroupStateHandler extends Lambda implements Function1 {
    /**
     * Source of every view, string and navigation target the handler touches.
     */
    public final JoinGroupFragment fragment;

    public JoinGroupStateHandler(JoinGroupFragment joinGroupFragment) {
        super(1);
        this.fragment = joinGroupFragment;
    }

    @Override
    public final Object invoke(Object value) {
        JoinGroupViewModel.JoinGroupState state = (JoinGroupViewModel.JoinGroupState) value;
        JoinGroupFragment joinGroupFragment = this.fragment;
        // Data-carrying states are matched with instanceof, and the data-free singletons by
        // comparing against their INSTANCE.
        if (state instanceof JoinGroupViewModel.JoinGroupState.ErrorState) {
            String message = ((JoinGroupViewModel.JoinGroupState.ErrorState) state).message;
            int defaultValue = JoinGroupFragment.DEFAULT_VALUE;
            String okText = joinGroupFragment.getString(R.string.ok);
            Intrinsics.checkNotNullExpressionValue("getString(R.string.ok)", okText);
            // The dialog shows the message from the view model's onError with an OK button. The
            // progress view is then hidden because the request has ended with this error.
            AppHelper.showFragmentDialog$default(joinGroupFragment, message, okText, null, null, 121);
            ViewUtilsKt.hide((ProgressView) joinGroupFragment.findCachedView(R.id.progressContainerView));
        } else if (Intrinsics.areEqual(state, JoinGroupViewModel.JoinGroupState.LoadingState.INSTANCE)) {
            int defaultValue = JoinGroupFragment.DEFAULT_VALUE;
            ViewUtilsKt.show((ProgressView) joinGroupFragment.findCachedView(R.id.progressContainerView));
        } else if (state instanceof JoinGroupViewModel.JoinGroupState.GroupJoinedState) {
            // The join screen is closed first; the explore screen is then opened inside the
            // container, if one is available.
            joinGroupFragment.requireActivity().onBackPressed();
            GroupContainerFragment groupContainerFragment = (GroupContainerFragment) joinGroupFragment.groupContainerFragment.getValue();
            // With no container, the back press is the only effect of a successful join.
            if (groupContainerFragment != null) {
                Pair[] arguments = new Pair[1];
                String groupId = ((JoinGroupViewModel.JoinGroupState.GroupJoinedState) state).group.groupId;
                // ExploreGroupFragment receives the joined group's id under the key group_id_key.
                arguments[0] = new Pair<>("group_id_key", groupId);
                Context context = groupContainerFragment.requireContext();
                FragmentManager childFragmentManager = groupContainerFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue("childFragmentManager", childFragmentManager);
                // A one-element copy, so the arguments pass on unchanged.
                Pair[] argumentsCopy = Arrays.copyOf(arguments, 1);
                // The class name serves both as the fragment tag for lookup and as the class name
                // used for creation.
                String name = ExploreGroupFragment.class.getName();
                // The holder lets the transaction lambda read whichever fragment this method found
                // or created.
                ObjectRef fragmentHolder = new ObjectRef<>();
                Function1 transaction;
                androidx.fragment.app.FragmentTransaction backStackRecord;
                // Reuse the fragment already added under this tag, otherwise create it with the arguments.
                if ((fragmentHolder.element = childFragmentManager.findFragmentByTag(name)) != null) {
                    // The existing fragment is only shown. The id arguments built above are used
                    // only in the creation branch.
                    transaction = t -> { ((androidx.fragment.app.FragmentTransaction) t).show((androidx.fragment.app.Fragment) fragmentHolder.element); return kotlin.Unit.INSTANCE; };
                    backStackRecord = childFragmentManager.beginTransaction();
                } else {
                    Fragment createdFragment = o_2.b(childFragmentManager, context, name);
                    // The new fragment is stored in the holder before the transaction callback
                    // that receives the holder is built.
                    fragmentHolder.element = createdFragment;
                    transaction = o_2.c(createdFragment, BundleKt.bundleOf(Arrays.copyOf(argumentsCopy, argumentsCopy.length)), fragmentHolder, name, true);
                    backStackRecord = childFragmentManager.beginTransaction();
                }
                FragmentNavigatorKt.transactionInternal(backStackRecord, true, transaction);
                // commitAllowingStateLoss does not throw if the container has already saved its
                // state, so a join that finishes in the background still navigates. The change may
                // be lost if that state is later restored.
                backStackRecord.commitAllowingStateLoss();
            }
        } else if (state instanceof JoinGroupViewModel.JoinGroupState.WrongPinState) {
            int defaultValue = JoinGroupFragment.DEFAULT_VALUE;
            // Progress is hidden first because the request ended with WrongGroupPinException. Text
            // becomes primary and symbols white, the inverse of the reset in
            // JoinGroupClickListener.
            ViewUtilsKt.hide((ProgressView) joinGroupFragment.findCachedView(R.id.progressContainerView));
            ((PassCodeView) joinGroupFragment.findCachedView(R.id.pcvPassCode)).setSymbolTextColorRes(R.color.colorPrimary);
            ((PassCodeView) joinGroupFragment.findCachedView(R.id.pcvPassCode)).setWhiteSymbolColor();
            ((PassCodeView) joinGroupFragment.findCachedView(R.id.pcvPassCode)).setSymbolColorRes(R.color.colorWhite);
            ((MaterialTextView) joinGroupFragment.findCachedView(R.id.invalidCodeTextView)).setText(R.string.invalid_group_code);
            MaterialTextView materialTextView = (MaterialTextView) joinGroupFragment.findCachedView(R.id.invalidCodeTextView);
            Intrinsics.checkNotNullExpressionValue("invalidCodeTextView", materialTextView);
            // Making the text VISIBLE (0) arms the click reset, which acts only while this view is
            // visible.
            materialTextView.setVisibility(0);
        } else if (Intrinsics.areEqual(state, JoinGroupViewModel.JoinGroupState.ProgressHiddenState.INSTANCE)) {
            int defaultValue = JoinGroupFragment.DEFAULT_VALUE;
            // Hides progress with no other message.
            ViewUtilsKt.hide((ProgressView) joinGroupFragment.findCachedView(R.id.progressContainerView));
        } else if (Intrinsics.areEqual(state, JoinGroupViewModel.JoinGroupState.LowConnectionState.INSTANCE)) {
            // Unlike NoInternetState, this branch leaves the progress view as it is.
            int defaultValue = JoinGroupFragment.DEFAULT_VALUE;
            ((TextView) joinGroupFragment.findCachedView(R.id.noNetworkTextView)).setText(joinGroupFragment.getString(R.string.low_connection));
            TextView textView = (TextView) joinGroupFragment.findCachedView(R.id.noNetworkTextView);
            Intrinsics.checkNotNullExpressionValue("noNetworkTextView", textView);
            ViewUtilsKt.showThenHideForFragment(joinGroupFragment, textView);
        } else if (Intrinsics.areEqual(state, JoinGroupViewModel.JoinGroupState.NoInternetState.INSTANCE)) {
            int defaultValue = JoinGroupFragment.DEFAULT_VALUE;
            // NoInternetState is posted only from onError for NoConnectionException, so the
            // request is over and the progress view is hidden.
            ViewUtilsKt.hide((ProgressView) joinGroupFragment.findCachedView(R.id.progressContainerView));
            ((TextView) joinGroupFragment.findCachedView(R.id.noNetworkTextView)).setText(joinGroupFragment.getString(R.string.no_internet));
            TextView textView2 = (TextView) joinGroupFragment.findCachedView(R.id.noNetworkTextView);
            Intrinsics.checkNotNullExpressionValue("noNetworkTextView", textView2);
            ViewUtilsKt.showThenHideForFragment(joinGroupFragment, textView2);
        }
        // Unit is returned for every state, including those that match no branch.
        return Unit.INSTANCE;
    }
}
