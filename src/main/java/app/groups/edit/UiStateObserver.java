/*
 * Applies each CreateEditGroupUiState from the view model to the fragment. ShowError opens a
 * dialog with the message and an OK label, and NavigateBack triggers the activity's back handling.
 * GroupCreated goes back and then, in the parent fragment's child fragment manager, shows or
 * creates an ExploreGroupFragment and an InviteGroupFragment for the new group. Loading and Loaded
 * show and hide the progress container, LowConnection and NoInternet set the text of the network
 * banner and pass it to showThenHideForFragment, and Initial has no effect.
 */
package app.groups.edit;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import androidx.fragment.app.FragmentTransaction;
import com.dravilix.genius.presentation.screen.groups.create_edit_group.CreateEditGroupFragment;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.screen.groups.invite_group.InviteGroupFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;

import java.util.Arrays;

import androidx.core.os.BundleKt;
import app.intent.ViewUtilsKt;
import app.group.model.Group2;
import app.util.AppHelper;
import kotlin.Pair;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class UiStateObserver extends xh.j_2 implements wh.l_2 {
    public final CreateEditGroupFragment fragment;

    @Override
    public final Object invoke(Object var1) {
        CreateEditGroupViewModel.CreateEditGroupUiState uiState = (CreateEditGroupViewModel.CreateEditGroupUiState) var1;
        boolean isShowError = uiState instanceof CreateEditGroupViewModel.CreateEditGroupUiState.ShowError;
        CreateEditGroupFragment fragment = this.fragment;
        // ShowError, NavigateBack and GroupCreated are matched by instanceof. The singleton states
        // further down are compared with their INSTANCE through xh.i_2.a.
        if (isShowError) {
            String message = ((CreateEditGroupViewModel.CreateEditGroupUiState.ShowError) uiState).message;
            int defaultZero = CreateEditGroupFragment.DEFAULT_ZERO;
            // The OK label is resolved from string resources each time a ShowError arrives.
            String okText = fragment.getString(R.string.ok);
            xh.i_2.e("getString(R.string.ok)", okText);
            AppHelper.showFragmentDialog$default(fragment, message, okText, null, null, 121);
        } else if (uiState instanceof CreateEditGroupViewModel.CreateEditGroupUiState.NavigateBack) {
            fragment.requireActivity().onBackPressed();
        } else if (uiState instanceof CreateEditGroupViewModel.CreateEditGroupUiState.GroupCreated) {
            // The back press comes before the new screens are opened. Both screens then use
            // requireParentFragment, which throws if the fragment has no parent fragment when
            // GroupCreated arrives.
            fragment.requireActivity().onBackPressed();
            Fragment exploreParent = fragment.requireParentFragment();
            Pair[] exploreArgs = new Pair[1];
            CreateEditGroupViewModel.CreateEditGroupUiState.GroupCreated groupCreated = (CreateEditGroupViewModel.CreateEditGroupUiState.GroupCreated) uiState;
            String createdGroupId = groupCreated.group.groupId;
            // The explore screen gets only the new group's id, under group_id_key.
            exploreArgs[0] = new Pair<>("group_id_key", createdGroupId);
            Context exploreContext = exploreParent.requireContext();
            FragmentManager exploreManager = exploreParent.getChildFragmentManager();
            xh.i_2.e("childFragmentManager", exploreManager);
            Pair[] exploreArgsCopy = Arrays.copyOf(exploreArgs, 1);
            // The class name is the tag searched for below, and it is also passed to o_2.c when a
            // new fragment is made.
            String exploreName = ExploreGroupFragment.class.getName();
            // ObjectRef lets the transaction step read whichever fragment the if/else found or
            // created.
            ObjectRef exploreRef = new ObjectRef<>();
            wh.l_2 exploreTransaction;
            androidx.fragment.app.FragmentTransaction exploreRecord;
            // Reuse the fragment already added under this tag, otherwise create it with its arguments
            if ((exploreRef.element = exploreManager.findFragmentByTag(exploreName)) != null) {
                // A fragment already added under this tag is only shown. No arguments are passed
                // to it on this path.
                exploreTransaction = t -> { ((androidx.fragment.app.FragmentTransaction) t).show((androidx.fragment.app.Fragment) exploreRef.element); return kotlin.Unit.INSTANCE; };
                exploreRecord = exploreManager.beginTransaction();
            } else {
                // Otherwise both the fragment and the transaction step come from
                // androidx.fragment.app.o_2, which is given the manager, the context, the class
                // name, a bundle of the arguments, the ref and true.
                Fragment exploreFragment = androidx.fragment.app.o_2.b(exploreManager, exploreContext, exploreName);
                exploreRef.element = exploreFragment;
                exploreTransaction = androidx.fragment.app.o_2.c(exploreFragment,
                        BundleKt.bundleOf(Arrays.copyOf(exploreArgsCopy, exploreArgsCopy.length)), exploreRef,
                        exploreName, true);
                exploreRecord = exploreManager.beginTransaction();
            }
            // Both branches end here. The step is applied through transactionInternal and
            // committed with commitAllowingStateLoss, so the commit is not refused after state was
            // saved, but it can be lost if the activity is later restored.
            FragmentNavigatorKt.transactionInternal(exploreRecord, true, exploreTransaction);
            exploreRecord.commitAllowingStateLoss();
            // The invite screen gets the group id under group_id_key and the group code under
            // group_code_key. The same find-or-create steps then run for InviteGroupFragment, and
            // its transaction is committed after the explore one.
            Pair[] inviteArgs = new Pair[2];
            Group2 group = groupCreated.group;
            String groupId = group.groupId;
            inviteArgs[0] = new Pair<>("group_id_key", groupId);
            inviteArgs[1] = new Pair<>("group_code_key", group.groupCode);
            Fragment inviteParent = fragment.requireParentFragment();
            Pair[] inviteArgsCopy = Arrays.copyOf(inviteArgs, 2);
            Context inviteContext = inviteParent.requireContext();
            FragmentManager inviteManager = inviteParent.getChildFragmentManager();
            xh.i_2.e("childFragmentManager", inviteManager);
            Pair[] inviteArgsSecondCopy = Arrays.copyOf(inviteArgsCopy, inviteArgsCopy.length);
            String inviteName = InviteGroupFragment.class.getName();
            ObjectRef inviteRef = new ObjectRef<>();
            wh.l_2 inviteTransaction;
            androidx.fragment.app.FragmentTransaction inviteRecord;
            if ((inviteRef.element = inviteManager.findFragmentByTag(inviteName)) != null) {
                inviteTransaction = t -> { ((androidx.fragment.app.FragmentTransaction) t).show((androidx.fragment.app.Fragment) inviteRef.element); return kotlin.Unit.INSTANCE; };
                inviteRecord = inviteManager.beginTransaction();
            } else {
                Fragment inviteFragment = androidx.fragment.app.o_2.b(inviteManager, inviteContext, inviteName);
                inviteRef.element = inviteFragment;
                inviteTransaction = androidx.fragment.app.o_2.c(inviteFragment,
                        BundleKt.bundleOf(Arrays.copyOf(inviteArgsSecondCopy, inviteArgsSecondCopy.length)),
                        inviteRef, inviteName, true);
                inviteRecord = inviteManager.beginTransaction();
            }
            FragmentNavigatorKt.transactionInternal(inviteRecord, true, inviteTransaction);
            inviteRecord.commitAllowingStateLoss();
        } else if (xh.i_2.a(uiState, CreateEditGroupViewModel.CreateEditGroupUiState.Loaded.INSTANCE)) {
            int defaultZero = CreateEditGroupFragment.DEFAULT_ZERO;
            ProgressView progressView = (ProgressView) fragment.findCachedView(R.id.progressContainerView);
            progressView.getClass();
            // Hides the progress container that Loading showed, which also runs after every error
            // because onError ends with Loaded.
            ViewUtilsKt.hide(progressView);
        } else if (xh.i_2.a(uiState, CreateEditGroupViewModel.CreateEditGroupUiState.LowConnection.INSTANCE)) {
            int defaultZero = CreateEditGroupFragment.DEFAULT_ZERO;
            ((TextView) fragment.findCachedView(R.id.noNetworkTextView))
                    .setText(fragment.getString(R.string.low_connection));
            // The banner is looked up again after its text is set. LowConnection and NoInternet
            // differ only in the string resource they put into it.
            TextView noNetworkTextView = (TextView) fragment.findCachedView(R.id.noNetworkTextView);
            xh.i_2.e("noNetworkTextView", noNetworkTextView);
            ViewUtilsKt.showThenHideForFragment(fragment, noNetworkTextView);
        } else if (xh.i_2.a(uiState, CreateEditGroupViewModel.CreateEditGroupUiState.NoInternet.INSTANCE)) {
            int defaultZero = CreateEditGroupFragment.DEFAULT_ZERO;
            ((TextView) fragment.findCachedView(R.id.noNetworkTextView))
                    .setText(fragment.getString(R.string.no_internet));
            TextView noNetworkTextView = (TextView) fragment.findCachedView(R.id.noNetworkTextView);
            xh.i_2.e("noNetworkTextView", noNetworkTextView);
            ViewUtilsKt.showThenHideForFragment(fragment, noNetworkTextView);
        } else if (xh.i_2.a(uiState, CreateEditGroupViewModel.CreateEditGroupUiState.Loading.INSTANCE)) {
            int defaultZero = CreateEditGroupFragment.DEFAULT_ZERO;
            ProgressView progressView = (ProgressView) fragment.findCachedView(R.id.progressContainerView);
            progressView.getClass();
            // Loading only shows the progress view; nothing here disables input while a request
            // runs.
            ViewUtilsKt.show(progressView);
        }

        return lh.j_2.a;
    }

    public UiStateObserver(CreateEditGroupFragment var1) {
        super(1);
        this.fragment = var1;
    }
}
