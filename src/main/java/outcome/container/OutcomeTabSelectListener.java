/*
 * Handles an outcome tab click that arrives as a number. It first hides the keyboard, then, for
 * the three known tabs, makes the matching child fragment visible in the container's child
 * fragment manager. An existing child is looked up by its class name and shown. When none is
 * found, the Fragment returned by o_2.b is recorded, and the block returned by o_2.c is used
 * instead. Once that transaction is committed, every other tagged child is hidden, each in a
 * transaction of its own.
 */
package outcome.container;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.o_2;

import androidx.core.os.BundleKt;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import com.dravilix.genius.presentation.screen.outcomes.all_outcomes.AllOutcomesFragment;
import com.dravilix.genius.presentation.screen.outcomes.completed_outcomes.ZaltaRoFragment;
import com.dravilix.genius.presentation.screen.outcomes.explored_outcomes.ExploredOutcomesFragment;
import com.dravilix.genius.presentation.screen.outcomes.outcome_container.OutcomeContainerFragment;
import com.dravilix.genius.presentation.widget.tabView.TabView;
import com.dravilix.genius.utils.Keyboard;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Switches the visible child fragment when an outcome tab is picked. Index 0 shows
 * AllOutcomesFragment, 1 shows ExploredOutcomesFragment and 2 shows ZaltaRoFragment. Any
 * other index only hides the keyboard. The three branches differ only in the fragment class, so a
 * change to one must be repeated in the others.
 */
public final class OutcomeTabSelectListener extends Lambda implements Function1 {
    /**
     * The container whose view and child fragment manager every branch uses.
     */
    public final OutcomeContainerFragment fragment;

    public OutcomeTabSelectListener(OutcomeContainerFragment outcomeContainerFragment) {
        super(1);
        this.fragment = outcomeContainerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; its int value selects the tab.
        int intValue = ((Number) obj).intValue();
        Keyboard keyboard = Keyboard.INSTANCE;
        OutcomeContainerFragment outcomeContainerFragment = this.fragment;
        TabView tabView = (TabView) outcomeContainerFragment.requireView().findViewById(R.id.tabView);
        Intrinsics.checkNotNullExpressionValue("tabView", tabView);
        // The keyboard is hidden through the tab view, so the fragment's view must exist;
        // requireView throws IllegalStateException once it is gone.
        keyboard.hide(tabView);
        if (intValue == 0) {
            Pair[] pairArr = new Pair[0];
            Context requireContext = outcomeContainerFragment.requireContext();
            FragmentManager childFragmentManager = outcomeContainerFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue("childFragmentManager", childFragmentManager);
            // The arguments array is empty, so a newly created fragment gets an empty Bundle.
            Pair[] args = Arrays.copyOf(pairArr, 0);
            String name = AllOutcomesFragment.class.getName();
            // The holder lets the lambdas below and the hiding filter read whichever fragment ends
            // up being shown, whether it was found or newly created.
            Ref.ObjectRef shown = new Ref.ObjectRef();
            Function1 block;
            FragmentTransaction transaction;
            // The fragment's class name doubles as its tag
            if ((shown.element = childFragmentManager.findFragmentByTag(name)) != null) {
                // A found fragment is only shown again; its arguments and state are left as they
                // are.
                block = t -> ((FragmentTransaction) t).show((Fragment) shown.element);
                transaction = childFragmentManager.beginTransaction();
            } else {
                Fragment created = o_2.b(childFragmentManager, requireContext, name);
                shown.element = created;
                // The new fragment, its bundle, the holder, the tag name and false are passed to
                // o_2.c, and the block it returns replaces the show-only block.
                block = o_2.c(created, BundleKt.bundleOf((Pair[]) Arrays.copyOf(args, args.length)), shown, name, false);
                transaction = childFragmentManager.beginTransaction();
            }
            FragmentNavigatorKt.transactionInternal(transaction, false, block);
            // commit() only schedules the transaction, so the fragment list read next reflects the
            // state before it runs, and a fragment created in this call may not be listed yet.
            transaction.commit();
            Iterable fragments = childFragmentManager.getFragments();
            Intrinsics.checkNotNullExpressionValue("manager.fragments", fragments);
            ArrayList tagged = new ArrayList();
            for (Object item : fragments) {
                // Children without a tag are never hidden by this listener.
                if (((Fragment) item).getTag() != null) {
                    tagged.add(item);
                }
            }
            ArrayList others = new ArrayList();
            for (Object item : tagged) {
                // Tags are compared, not instances. For example, selecting tab 1 while children
                // tagged with the All and ZaltaRo class names exist puts both of them in this
                // list.
                if (!Intrinsics.areEqual(((Fragment) item).getTag(), ((Fragment) shown.element).getTag())) {
                    others.add(item);
                }
            }
            for (Fragment other : (ArrayList<Fragment>) others) {
                // Each hide runs in its own transaction, and fragments that are already hidden are
                // hidden again on every switch.
                Function1 otherBlock = t -> ((FragmentTransaction) t).hide(other);
                FragmentTransaction otherTransaction = childFragmentManager.beginTransaction();
                FragmentNavigatorKt.transactionInternal(otherTransaction, false, otherBlock);
                otherTransaction.commit();
            }
        } else if (intValue == 1) {
            Pair[] pairArr2 = new Pair[0];
            Context requireContext2 = outcomeContainerFragment.requireContext();
            FragmentManager childFragmentManager2 = outcomeContainerFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue("childFragmentManager", childFragmentManager2);
            Pair[] args = Arrays.copyOf(pairArr2, 0);
            String name = ExploredOutcomesFragment.class.getName();
            Ref.ObjectRef shown = new Ref.ObjectRef();
            Function1 block;
            FragmentTransaction transaction;
            // As in tab 0, the class name is both the lookup key and the tag compared when hiding
            // the others.
            if ((shown.element = childFragmentManager2.findFragmentByTag(name)) != null) {
                block = t -> ((FragmentTransaction) t).show((Fragment) shown.element);
                transaction = childFragmentManager2.beginTransaction();
            } else {
                Fragment created = o_2.b(childFragmentManager2, requireContext2, name);
                shown.element = created;
                block = o_2.c(created, BundleKt.bundleOf((Pair[]) Arrays.copyOf(args, args.length)), shown, name, false);
                transaction = childFragmentManager2.beginTransaction();
            }
            FragmentNavigatorKt.transactionInternal(transaction, false, block);
            // As above, this commit is asynchronous, so the list read next may not include a
            // just-created fragment.
            transaction.commit();
            Iterable fragments = childFragmentManager2.getFragments();
            Intrinsics.checkNotNullExpressionValue("manager.fragments", fragments);
            ArrayList tagged = new ArrayList();
            for (Object item : fragments) {
                if (((Fragment) item).getTag() != null) {
                    tagged.add(item);
                }
            }
            ArrayList others = new ArrayList();
            for (Object item : tagged) {
                if (!Intrinsics.areEqual(((Fragment) item).getTag(), ((Fragment) shown.element).getTag())) {
                    others.add(item);
                }
            }
            for (Fragment other : (ArrayList<Fragment>) others) {
                Function1 otherBlock = t -> ((FragmentTransaction) t).hide(other);
                FragmentTransaction otherTransaction = childFragmentManager2.beginTransaction();
                FragmentNavigatorKt.transactionInternal(otherTransaction, false, otherBlock);
                otherTransaction.commit();
            }
        } else if (intValue == 2) {
            Pair[] pairArr3 = new Pair[0];
            Context requireContext3 = outcomeContainerFragment.requireContext();
            FragmentManager childFragmentManager3 = outcomeContainerFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue("childFragmentManager", childFragmentManager3);
            Pair[] args = Arrays.copyOf(pairArr3, 0);
            String name = ZaltaRoFragment.class.getName();
            Ref.ObjectRef shown = new Ref.ObjectRef();
            Function1 block;
            FragmentTransaction transaction;
            if ((shown.element = childFragmentManager3.findFragmentByTag(name)) != null) {
                block = t -> ((FragmentTransaction) t).show((Fragment) shown.element);
                transaction = childFragmentManager3.beginTransaction();
            } else {
                Fragment created = o_2.b(childFragmentManager3, requireContext3, name);
                shown.element = created;
                block = o_2.c(created, BundleKt.bundleOf((Pair[]) Arrays.copyOf(args, args.length)), shown, name, false);
                transaction = childFragmentManager3.beginTransaction();
            }
            FragmentNavigatorKt.transactionInternal(transaction, false, block);
            // A just-created ZaltaRoFragment may not appear in the fragment list read next, since
            // commit is asynchronous.
            transaction.commit();
            Iterable fragments = childFragmentManager3.getFragments();
            Intrinsics.checkNotNullExpressionValue("manager.fragments", fragments);
            ArrayList tagged = new ArrayList();
            for (Object item : fragments) {
                if (((Fragment) item).getTag() != null) {
                    tagged.add(item);
                }
            }
            ArrayList others = new ArrayList();
            for (Object item : tagged) {
                if (!Intrinsics.areEqual(((Fragment) item).getTag(), ((Fragment) shown.element).getTag())) {
                    others.add(item);
                }
            }
            // Every other tagged child, including the All and Explored fragments if present, is
            // hidden one transaction at a time.
            for (Fragment other : (ArrayList<Fragment>) others) {
                Function1 otherBlock = t -> ((FragmentTransaction) t).hide(other);
                FragmentTransaction otherTransaction = childFragmentManager3.beginTransaction();
                FragmentNavigatorKt.transactionInternal(otherTransaction, false, otherBlock);
                otherTransaction.commit();
            }
        }
        // Unit is returned whatever index arrived.
        return Unit.INSTANCE;
    }
}
