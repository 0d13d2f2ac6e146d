/*
 * Opens the invite screen for the current group inside the explore fragment's group container. It
 * passes two bundle entries: group_id_key, taken from the fragment, and group_code_key, taken from
 * the captured group. The child fragment manager is searched by InviteGroupFragment's class name.
 * A found fragment is only shown; otherwise a new one is prepared with the bundle and that tag.
 * Either block then runs through FragmentNavigatorKt.transactionInternal on a new transaction,
 * which is committed allowing state loss.
 */
package app.groups.explore;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import androidx.fragment.app.FragmentTransaction;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;
import com.dravilix.genius.presentation.screen.groups.invite_group.InviteGroupFragment;

import java.util.Arrays;

import app.group.model.Group2;
import app.function.Function1;
import app.function.ZeroArgFunction;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import core.Unit;
import internal.Intrinsics;
import internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.reflect.KProperty;

public final class OpenInviteGroupAction extends Lambda implements ZeroArgFunction {

    public final ExploreGroupFragment fragment;
    public final Group2      group;

    public OpenInviteGroupAction(Group2 group, ExploreGroupFragment fragment) {
        super(0);
        this.fragment = fragment;
        this.group = group;
    }


    @Override
    public final Object invoke() {
        // The two pairs are built before the container check, so they are prepared even when
        // nothing is opened.
        Pair[] legendEntryArr = new Pair[2];
        KProperty<Object>[] properties = ExploreGroupFragment.delegatedProperties;
        ExploreGroupFragment fragment = this.fragment;
        // The id comes from the fragment, while the code comes from the group object captured at
        // construction.
        String  groupId = fragment.getGroupId();
        legendEntryArr[0] = new Pair<>("group_id_key", groupId);
        String groupCode = this.group.groupCode;
        legendEntryArr[1] = new Pair<>("group_code_key", groupCode);
        androidx.fragment.app.Fragment groupContainer = fragment.getGroupContainer();
        // A missing container skips all navigation, and Unit is still returned.
        if (groupContainer != null) {
            Pair[] entriesNotNull = Arrays.copyOf(legendEntryArr, 2);
            Context context = groupContainer.requireContext();
            FragmentManager childFragmentManager = groupContainer.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue("childFragmentManager", childFragmentManager);
            Pair[] entriesNotNull2 = Arrays.copyOf(entriesNotNull, entriesNotNull.length);
            // The class name is both the lookup tag and, for a new fragment, the tag passed to
            // o_2.c.
            String         simpleName   = InviteGroupFragment.class.getName();
            // The holder carries the chosen fragment into the lambda, because a local assigned in
            // two branches cannot be captured.
            ObjectRef<androidx.fragment.app.Fragment> fragmentRef = new ObjectRef<>();
            androidx.fragment.app.Fragment existingFragment = childFragmentManager.findFragmentByTag(simpleName);
            Function1 invoke;
            androidx.fragment.app.FragmentTransaction navigateBlock;
            // Assigns and tests in one step, so fragmentRef holds the found fragment here.
            if ((fragmentRef.element = existingFragment) != null) {
                // Showing an existing invite fragment does not pass it the new id or code. It
                // keeps the arguments it was created with.
                invoke = t -> { ((androidx.fragment.app.FragmentTransaction) t).show((androidx.fragment.app.Fragment) fragmentRef.element); return kotlin.Unit.INSTANCE; };
                navigateBlock            = childFragmentManager.beginTransaction();
            }
            else {
                // Otherwise o_2.b supplies the fragment, and o_2.c builds the block from the
                // two-entry bundle, the holder, the tag and true.
                androidx.fragment.app.Fragment newFragment = androidx.fragment.app.o_2.b(childFragmentManager, context, simpleName);
                fragmentRef.element = newFragment;
                invoke = androidx.fragment.app.o_2.c(newFragment, BundleKt.bundleOf(Arrays.copyOf(entriesNotNull2, entriesNotNull2.length)), fragmentRef, simpleName, true);
                navigateBlock = childFragmentManager.beginTransaction();
            }

            FragmentNavigatorKt.transactionInternal(navigateBlock, true, invoke);
            // Committing while allowing state loss avoids an exception after the host has saved
            // its state. The transaction may then be dropped.
            navigateBlock.commitAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
