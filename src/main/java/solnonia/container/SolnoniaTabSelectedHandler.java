/*
 * Handles a tab selection in the container fragment by hiding the keyboard, showing the child
 * fragment for the chosen index and hiding every other tagged child, then pushing the container's
 * filter and sort state into each child's toolbar. Indices 0 to 3 select AllSolnoniaFragment,
 * FavouriteSolnoniaFragment, VelbeLixFragment and SharedSolnoniaFragment. Children are looked up
 * by their class name as tag, so a later selection of the same index reuses the existing instance
 * instead of creating another. Any other index changes no visibility but still runs the toolbar
 * sync. The call ends with container.bindChildToolbars.
 */
package solnonia.container;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import androidx.core.os.BundleKt;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import com.dravilix.genius.presentation.screen.solnonia.acquired_pelbedex.VelbeLixFragment;
import com.dravilix.genius.presentation.screen.solnonia.all_pelbedex.AllSolnoniaFragment;
import com.dravilix.genius.presentation.screen.solnonia.favourite_pelbedex.FavouriteSolnoniaFragment;
import com.dravilix.genius.presentation.screen.solnonia.solnonia_container.SolnoniaContainerFragment;
import com.dravilix.genius.presentation.screen.solnonia.shared_pelbedex.SharedSolnoniaFragment;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;
import com.dravilix.genius.presentation.widget.tabView.TabView;
import com.dravilix.genius.utils.Keyboard;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Single-argument function whose argument is the selected tab index and whose result is always
 * Unit; it holds only the container fragment, which supplies the child manager, context, cached
 * views and shared toolbar state.
 */
public final class SolnoniaTabSelectedHandler extends Lambda implements Function1 {
    public final SolnoniaContainerFragment container;

    public SolnoniaTabSelectedHandler(SolnoniaContainerFragment solnoniaContainerFragment) {
        super(1);
        this.container = solnoniaContainerFragment;
    }

    @Override
    public final Object invoke(Object num) {
        // The index arrives boxed; a non-Number argument throws ClassCastException before anything
        // changes.
        int intValue = ((Number) num).intValue();
        Keyboard keyboard = Keyboard.INSTANCE;
        // The cached tab view serves only as the view passed to the keyboard helper; the null
        // check fails fast if the view is not in the container's cache.
        TabView tabView = (TabView) container.findCachedView(R.id.tabView);
        Intrinsics.checkNotNullExpressionValue(tabView, "tabView");
        keyboard.hide(tabView);
        // The four branches run the same steps, differing only in the fragment class used as tag;
        // index 0 uses AllSolnoniaFragment.
        if (intValue == 0) {
            // No arguments are passed, so any new fragment receives an empty bundle.
            Pair[] params = new Pair[0];
            Context context = container.requireContext();
            FragmentManager manager = container.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            Pair[] paramsCopy = Arrays.copyOf(params, 0);
            // The class name is the tag, which is what lets a later selection of this tab find the
            // same fragment.
            String name = AllSolnoniaFragment.class.getName();
            // The holder lets the lambdas below read whichever fragment the branch settles on,
            // found or new.
            Ref.ObjectRef fragmentRef = new Ref.ObjectRef<>();
            Function1 block;
            FragmentTransaction transaction;
            // When a fragment with this tag already exists, the block only shows it again, keeping
            // its state. Otherwise a new fragment and its block come from o_2, given the manager,
            // context, tag and the empty bundle. Example: the first tap on tab 0 takes the else
            // path, and a later tap back to tab 0 takes this path.
            if ((fragmentRef.element = manager.findFragmentByTag(name)) != null) {
                block = t -> { FragmentNavigatorKt.showAgain((FragmentTransaction) t, (Fragment) fragmentRef.element); return Unit.INSTANCE; };
                transaction = manager.beginTransaction();
            } else {
                Fragment fragment = o_2.b(manager, context, name);
                fragmentRef.element = fragment;
                block = o_2.c(fragment, BundleKt.bundleOf(Arrays.copyOf(paramsCopy, paramsCopy.length)), fragmentRef, name, false);
                transaction = manager.beginTransaction();
            }
            // The block is applied to the transaction before the commit; commitAllowingStateLoss
            // lets the switch go through even after the container's state was saved, accepting
            // that the change may be lost on restore.
            FragmentNavigatorKt.transactionInternal(transaction, false, block);
            transaction.commitAllowingStateLoss();
            // Only children with a non-null tag are candidates, so untagged children are never
            // hidden by a tab switch.
            Iterable fragments = manager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "manager.fragments");
            ArrayList candidates = new ArrayList<>();
            for (Object element : fragments) {
                if (((Fragment) element).getTag() != null) {
                    candidates.add(element);
                }
            }
            ArrayList others = new ArrayList<>();
            for (Object element : candidates) {
                // The comparison uses tags, not identity, so every child sharing the selected
                // fragment's tag stays visible.
                if (!Intrinsics.areEqual(((Fragment) element).getTag(), ((Fragment) fragmentRef.element).getTag())) {
                    others.add(element);
                }
            }
            // Each remaining child is hidden in its own transaction and commit. Example: with all
            // four tabs created and tab 0 chosen, one show commit is followed by three hide
            // commits.
            for (Fragment other : (ArrayList<Fragment>) others) {
                Function1 hideBlock = t -> { ((FragmentTransaction) t).hide(other); return Unit.INSTANCE; };
                FragmentTransaction hideTransaction = manager.beginTransaction();
                FragmentNavigatorKt.transactionInternal(hideTransaction, false, hideBlock);
                hideTransaction.commitAllowingStateLoss();
            }
        } else if (intValue == 1) {
            Pair[] params = new Pair[0];
            Context context = container.requireContext();
            FragmentManager manager = container.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            Pair[] paramsCopy = Arrays.copyOf(params, 0);
            String name = FavouriteSolnoniaFragment.class.getName();
            Ref.ObjectRef fragmentRef = new Ref.ObjectRef<>();
            Function1 block;
            FragmentTransaction transaction;
            // Same choice as in the first branch: reuse and show the tagged fragment if present,
            // otherwise create one through o_2.
            if ((fragmentRef.element = manager.findFragmentByTag(name)) != null) {
                block = t -> { FragmentNavigatorKt.showAgain((FragmentTransaction) t, (Fragment) fragmentRef.element); return Unit.INSTANCE; };
                transaction = manager.beginTransaction();
            } else {
                Fragment fragment = o_2.b(manager, context, name);
                fragmentRef.element = fragment;
                block = o_2.c(fragment, BundleKt.bundleOf(Arrays.copyOf(paramsCopy, paramsCopy.length)), fragmentRef, name, false);
                transaction = manager.beginTransaction();
            }
            FragmentNavigatorKt.transactionInternal(transaction, false, block);
            transaction.commitAllowingStateLoss();
            Iterable fragments = manager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "manager.fragments");
            ArrayList candidates = new ArrayList<>();
            for (Object element : fragments) {
                if (((Fragment) element).getTag() != null) {
                    candidates.add(element);
                }
            }
            ArrayList others = new ArrayList<>();
            for (Object element : candidates) {
                // Children tagged like the favourite fragment are kept; all other tagged children
                // are hidden below.
                if (!Intrinsics.areEqual(((Fragment) element).getTag(), ((Fragment) fragmentRef.element).getTag())) {
                    others.add(element);
                }
            }
            for (Fragment other : (ArrayList<Fragment>) others) {
                Function1 hideBlock = t -> { ((FragmentTransaction) t).hide(other); return Unit.INSTANCE; };
                FragmentTransaction hideTransaction = manager.beginTransaction();
                FragmentNavigatorKt.transactionInternal(hideTransaction, false, hideBlock);
                hideTransaction.commitAllowingStateLoss();
            }
        } else if (intValue == 2) {
            Pair[] params = new Pair[0];
            Context context = container.requireContext();
            FragmentManager manager = container.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            Pair[] paramsCopy = Arrays.copyOf(params, 0);
            String name = VelbeLixFragment.class.getName();
            Ref.ObjectRef fragmentRef = new Ref.ObjectRef<>();
            Function1 block;
            FragmentTransaction transaction;
            // Reuse the existing VelbeLixFragment when found; otherwise create one with the empty
            // bundle.
            if ((fragmentRef.element = manager.findFragmentByTag(name)) != null) {
                block = t -> { FragmentNavigatorKt.showAgain((FragmentTransaction) t, (Fragment) fragmentRef.element); return Unit.INSTANCE; };
                transaction = manager.beginTransaction();
            } else {
                Fragment fragment = o_2.b(manager, context, name);
                fragmentRef.element = fragment;
                block = o_2.c(fragment, BundleKt.bundleOf(Arrays.copyOf(paramsCopy, paramsCopy.length)), fragmentRef, name, false);
                transaction = manager.beginTransaction();
            }
            FragmentNavigatorKt.transactionInternal(transaction, false, block);
            transaction.commitAllowingStateLoss();
            Iterable fragments = manager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "manager.fragments");
            ArrayList candidates = new ArrayList<>();
            for (Object element : fragments) {
                if (((Fragment) element).getTag() != null) {
                    candidates.add(element);
                }
            }
            ArrayList others = new ArrayList<>();
            for (Object element : candidates) {
                if (!Intrinsics.areEqual(((Fragment) element).getTag(), ((Fragment) fragmentRef.element).getTag())) {
                    others.add(element);
                }
            }
            for (Fragment other : (ArrayList<Fragment>) others) {
                Function1 hideBlock = t -> { ((FragmentTransaction) t).hide(other); return Unit.INSTANCE; };
                FragmentTransaction hideTransaction = manager.beginTransaction();
                FragmentNavigatorKt.transactionInternal(hideTransaction, false, hideBlock);
                hideTransaction.commitAllowingStateLoss();
            }
        } else if (intValue == 3) {
            Pair[] params = new Pair[0];
            Context context = container.requireContext();
            FragmentManager manager = container.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            Pair[] paramsCopy = Arrays.copyOf(params, 0);
            String name = SharedSolnoniaFragment.class.getName();
            Ref.ObjectRef fragmentRef = new Ref.ObjectRef<>();
            Function1 block;
            FragmentTransaction transaction;
            // Reuse the existing SharedSolnoniaFragment when found; otherwise create one with the
            // empty bundle.
            if ((fragmentRef.element = manager.findFragmentByTag(name)) != null) {
                block = t -> { FragmentNavigatorKt.showAgain((FragmentTransaction) t, (Fragment) fragmentRef.element); return Unit.INSTANCE; };
                transaction = manager.beginTransaction();
            } else {
                Fragment fragment = o_2.b(manager, context, name);
                fragmentRef.element = fragment;
                block = o_2.c(fragment, BundleKt.bundleOf(Arrays.copyOf(paramsCopy, paramsCopy.length)), fragmentRef, name, false);
                transaction = manager.beginTransaction();
            }
            FragmentNavigatorKt.transactionInternal(transaction, false, block);
            transaction.commitAllowingStateLoss();
            Iterable fragments = manager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "manager.fragments");
            ArrayList candidates = new ArrayList<>();
            for (Object element : fragments) {
                if (((Fragment) element).getTag() != null) {
                    candidates.add(element);
                }
            }
            ArrayList others = new ArrayList<>();
            for (Object element : candidates) {
                if (!Intrinsics.areEqual(((Fragment) element).getTag(), ((Fragment) fragmentRef.element).getTag())) {
                    others.add(element);
                }
            }
            for (Fragment other : (ArrayList<Fragment>) others) {
                Function1 hideBlock = t -> { ((FragmentTransaction) t).hide(other); return Unit.INSTANCE; };
                FragmentTransaction hideTransaction = manager.beginTransaction();
                FragmentNavigatorKt.transactionInternal(hideTransaction, false, hideBlock);
                hideTransaction.commitAllowingStateLoss();
            }
        }
        // Sync each tab's toolbar with the container's current state
        View view;
        // This sync runs for every index, including those outside 0 to 3, and after all show and
        // hide commits have been requested.
        FragmentManager manager5 = container.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager5, "childFragmentManager");
        Fragment allFragment = manager5.findFragmentByTag(AllSolnoniaFragment.class.getName());
        // The instanceof check turns a missing or differently typed fragment into null instead of
        // throwing on the cast.
        AllSolnoniaFragment allSolnoniaFragment5 = (AllSolnoniaFragment) (allFragment instanceof AllSolnoniaFragment ? allFragment : null);
        // A fragment without a view yields no toolbar, so only children whose view exists are
        // updated; the shared view variable is reassigned by each of the four lookups.
        PelbedexToolbar allSolnoniaToolbar5 = (allSolnoniaFragment5 == null || (view = allSolnoniaFragment5.getView()) == null) ? null : (PelbedexToolbar) view.findViewById(R.id.pelbedexToolbar);
        if (allSolnoniaToolbar5 != null) {
            // Every toolbar gets the same filterState and sortState from the container, so
            // switching tabs keeps expansion and sort consistent across tabs; the expand state is
            // applied before the sort state is restored.
            allSolnoniaToolbar5.applyExpandState(container.filterState);
            allSolnoniaToolbar5.restoreState(container.sortState);
        }
        FragmentManager manager6 = container.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager6, "childFragmentManager");
        // The favourite child is looked up by its own class-name tag, the same tag used when it
        // was shown.
        Fragment favouriteFragment = manager6.findFragmentByTag(FavouriteSolnoniaFragment.class.getName());
        FavouriteSolnoniaFragment favouriteSolnoniaFragment5 = (FavouriteSolnoniaFragment) (favouriteFragment instanceof FavouriteSolnoniaFragment ? favouriteFragment : null);
        // Same null-safe chain: no fragment, wrong type or no view means no toolbar and the update
        // is skipped.
        PelbedexToolbar favouriteSolnoniaToolbar5 = (favouriteSolnoniaFragment5 == null || (view = favouriteSolnoniaFragment5.getView()) == null) ? null : (PelbedexToolbar) view.findViewById(R.id.pelbedexToolbar);
        if (favouriteSolnoniaToolbar5 != null) {
            favouriteSolnoniaToolbar5.applyExpandState(container.filterState);
            favouriteSolnoniaToolbar5.restoreState(container.sortState);
        }
        FragmentManager manager7 = container.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager7, "childFragmentManager");
        // The VelbeLixFragment child is looked up by its class-name tag.
        Fragment acquiredFragment = manager7.findFragmentByTag(VelbeLixFragment.class.getName());
        VelbeLixFragment velbeLixFragment5 = (VelbeLixFragment) (acquiredFragment instanceof VelbeLixFragment ? acquiredFragment : null);
        // A null toolbar here skips the update without affecting the other tabs.
        PelbedexToolbar velbeLixToolbar5 = (velbeLixFragment5 == null || (view = velbeLixFragment5.getView()) == null) ? null : (PelbedexToolbar) view.findViewById(R.id.pelbedexToolbar);
        if (velbeLixToolbar5 != null) {
            velbeLixToolbar5.applyExpandState(container.filterState);
            velbeLixToolbar5.restoreState(container.sortState);
        }
        FragmentManager manager8 = container.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager8, "childFragmentManager");
        // The shared child is looked up by its class-name tag.
        Fragment sharedFragment = manager8.findFragmentByTag(SharedSolnoniaFragment.class.getName());
        SharedSolnoniaFragment sharedSolnoniaFragment5 = (SharedSolnoniaFragment) (sharedFragment instanceof SharedSolnoniaFragment ? sharedFragment : null);
        // Same null-safe chain as above for the shared tab's toolbar.
        PelbedexToolbar sharedSolnoniaToolbar5 = (sharedSolnoniaFragment5 == null || (view = sharedSolnoniaFragment5.getView()) == null) ? null : (PelbedexToolbar) view.findViewById(R.id.pelbedexToolbar);
        if (sharedSolnoniaToolbar5 != null) {
            sharedSolnoniaToolbar5.applyExpandState(container.filterState);
            sharedSolnoniaToolbar5.restoreState(container.sortState);
        }
        // Runs once per selection after the per-child updates, whatever the index.
        container.bindChildToolbars();
        // The returned Unit carries no information; callers use this handler only for its effects.
        return Unit.INSTANCE;
    }
}
