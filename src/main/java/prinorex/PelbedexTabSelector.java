/*
 * Switches the visible child fragment inside the container when a tab index arrives, then brings
 * every child toolbar in line with the container's state. Indices 0 to 3 map to the all, favorite,
 * acquired and shared person fragments, and each fragment's class name serves as its tag. The
 * tab's fragment is found by tag or created, shown in one transaction, and then each other tagged
 * child is hidden in its own transaction. After that, whatever the index, each of the four
 * fragments whose view exists gets the container's filter and sort state. The container then binds
 * its child toolbars.
 */
package prinorex;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.core.os.BundleKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_acquired_solnonia.PersonsVelbeLixFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_all_solnonia.PersonsAllSolnoniaFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_favorite_solnonia.PersonsIxroRaFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_solnonia_container.BrariNexContainerFragment;
import com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_shared_solnonia.PersonsSharedSolnoniaFragment;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;
import com.dravilix.genius.presentation.widget.tabView.TabView;
import com.dravilix.genius.utils.Keyboard;

import java.util.ArrayList;
import java.util.Arrays;

import app.function.l_2;

import xh.i_2;
import xh.j_2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Pair;

/**
 * Shows the child fragment of the selected tab, hides the other tagged child fragments
 * and passes the container's filter and sorting state to every child toolbar.
 */
public final class PelbedexTabSelector extends j_2 implements l_2 {
    /**
     * The fragment whose child fragment manager, tab view, filterState and sortState every invoke
     * call works on; it is set once in the constructor.
     */
    public final BrariNexContainerFragment container;

    /**
     * Takes the selected tab index boxed as an object and always returns Unit, so callers only get
     * side effects.
     */
    @Override
    public Object invoke(Object object) {
        // A non-Number argument throws ClassCastException here; intValue truncates, so 2.9 selects
        // tab 2.
        int n = ((Number) object).intValue();
        BrariNexContainerFragment containerFragment = this.container;
        // Hides the soft keyboard before any transaction runs, using the tab view found through
        // the container's view cache.
        Keyboard.INSTANCE.hide((TabView) containerFragment.findCachedView(R.id.tabView));
        // The nested checks route 0 to the all fragment, 1 to favorite, 2 to acquired and 3 to
        // shared; any other value, such as 4 or -1, changes no fragment and only runs the toolbar
        // sync further down.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n == 3) {
                        // An empty pair array means a newly created fragment gets an empty
                        // argument bundle.
                        Pair[] tuples3 = new Pair[0];
                        Context context3 = containerFragment.requireContext();
                        FragmentManager fragmentManager = containerFragment.getChildFragmentManager();
                        Pair[] copied3 = Arrays.copyOf(tuples3, 0);
                        // The class name is the tag, so the lookup here and the toolbar lookup
                        // near the end use the same string.
                        String string3 = PersonsSharedSolnoniaFragment.class.getName();
                        // The holder lets the show lambda and the tag comparison below read
                        // whichever fragment ends up selected, found or newly created.
                        ObjectRef fragmentRef3 = new ObjectRef();
                        Function1 action2;
                        FragmentTransaction operation;
                        // An existing fragment is reused and shown again, so no second instance
                        // with the same tag is added and its state is kept.
                        if ((fragmentRef3.element = fragmentManager.findFragmentByTag(string3)) != null) {
                            action2 = t -> { FragmentNavigatorKt.showAgain((FragmentTransaction) t, (Fragment) fragmentRef3.element); return Unit.INSTANCE; };
                            operation = fragmentManager.beginTransaction();
                        } else {
                            // Otherwise the fragment returned for this manager, context and tag is
                            // stored in the holder before the add action is built from it.
                            Fragment created3 = o_2.b(fragmentManager, context3, string3);
                            fragmentRef3.element = created3;
                            action2 = o_2.c(created3, BundleKt.bundleOf(Arrays.copyOf(copied3, copied3.length)), fragmentRef3, string3, false);
                            operation = fragmentManager.beginTransaction();
                        }
                        // The chosen action is applied to the transaction through the navigator
                        // helper before the commit, with false passed as in every call in this
                        // class.
                        FragmentNavigatorKt.transactionInternal(operation, false, action2);
                        // commitAllowingStateLoss does not throw after the host's state is saved,
                        // but the change can then be lost on restore.
                        operation.commitAllowingStateLoss();
                        // The commit is scheduled rather than run at once, so a fragment created
                        // just above may not appear in this list yet; hiding the others still
                        // works.
                        Iterable iterable = fragmentManager.getFragments();
                        ArrayList tagged3 = new ArrayList<>();
                        for (Object item : iterable) {
                            // Untagged children are left out, so this switch never hides them.
                            if (((Fragment) item).getTag() != null) {
                                tagged3.add(item);
                            }
                        }
                        // every tagged fragment except the one just shown gets hidden
                        ArrayList others3 = new ArrayList<>();
                        for (Object item : tagged3) {
                            if (!i_2.a(((Fragment) item).getTag(), ((Fragment) fragmentRef3.element).getTag())) {
                                others3.add(item);
                            }
                        }
                        // Each hide gets its own transaction and commit; with three other tagged
                        // children that makes three commits.
                        for (Fragment other : (ArrayList<Fragment>) others3) {
                            // The lambda captures the loop variable, so each transaction hides
                            // only its own fragment.
                            Function1 hideAction = t -> { ((FragmentTransaction) t).hide(other); return Unit.INSTANCE; };
                            FragmentTransaction operation2 = fragmentManager.beginTransaction();
                            FragmentNavigatorKt.transactionInternal(operation2, false, hideAction);
                            operation2.commitAllowingStateLoss();
                        }
                    }
                } else {
                    // Tab 2 repeats the tab 3 steps with the acquired fragment's class name as the
                    // tag.
                    Pair[] tuples2 = new Pair[0];
                    Context context2 = containerFragment.requireContext();
                    FragmentManager fragmentManager3 = containerFragment.getChildFragmentManager();
                    Pair[] copied2 = Arrays.copyOf(tuples2, 0);
                    String string2 = PersonsVelbeLixFragment.class.getName();
                    ObjectRef fragmentRef2 = new ObjectRef();
                    Function1 action3;
                    FragmentTransaction operation3;
                    // Found by tag: shown again. Not found: created, stored in the holder and
                    // added with empty arguments.
                    if ((fragmentRef2.element = fragmentManager3.findFragmentByTag(string2)) != null) {
                        action3 = t -> { FragmentNavigatorKt.showAgain((FragmentTransaction) t, (Fragment) fragmentRef2.element); return Unit.INSTANCE; };
                        operation3 = fragmentManager3.beginTransaction();
                    } else {
                        Fragment created2 = o_2.b(fragmentManager3, context2, string2);
                        fragmentRef2.element = created2;
                        action3 = o_2.c(created2, BundleKt.bundleOf(Arrays.copyOf(copied2, copied2.length)), fragmentRef2, string2, false);
                        operation3 = fragmentManager3.beginTransaction();
                    }
                    FragmentNavigatorKt.transactionInternal(operation3, false, action3);
                    operation3.commitAllowingStateLoss();
                    // The fragment list is read after the show commit, and only tagged children
                    // are kept as candidates for hiding.
                    Iterable iterable2 = fragmentManager3.getFragments();
                    ArrayList tagged2 = new ArrayList<>();
                    for (Object item : iterable2) {
                        if (((Fragment) item).getTag() != null) {
                            tagged2.add(item);
                        }
                    }
                    // every tagged fragment except the one just shown gets hidden
                    ArrayList others2 = new ArrayList<>();
                    for (Object item : tagged2) {
                        if (!i_2.a(((Fragment) item).getTag(), ((Fragment) fragmentRef2.element).getTag())) {
                            others2.add(item);
                        }
                    }
                    // Every remaining tagged child is hidden in a separate committed transaction.
                    for (Fragment other : (ArrayList<Fragment>) others2) {
                        Function1 hideAction = t -> { ((FragmentTransaction) t).hide(other); return Unit.INSTANCE; };
                        FragmentTransaction operation4 = fragmentManager3.beginTransaction();
                        FragmentNavigatorKt.transactionInternal(operation4, false, hideAction);
                        operation4.commitAllowingStateLoss();
                    }
                }
            } else {
                // Tab 1 runs the same find-or-create, show and hide-others steps for the favorite
                // fragment's tag.
                Pair[] tuples = new Pair[0];
                Context context = containerFragment.requireContext();
                FragmentManager fragmentManager2 = containerFragment.getChildFragmentManager();
                Pair[] copied = Arrays.copyOf(tuples, 0);
                String string = PersonsIxroRaFragment.class.getName();
                ObjectRef fragmentRef = new ObjectRef();
                Function1 action4;
                FragmentTransaction operation5;
                // Reusing the tagged instance keeps its state; a missing one is created and added
                // with an empty bundle.
                if ((fragmentRef.element = fragmentManager2.findFragmentByTag(string)) != null) {
                    action4 = t -> { FragmentNavigatorKt.showAgain((FragmentTransaction) t, (Fragment) fragmentRef.element); return Unit.INSTANCE; };
                    operation5 = fragmentManager2.beginTransaction();
                } else {
                    Fragment created = o_2.b(fragmentManager2, context, string);
                    fragmentRef.element = created;
                    action4 = o_2.c(created, BundleKt.bundleOf(Arrays.copyOf(copied, copied.length)), fragmentRef, string, false);
                    operation5 = fragmentManager2.beginTransaction();
                }
                FragmentNavigatorKt.transactionInternal(operation5, false, action4);
                operation5.commitAllowingStateLoss();
                Iterable iterable4 = fragmentManager2.getFragments();
                ArrayList tagged = new ArrayList<>();
                for (Object item : iterable4) {
                    if (((Fragment) item).getTag() != null) {
                        tagged.add(item);
                    }
                }
                // every tagged fragment except the one just shown gets hidden
                ArrayList others = new ArrayList<>();
                for (Object item : tagged) {
                    if (!i_2.a(((Fragment) item).getTag(), ((Fragment) fragmentRef.element).getTag())) {
                        others.add(item);
                    }
                }
                // One transaction and commit per other tagged fragment, each hiding only that
                // fragment.
                for (Fragment other : (ArrayList<Fragment>) others) {
                    Function1 hideAction = t -> { ((FragmentTransaction) t).hide(other); return Unit.INSTANCE; };
                    FragmentTransaction operation6 = fragmentManager2.beginTransaction();
                    FragmentNavigatorKt.transactionInternal(operation6, false, hideAction);
                    operation6.commitAllowingStateLoss();
                }
            }
        } else {
            // Tab 0 runs the same steps for the all fragment, with its class name as the tag.
            Pair[] tuples = new Pair[0];
            Context context4 = containerFragment.requireContext();
            FragmentManager fragmentManager4 = containerFragment.getChildFragmentManager();
            Pair[] copied4 = Arrays.copyOf(tuples, 0);
            String string4 = PersonsAllSolnoniaFragment.class.getName();
            ObjectRef fragmentRef4 = new ObjectRef();
            Function1 action;
            FragmentTransaction operation;
            // The assignment and the null check happen together, so the holder is never empty past
            // this branch.
            if ((fragmentRef4.element = fragmentManager4.findFragmentByTag(string4)) != null) {
                action = t -> { FragmentNavigatorKt.showAgain((FragmentTransaction) t, (Fragment) fragmentRef4.element); return Unit.INSTANCE; };
                operation = fragmentManager4.beginTransaction();
            } else {
                Fragment created4 = o_2.b(fragmentManager4, context4, string4);
                fragmentRef4.element = created4;
                action = o_2.c(created4, BundleKt.bundleOf(Arrays.copyOf(copied4, copied4.length)), fragmentRef4, string4, false);
                operation = fragmentManager4.beginTransaction();
            }
            FragmentNavigatorKt.transactionInternal(operation, false, action);
            operation.commitAllowingStateLoss();
            Iterable iterable6 = fragmentManager4.getFragments();
            ArrayList tagged4 = new ArrayList<>();
            for (Object item : iterable6) {
                if (((Fragment) item).getTag() != null) {
                    tagged4.add(item);
                }
            }
            // every tagged fragment except the one just shown gets hidden
            ArrayList others4 = new ArrayList<>();
            for (Object item : tagged4) {
                if (!i_2.a(((Fragment) item).getTag(), ((Fragment) fragmentRef4.element).getTag())) {
                    others4.add(item);
                }
            }
            // The hide loop works as in the other branches, so after tab 0 only the all fragment
            // stays visible among tagged children.
            for (Fragment other : (ArrayList<Fragment>) others4) {
                Function1 hideAction = t -> { ((FragmentTransaction) t).hide(other); return Unit.INSTANCE; };
                FragmentTransaction operation7 = fragmentManager4.beginTransaction();
                FragmentNavigatorKt.transactionInternal(operation7, false, hideAction);
                operation7.commitAllowingStateLoss();
            }
        }
        // The sync runs for all four fragments whatever index arrived, so a hidden tab's toolbar
        // also matches the container state when it is shown later.
        Fragment allFragment = containerFragment.getChildFragmentManager().findFragmentByTag(PersonsAllSolnoniaFragment.class.getName());
        // The instanceof test also covers a missing tag, since null fails it and the result
        // becomes null.
        PersonsAllSolnoniaFragment allSolnonia = allFragment instanceof PersonsAllSolnoniaFragment
                ? (PersonsAllSolnoniaFragment) allFragment : null;
        View allView;
        PelbedexToolbar allToolbar;
        // A fragment without a view, not yet created or already destroyed, is skipped; so may be
        // one added by a commit that has not run yet.
        if (allSolnonia != null && (allView = allSolnonia.getView()) != null) {
            allToolbar = (PelbedexToolbar) allView.findViewById(R.id.pelbedexToolbar);
        } else {
            allToolbar = null;
        }
        if (allToolbar != null) {
            // Filter expand state is applied before the sort state is restored, the same order
            // used for all four toolbars.
            allToolbar.applyExpandState(containerFragment.filterState);
            allToolbar.restoreState(containerFragment.sortState);
        }
        // The favorite fragment's toolbar is looked up and updated in the same way.
        Fragment favoriteFragment = containerFragment.getChildFragmentManager().findFragmentByTag(PersonsIxroRaFragment.class.getName());
        PersonsIxroRaFragment ixroRa = favoriteFragment instanceof PersonsIxroRaFragment
                ? (PersonsIxroRaFragment) favoriteFragment : null;
        View favoriteView;
        PelbedexToolbar favoriteToolbar;
        if (ixroRa != null && (favoriteView = ixroRa.getView()) != null) {
            favoriteToolbar = (PelbedexToolbar) favoriteView.findViewById(R.id.pelbedexToolbar);
        } else {
            favoriteToolbar = null;
        }
        if (favoriteToolbar != null) {
            favoriteToolbar.applyExpandState(containerFragment.filterState);
            favoriteToolbar.restoreState(containerFragment.sortState);
        }
        // The acquired fragment's toolbar gets the same filter and sort state.
        Fragment acquiredFragment = containerFragment.getChildFragmentManager().findFragmentByTag(PersonsVelbeLixFragment.class.getName());
        PersonsVelbeLixFragment velbeLix = acquiredFragment instanceof PersonsVelbeLixFragment
                ? (PersonsVelbeLixFragment) acquiredFragment : null;
        View acquiredView;
        PelbedexToolbar acquiredToolbar;
        if (velbeLix != null && (acquiredView = velbeLix.getView()) != null) {
            acquiredToolbar = (PelbedexToolbar) acquiredView.findViewById(R.id.pelbedexToolbar);
        } else {
            acquiredToolbar = null;
        }
        if (acquiredToolbar != null) {
            acquiredToolbar.applyExpandState(containerFragment.filterState);
            acquiredToolbar.restoreState(containerFragment.sortState);
        }
        Fragment sharedFragment = containerFragment.getChildFragmentManager().findFragmentByTag(PersonsSharedSolnoniaFragment.class.getName());
        PersonsSharedSolnoniaFragment sharedSolnonia = sharedFragment instanceof PersonsSharedSolnoniaFragment
                ? (PersonsSharedSolnoniaFragment) sharedFragment : null;
        // Nested checks here give the same result as the combined condition above: no fragment or
        // no view leaves the toolbar null.
        PelbedexToolbar sharedToolbar = null;
        if (sharedSolnonia != null) {
            View sharedView = sharedSolnonia.getView();
            if (sharedView != null) {
                sharedToolbar = (PelbedexToolbar) sharedView.findViewById(R.id.pelbedexToolbar);
            }
        }
        if (sharedToolbar != null) {
            sharedToolbar.applyExpandState(containerFragment.filterState);
            sharedToolbar.restoreState(containerFragment.sortState);
        }
        // Called only after all four toolbars have their state, so the binding sees the updated
        // toolbars.
        containerFragment.bindChildToolbars();
        return Unit.INSTANCE;
    }

    /**
     * Keeps the container that every later invoke call reads and changes through its child
     * fragment manager.
     */
    public PelbedexTabSelector(BrariNexContainerFragment fragment) {
        super(1);
        container = fragment;
    }
}
