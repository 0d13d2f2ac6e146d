/*
 * Handles a tab index from the accomplishments container by hiding the keyboard on its tab view
 * and showing the matching child fragment. Indexes 0, 1 and 2 map to AllAccomplishmentsFragment,
 * EldeTorFragment and ExploredAccomplishmentsFragment, each looked up by its class name in the
 * container's child fragment manager. After that transaction, it runs one more transaction for
 * each other child fragment whose L field is set and differs from the shown fragment's.
 */
package accomplishments.container;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt$showFragment$1;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt$showFragment$5$1;
import com.dravilix.genius.presentation.screen.accomplishments.accomplishment_container.AccomplishmentsContainerFragment;
import com.dravilix.genius.presentation.screen.accomplishments.all_accomplishment.AllAccomplishmentsFragment;
import com.dravilix.genius.presentation.screen.accomplishments.explored_accomplishments.ExploredAccomplishmentsFragment;
import com.dravilix.genius.presentation.screen.accomplishments.favorite_accomplishment.EldeTorFragment;
import com.dravilix.genius.presentation.widget.tabView.TabView;
import com.dravilix.genius.utils.Keyboard;

import app.utils.BundleBuilder;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class TabSelectionHandler extends Lambda implements Function1 {
    /**
     * Container whose tab view and child fragment manager every call works on.
     */
    public final AccomplishmentsContainerFragment fragment;

    public TabSelectionHandler(AccomplishmentsContainerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Number. Any index other than 0, 1 or 2 shows nothing, but the
        // keyboard is still hidden and Unit is returned.
        int position = ((Number) o).intValue();
        TabView tabView = (TabView) fragment._$_findCachedViewById(R.id.tabView);
        Keyboard.INSTANCE.hide(tabView);
        if (position == 0) {
            show(AllAccomplishmentsFragment.class.getName());
        } else if (position == 1) {
            show(EldeTorFragment.class.getName());
        } else if (position == 2) {
            show(ExploredAccomplishmentsFragment.class.getName());
        }
        return Unit.INSTANCE;
    }

    // Shows the fragment of the given class in the child fragment manager, reusing an existing one
    // found by that tag, then runs the navigator's follow-up transaction on every other fragment.
    private void show(String name) {
        // No arguments are passed, so the pair array and its copy are both empty and the bundle
        // for a new fragment is built from zero pairs.
        Pair[] params = new Pair[0];
        Context context = fragment.q0();
        FragmentManager manager = fragment.getChildFragmentManager();
        Pair[] args = Arrays.copyOf(params, 0);
        // A mutable holder, so the action built below and the later L comparison both see the
        // fragment chosen in either branch.
        ObjectRef<Fragment> shown = new ObjectRef<>();
        Function1 action;
        androidx.fragment.app.a_2 transaction;
        // A fragment already stored under the class-name tag is reused. Only when none is found is
        // one obtained from o_2.b, with its action from o_2.c using the same name and a false
        // flag.
        if ((shown.element = manager.findFragmentByTag(name)) != null) {
            action = new FragmentNavigatorKt$showFragment$1(shown);
            transaction = new androidx.fragment.app.a_2(manager);
        } else {
            Fragment created = o_2.b(manager, context, name);
            shown.element = created;
            action = o_2.c(created, BundleBuilder.bundleOf(Arrays.copyOf(args, args.length)), shown, name, false);
            transaction = new androidx.fragment.app.a_2(manager);
        }
        FragmentNavigatorKt.transactionInternal(transaction, false, action);
        transaction.j();

        // Fragments whose L is null are dropped first. If the shown fragment's L is null, every
        // remaining fragment differs from it and gets its own transaction.
        Iterable<Fragment> fragments = manager.getFragments();
        ArrayList<Fragment> withL = new ArrayList<>();
        for (Fragment candidate : fragments) {
            if (candidate.L != null) {
                withL.add(candidate);
            }
        }
        ArrayList<Fragment> others = new ArrayList<>();
        for (Fragment candidate : withL) {
            if (!Intrinsics.areEqual(candidate.L, shown.element.L)) {
                others.add(candidate);
            }
        }
        for (Fragment other : others) {
            // Each other fragment gets a separate transaction, finished with j before the next one
            // is built.
            FragmentNavigatorKt$showFragment$5$1 otherAction = new FragmentNavigatorKt$showFragment$5$1(other);
            androidx.fragment.app.a_2 otherTransaction = new androidx.fragment.app.a_2(manager);
            FragmentNavigatorKt.transactionInternal(otherTransaction, false, otherAction);
            otherTransaction.j();
        }
    }
}
