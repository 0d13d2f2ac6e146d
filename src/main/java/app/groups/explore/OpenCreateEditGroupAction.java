/*
 * Opens the create/edit group screen inside the explore fragment's group container and hands it
 * the current group under the GROUP_KEY bundle key. The container's child fragment manager is
 * searched for a fragment tagged with CreateEditGroupFragment's class name. A found fragment is
 * simply shown again; otherwise a new one is set up with the bundle and that tag. Both paths build
 * a transaction block first, then run it through FragmentNavigatorKt.transactionInternal on a
 * fresh transaction and commit.
 */
package app.groups.explore;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import androidx.fragment.app.FragmentTransaction;
import com.dravilix.genius.presentation.screen.groups.create_edit_group.CreateEditGroupFragment;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;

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

public final class OpenCreateEditGroupAction extends Lambda implements ZeroArgFunction {

    public final ExploreGroupFragment fragment;
    public final Group2     group;

    public OpenCreateEditGroupAction(Group2 group, ExploreGroupFragment fragment) {
        super(0);
        this.fragment = fragment;
        this.group = group;
    }


    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = ExploreGroupFragment.delegatedProperties;
        androidx.fragment.app.Fragment groupContainer = fragment.getGroupContainer();
        // With no container there is nowhere to place the screen, so the action does nothing and
        // still returns Unit.
        if (groupContainer != null) {
            Pair[] legendEntryArr = {new Pair<>("GROUP_KEY", group)};
            Context context = groupContainer.requireContext();
            FragmentManager childFragmentManager = groupContainer.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue("childFragmentManager", childFragmentManager);
            Pair[] entriesNotNull = Arrays.copyOf(legendEntryArr, 1);
            // The full class name is the tag used for the lookup. In the new-fragment branch it is
            // also passed to o_2.c.
            String         simpleName   = CreateEditGroupFragment.class.getName();
            // The holder lets the lambdas read the chosen fragment, since a local assigned in two
            // branches cannot be captured in Java.
            ObjectRef<androidx.fragment.app.Fragment> fragmentRef = new ObjectRef<>();
            androidx.fragment.app.Fragment existingFragment = childFragmentManager.findFragmentByTag(simpleName);
            Function1 invoke;
            androidx.fragment.app.FragmentTransaction navigateBlock;
            // The assignment and the null test happen together, so fragmentRef already holds the
            // found fragment in this branch.
            if ((fragmentRef.element = existingFragment) != null) {
                // A reused fragment is only shown. The GROUP_KEY bundle is not applied to it, so
                // it keeps its earlier arguments.
                invoke = t -> { ((androidx.fragment.app.FragmentTransaction) t).show((androidx.fragment.app.Fragment) fragmentRef.element); return kotlin.Unit.INSTANCE; };
                navigateBlock            = childFragmentManager.beginTransaction();
            }
            else {
                // Otherwise the fragment comes from o_2.b, and the block comes from o_2.c with the
                // bundle, the holder, the tag and true.
                androidx.fragment.app.Fragment newFragment = androidx.fragment.app.o_2.b(childFragmentManager, context, simpleName);
                fragmentRef.element = newFragment;
                invoke = androidx.fragment.app.o_2.c(newFragment, BundleKt.bundleOf(Arrays.copyOf(entriesNotNull, entriesNotNull.length)), fragmentRef, simpleName, true);
                navigateBlock = childFragmentManager.beginTransaction();
            }

            FragmentNavigatorKt.transactionInternal(navigateBlock, true, invoke);
            // commitAllowingStateLoss does not throw when the host state is already saved. In that
            // case the navigation can be lost instead of crashing.
            navigateBlock.commitAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
