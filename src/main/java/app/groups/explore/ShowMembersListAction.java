/*
 * Shows the group members list inside the explore fragment's group container and passes the
 * fragment's group id under group_id_key. It looks up an existing fragment tagged with
 * GroupMembersFragment's class name and shows it if found. Otherwise it prepares a new one with
 * the bundle and tag. The resulting block is run through FragmentNavigatorKt.transactionInternal
 * on a fresh transaction and committed allowing state loss.
 */
package app.groups.explore;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import androidx.fragment.app.FragmentTransaction;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.screen.groups.explore.members_owner_view.GroupMembersFragment;

import java.util.Arrays;

import app.function.Function1;
import app.function.ZeroArgFunction;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import core.Unit;
import internal.Intrinsics;
import internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.reflect.KProperty;

public final class ShowMembersListAction extends Lambda implements ZeroArgFunction {

    public final ExploreGroupFragment fragment;

    public ShowMembersListAction(ExploreGroupFragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = ExploreGroupFragment.delegatedProperties;
        ExploreGroupFragment    fragment       = this.fragment;
        androidx.fragment.app.Fragment groupContainer = fragment.getGroupContainer();
        // Without a container nothing is opened, and Unit is returned as usual.
        if (groupContainer != null) {
            Pair[] legendEntryArr = new Pair[1];
            // Reads the current id from the fragment each time, not a captured value.
            String  groupId = fragment.getGroupId();
            legendEntryArr[0] = new Pair<>("group_id_key", groupId);
            Context context = groupContainer.requireContext();
            FragmentManager childFragmentManager = groupContainer.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue("childFragmentManager", childFragmentManager);
            Pair[] entriesNotNull = Arrays.copyOf(legendEntryArr, 1);
            // The class name is the tag for the lookup and for a newly prepared fragment.
            String         simpleName   = GroupMembersFragment.class.getName();
            // Holds the chosen fragment for the lambda, since a local assigned in two branches
            // cannot be captured in Java.
            ObjectRef<androidx.fragment.app.Fragment> fragmentRef = new ObjectRef<>();
            androidx.fragment.app.Fragment existingFragment = childFragmentManager.findFragmentByTag(simpleName);
            Function1 invoke;
            androidx.fragment.app.FragmentTransaction navigateBlock;
            // fragmentRef is set and null-tested in one step, so it holds any found fragment here.
            if ((fragmentRef.element = existingFragment) != null) {
                // Only shows the existing fragment. Its original arguments stay, and the bundle
                // built above is unused on this path.
                invoke = t -> { ((androidx.fragment.app.FragmentTransaction) t).show((androidx.fragment.app.Fragment) fragmentRef.element); return kotlin.Unit.INSTANCE; };
                navigateBlock            = childFragmentManager.beginTransaction();
            }
            else {
                // When none exists, o_2.b supplies the fragment, and o_2.c builds the block from
                // the bundle, the holder, the tag and true.
                androidx.fragment.app.Fragment newFragment = androidx.fragment.app.o_2.b(childFragmentManager, context, simpleName);
                fragmentRef.element = newFragment;
                invoke = androidx.fragment.app.o_2.c(newFragment, BundleKt.bundleOf(Arrays.copyOf(entriesNotNull, entriesNotNull.length)), fragmentRef, simpleName, true);
                navigateBlock = childFragmentManager.beginTransaction();
            }

            FragmentNavigatorKt.transactionInternal(navigateBlock, true, invoke);
            // Allowing state loss means no exception after the host has saved state, though the
            // change may then be lost.
            navigateBlock.commitAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
