/*
 * A no-argument action that opens CreateEditGroupFragment inside the parent fragment's child
 * fragment manager, using the class name as the tag. It looks up that tag first: an existing
 * fragment is just shown, and otherwise a new one is built through androidx.fragment.app.o_2 with
 * an empty argument bundle. In both cases the transaction body goes through
 * FragmentNavigatorKt.transactionInternal before commitAllowingStateLoss.
 */
package all_groups;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import androidx.fragment.app.FragmentTransaction;
import com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsFragment;
import com.dravilix.genius.presentation.screen.groups.create_edit_group.CreateEditGroupFragment;

import java.util.Arrays;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class NavigateToCreateGroupAction extends Lambda implements Function0 {
    public final AllGroupsFragment fragment;

    public NavigateToCreateGroupAction(AllGroupsFragment allGroupsFragment) {
        super(0);
        this.fragment = allGroupsFragment;
    }

    @Override
    public final Object invoke() {
        // Navigation happens in the parent's child manager, not in this fragment's own, so this
        // fragment must be nested or requireParentFragment throws IllegalStateException.
        Fragment fragment = this.fragment.requireParentFragment();
        Pair[] pairArr = new Pair[0];
        Context context = fragment.requireContext();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.e("childFragmentManager", childFragmentManager);
        // No pairs are passed, so both the copy and the bundle built from it are empty; create
        // mode gets no arguments.
        Pair[] pairArr2 = (Pair[]) Arrays.copyOf(pairArr, 0);
        String name = CreateEditGroupFragment.class.getName();
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        Function1 transaction;
        androidx.fragment.app.FragmentTransaction fragmentTransaction;
        // Reuse a fragment already added under this tag, otherwise create it with the arguments
        objectRef.element = childFragmentManager.findFragmentByTag(name);
        if (objectRef.element != null) {
            // The lambda reads objectRef.element only when it runs, and by then this branch has
            // already set it to the fragment that was found.
            transaction = t -> { ((androidx.fragment.app.FragmentTransaction) t).show((androidx.fragment.app.Fragment) objectRef.element); return kotlin.Unit.INSTANCE; };
            fragmentTransaction = childFragmentManager.beginTransaction();
        } else {
            Fragment newFragment = androidx.fragment.app.o_2.b(childFragmentManager, context, name);
            objectRef.element = newFragment;
            transaction = androidx.fragment.app.o_2.c(newFragment, BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairArr2, pairArr2.length)), objectRef, name, true);
            fragmentTransaction = childFragmentManager.beginTransaction();
        }
        FragmentNavigatorKt.transactionInternal(fragmentTransaction, true, transaction);
        // commitAllowingStateLoss lets the commit go through even after the host has saved its
        // state, at the cost of the change possibly being lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
