package all_groups;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsFragment;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;

import java.util.Arrays;

import androidx.core.os.BundleKt;
import app.group.model.GroupItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Opens ExploreGroupFragment for the tapped group, with the group id under "group_id_key". The
 * fragment is tagged by its class name.
 */
public final class NavigateToExploreGroupAction extends Lambda implements Function1 {
    public final AllGroupsFragment fragment;

    public NavigateToExploreGroupAction(AllGroupsFragment allGroupsFragment) {
        super(1);
        this.fragment = allGroupsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GroupItem groupItem = (GroupItem) obj;
        Intrinsics.f("it", groupItem);
        // Items that still carry an invitation do nothing. Only groups without one open the
        // explore screen.
        if (groupItem.groupInvitation == null) {
            Fragment fragment = this.fragment.requireParentFragment();
            Pair[] pairArr = {new Pair("group_id_key", groupItem.group.groupId)};
            Context context = fragment.requireContext();
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.e("childFragmentManager", childFragmentManager);
            Pair[] pairArr2 = (Pair[]) Arrays.copyOf(pairArr, 1);
            String name = ExploreGroupFragment.class.getName();
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            objectRef.element = childFragmentManager.findFragmentByTag(name);
            // Always creates a new fragment, even when one with this tag exists
            Fragment newFragment = androidx.fragment.app.o_2.b(childFragmentManager, context, name);
            objectRef.element = newFragment;
            // A fresh fragment is built each time, so the bundle always carries the id of the
            // group tapped now.
            Function1 transaction = androidx.fragment.app.o_2.c(newFragment, BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairArr2, pairArr2.length)), objectRef, name, true);
            androidx.fragment.app.FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            FragmentNavigatorKt.transactionInternal(fragmentTransaction, true, transaction);
            fragmentTransaction.commitAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
