/*
 * Given a group item, it opens TakeSurveyFragment in the parent fragment's child fragment manager
 * under the class-name tag, with the group's id under group_id_key. When a fragment with that tag
 * is already there, it is only shown and keeps its old arguments; otherwise a new one gets the id
 * bundle. Both paths end in transactionInternal and commitAllowingStateLoss.
 */
package all_groups;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import androidx.fragment.app.FragmentTransaction;
import com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsFragment;
import com.dravilix.genius.presentation.screen.groups.survey.TakeSurveyFragment;

import java.util.Arrays;

import androidx.core.os.BundleKt;
import app.group.model.GroupItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class NavigateToSurveyAction extends Lambda implements Function1 {
    public final AllGroupsFragment fragment;

    public NavigateToSurveyAction(AllGroupsFragment allGroupsFragment) {
        super(1);
        this.fragment = allGroupsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        GroupItem groupItem = (GroupItem) obj;
        Intrinsics.f("it", groupItem);
        Fragment fragment = this.fragment.requireParentFragment();
        // groupItem.group must be non-null, or this throws NullPointerException; for a group with
        // id g1 the bundle holds group_id_key=g1.
        Pair[] pairArr = {new Pair("group_id_key", groupItem.group.groupId)};
        Context context = fragment.requireContext();
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.e("childFragmentManager", childFragmentManager);
        // Arrays.copyOf with length 1 keeps the single pair unchanged.
        Pair[] pairArr2 = (Pair[]) Arrays.copyOf(pairArr, 1);
        String name = TakeSurveyFragment.class.getName();
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        Function1 transaction;
        androidx.fragment.app.FragmentTransaction fragmentTransaction;
        // Reuse a fragment already added under this tag, otherwise create it with the arguments
        objectRef.element = childFragmentManager.findFragmentByTag(name);
        if (objectRef.element != null) {
            // Reusing the fragment means it keeps the group id it was first created with, so
            // tapping a different group does not change the id it holds.
            transaction = t -> { ((androidx.fragment.app.FragmentTransaction) t).show((androidx.fragment.app.Fragment) objectRef.element); return kotlin.Unit.INSTANCE; };
            fragmentTransaction = childFragmentManager.beginTransaction();
        } else {
            Fragment newFragment = androidx.fragment.app.o_2.b(childFragmentManager, context, name);
            objectRef.element = newFragment;
            transaction = androidx.fragment.app.o_2.c(newFragment, BundleKt.bundleOf((Pair[]) Arrays.copyOf(pairArr2, pairArr2.length)), objectRef, name, true);
            fragmentTransaction = childFragmentManager.beginTransaction();
        }
        FragmentNavigatorKt.transactionInternal(fragmentTransaction, true, transaction);
        fragmentTransaction.commitAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
