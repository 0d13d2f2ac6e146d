package prinorex;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt$showFragment$1;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt$showFragment$5$1;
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
    public final BrariNexContainerFragment container;

    /**
     * Maps the selected tab index to its child fragment: 0 is the all list, 1 favorites, 2
     * acquired and 3 shared. Any other index shows and hides nothing, but the toolbar update below
     * still runs for every child.
     */
    @Override
    public Object invoke(Object object) {
        int n = ((Number) object).intValue();
        BrariNexContainerFragment containerFragment = this.container;
        // The keyboard is hidden before any fragment transaction, so a tab switch never leaves it
        // open over the newly shown list.
        Keyboard.INSTANCE.hide((TabView) containerFragment.findCachedView(R.id.tabView));
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    // An index above 3 or below 0 falls through every branch without touching the
                    // child fragment manager.
                    if (n == 3) {
                        Pair[] tuples3 = new Pair[0];
                        Context context3 = containerFragment.q0();
                        FragmentManager fragmentManager = containerFragment.getChildFragmentManager();
                        // Copying an empty array gives another empty array (length 0), so a newly
                        // created fragment gets an argument set built from zero entries.
                        Pair[] copied3 = Arrays.copyOf(tuples3, 0);
                        String string3 = PersonsSharedSolnoniaFragment.class.getName();
                        ObjectRef fragmentRef3 = new ObjectRef();
                        l_2 action2;
                        BackStackRecord operation;
                        // The class name doubles as the lookup tag, so each list type has at most
                        // one instance per container. A fragment that already exists is reused and
                        // only shown, which keeps its state between tab switches.
                        if ((fragmentRef3.element = fragmentManager.findFragmentByTag(string3)) != null) {
                            action2 = new FragmentNavigatorKt$showFragment$1(fragmentRef3);
                            operation = new BackStackRecord(fragmentManager);
                        } else {
                            Fragment created3 = o_2.b(fragmentManager, context3, string3);
                            // The holder is filled before it is passed to o_2.c, and the hide
                            // filter below reads it. It must point at the shown fragment in both
                            // branches, or the filter dereferences null.
                            fragmentRef3.element = created3;
                            action2 = o_2.c(created3, tc.a_2.g(Arrays.copyOf(copied3, copied3.length)), fragmentRef3, string3, false);
                            operation = new BackStackRecord(fragmentManager);
                        }
                        // The show is built and run in its own transaction before the others are
                        // hidden, so getFragments() below already includes a fragment created on
                        // this call.
                        FragmentNavigatorKt.transactionInternal(operation, false, action2);
                        operation.l();
                        // Only fragments whose L is non-null are candidates for hiding; the rest
                        // are left untouched.
                        Iterable iterable = fragmentManager.getFragments();
                        ArrayList tagged3 = new ArrayList<>();
                        for (Object item : iterable) {
                            if (((Fragment) item).L != null) {
                                tagged3.add(item);
                            }
                        }
                        // every tagged fragment except the one just shown gets hidden
                        ArrayList others3 = new ArrayList<>();
                        for (Object item : tagged3) {
                            if (!i_2.a(((Fragment) item).L, ((Fragment) fragmentRef3.element).L)) {
                                others3.add(item);
                            }
                        }
                        // Each hide gets its own transaction. One that throws leaves the earlier
                        // fragments hidden and the later ones as they were.
                        for (Fragment other : (ArrayList<Fragment>) others3) {
                            FragmentNavigatorKt$showFragment$5$1 hideAction = new FragmentNavigatorKt$showFragment$5$1(other);
                            BackStackRecord operation2 = new BackStackRecord(fragmentManager);
                            FragmentNavigatorKt.transactionInternal(operation2, false, hideAction);
                            operation2.l();
                        }
                    }
                } else {
                    Pair[] tuples2 = new Pair[0];
                    Context context2 = containerFragment.q0();
                    FragmentManager fragmentManager3 = containerFragment.getChildFragmentManager();
                    Pair[] copied2 = Arrays.copyOf(tuples2, 0);
                    // Same show-then-hide sequence as the other tabs, keyed on the acquired list's
                    // class name.
                    String string2 = PersonsVelbeLixFragment.class.getName();
                    ObjectRef fragmentRef2 = new ObjectRef();
                    l_2 action3;
                    BackStackRecord operation3;
                    // An existing acquired fragment is reused; otherwise one is created and
                    // recorded in the holder before the hide filter reads it.
                    if ((fragmentRef2.element = fragmentManager3.findFragmentByTag(string2)) != null) {
                        action3 = new FragmentNavigatorKt$showFragment$1(fragmentRef2);
                        operation3 = new BackStackRecord(fragmentManager3);
                    } else {
                        Fragment created2 = o_2.b(fragmentManager3, context2, string2);
                        fragmentRef2.element = created2;
                        action3 = o_2.c(created2, tc.a_2.g(Arrays.copyOf(copied2, copied2.length)), fragmentRef2, string2, false);
                        operation3 = new BackStackRecord(fragmentManager3);
                    }
                    FragmentNavigatorKt.transactionInternal(operation3, false, action3);
                    operation3.l();
                    Iterable iterable2 = fragmentManager3.getFragments();
                    ArrayList tagged2 = new ArrayList<>();
                    for (Object item : iterable2) {
                        if (((Fragment) item).L != null) {
                            tagged2.add(item);
                        }
                    }
                    // every tagged fragment except the one just shown gets hidden
                    ArrayList others2 = new ArrayList<>();
                    for (Object item : tagged2) {
                        if (!i_2.a(((Fragment) item).L, ((Fragment) fragmentRef2.element).L)) {
                            others2.add(item);
                        }
                    }
                    for (Fragment other : (ArrayList<Fragment>) others2) {
                        FragmentNavigatorKt$showFragment$5$1 hideAction = new FragmentNavigatorKt$showFragment$5$1(other);
                        BackStackRecord operation4 = new BackStackRecord(fragmentManager3);
                        FragmentNavigatorKt.transactionInternal(operation4, false, hideAction);
                        operation4.l();
                    }
                }
            } else {
                Pair[] tuples = new Pair[0];
                Context context = containerFragment.q0();
                FragmentManager fragmentManager2 = containerFragment.getChildFragmentManager();
                Pair[] copied = Arrays.copyOf(tuples, 0);
                // Same show-then-hide sequence as the other tabs, keyed on the favorites list's
                // class name.
                String string = PersonsIxroRaFragment.class.getName();
                ObjectRef fragmentRef = new ObjectRef();
                l_2 action4;
                BackStackRecord operation5;
                // An existing favorites fragment is reused; otherwise one is created and recorded
                // in the holder before the hide filter reads it.
                if ((fragmentRef.element = fragmentManager2.findFragmentByTag(string)) != null) {
                    action4 = new FragmentNavigatorKt$showFragment$1(fragmentRef);
                    operation5 = new BackStackRecord(fragmentManager2);
                } else {
                    Fragment created = o_2.b(fragmentManager2, context, string);
                    fragmentRef.element = created;
                    action4 = o_2.c(created, tc.a_2.g(Arrays.copyOf(copied, copied.length)), fragmentRef, string, false);
                    operation5 = new BackStackRecord(fragmentManager2);
                }
                FragmentNavigatorKt.transactionInternal(operation5, false, action4);
                operation5.l();
                Iterable iterable4 = fragmentManager2.getFragments();
                ArrayList tagged = new ArrayList<>();
                for (Object item : iterable4) {
                    if (((Fragment) item).L != null) {
                        tagged.add(item);
                    }
                }
                // every tagged fragment except the one just shown gets hidden
                ArrayList others = new ArrayList<>();
                for (Object item : tagged) {
                    if (!i_2.a(((Fragment) item).L, ((Fragment) fragmentRef.element).L)) {
                        others.add(item);
                    }
                }
                for (Fragment other : (ArrayList<Fragment>) others) {
                    FragmentNavigatorKt$showFragment$5$1 hideAction = new FragmentNavigatorKt$showFragment$5$1(other);
                    BackStackRecord operation6 = new BackStackRecord(fragmentManager2);
                    FragmentNavigatorKt.transactionInternal(operation6, false, hideAction);
                    operation6.l();
                }
            }
        } else {
            Pair[] tuples = new Pair[0];
            Context context4 = containerFragment.q0();
            FragmentManager fragmentManager4 = containerFragment.getChildFragmentManager();
            Pair[] copied4 = Arrays.copyOf(tuples, 0);
            // Same show-then-hide sequence as the other tabs, keyed on the all list's class name.
            String string4 = PersonsAllSolnoniaFragment.class.getName();
            ObjectRef fragmentRef4 = new ObjectRef();
            l_2 action;
            BackStackRecord operation;
            // An existing all-list fragment is reused; otherwise one is created and recorded in
            // the holder before the hide filter reads it.
            if ((fragmentRef4.element = fragmentManager4.findFragmentByTag(string4)) != null) {
                action = new FragmentNavigatorKt$showFragment$1(fragmentRef4);
                operation = new BackStackRecord(fragmentManager4);
            } else {
                Fragment created4 = o_2.b(fragmentManager4, context4, string4);
                fragmentRef4.element = created4;
                action = o_2.c(created4, tc.a_2.g(Arrays.copyOf(copied4, copied4.length)), fragmentRef4, string4, false);
                operation = new BackStackRecord(fragmentManager4);
            }
            FragmentNavigatorKt.transactionInternal(operation, false, action);
            operation.l();
            Iterable iterable6 = fragmentManager4.getFragments();
            ArrayList tagged4 = new ArrayList<>();
            for (Object item : iterable6) {
                if (((Fragment) item).L != null) {
                    tagged4.add(item);
                }
            }
            // every tagged fragment except the one just shown gets hidden
            ArrayList others4 = new ArrayList<>();
            for (Object item : tagged4) {
                if (!i_2.a(((Fragment) item).L, ((Fragment) fragmentRef4.element).L)) {
                    others4.add(item);
                }
            }
            for (Fragment other : (ArrayList<Fragment>) others4) {
                FragmentNavigatorKt$showFragment$5$1 hideAction = new FragmentNavigatorKt$showFragment$5$1(other);
                BackStackRecord operation7 = new BackStackRecord(fragmentManager4);
                FragmentNavigatorKt.transactionInternal(operation7, false, hideAction);
                operation7.l();
            }
        }
        // Filter and sort state goes to every child that exists, not only the selected one, so a
        // hidden tab shows the same state when selected again.
        Fragment allFragment = containerFragment.getChildFragmentManager().findFragmentByTag(PersonsAllSolnoniaFragment.class.getName());
        // The instanceof check yields null both when no fragment has this tag and when another
        // type holds it; either way this toolbar is skipped.
        PersonsAllSolnoniaFragment allSolnonia = allFragment instanceof PersonsAllSolnoniaFragment
                ? (PersonsAllSolnoniaFragment) allFragment : null;
        View allView;
        PelbedexToolbar allToolbar;
        // A fragment whose S is null has no view to search, so its toolbar is skipped and it keeps
        // whatever state it last had.
        if (allSolnonia != null && (allView = allSolnonia.S) != null) {
            allToolbar = (PelbedexToolbar) allView.findViewById(R.id.pelbedexToolbar);
        } else {
            allToolbar = null;
        }
        if (allToolbar != null) {
            allToolbar.setSupportedFilters(containerFragment.filterState);
            allToolbar.setSupportedSorting(containerFragment.sortState);
        }
        Fragment favoriteFragment = containerFragment.getChildFragmentManager().findFragmentByTag(PersonsIxroRaFragment.class.getName());
        PersonsIxroRaFragment ixroRa = favoriteFragment instanceof PersonsIxroRaFragment
                ? (PersonsIxroRaFragment) favoriteFragment : null;
        View favoriteView;
        PelbedexToolbar favoriteToolbar;
        if (ixroRa != null && (favoriteView = ixroRa.S) != null) {
            favoriteToolbar = (PelbedexToolbar) favoriteView.findViewById(R.id.pelbedexToolbar);
        } else {
            favoriteToolbar = null;
        }
        if (favoriteToolbar != null) {
            favoriteToolbar.setSupportedFilters(containerFragment.filterState);
            favoriteToolbar.setSupportedSorting(containerFragment.sortState);
        }
        Fragment acquiredFragment = containerFragment.getChildFragmentManager().findFragmentByTag(PersonsVelbeLixFragment.class.getName());
        PersonsVelbeLixFragment velbeLix = acquiredFragment instanceof PersonsVelbeLixFragment
                ? (PersonsVelbeLixFragment) acquiredFragment : null;
        View acquiredView;
        PelbedexToolbar acquiredToolbar;
        if (velbeLix != null && (acquiredView = velbeLix.S) != null) {
            acquiredToolbar = (PelbedexToolbar) acquiredView.findViewById(R.id.pelbedexToolbar);
        } else {
            acquiredToolbar = null;
        }
        if (acquiredToolbar != null) {
            acquiredToolbar.setSupportedFilters(containerFragment.filterState);
            acquiredToolbar.setSupportedSorting(containerFragment.sortState);
        }
        Fragment sharedFragment = containerFragment.getChildFragmentManager().findFragmentByTag(PersonsSharedSolnoniaFragment.class.getName());
        PersonsSharedSolnoniaFragment sharedSolnonia = sharedFragment instanceof PersonsSharedSolnoniaFragment
                ? (PersonsSharedSolnoniaFragment) sharedFragment : null;
        // Same null-safe toolbar lookup as the three above, written as nested checks; the effect
        // is identical.
        PelbedexToolbar sharedToolbar = null;
        if (sharedSolnonia != null) {
            View sharedView = sharedSolnonia.S;
            if (sharedView != null) {
                sharedToolbar = (PelbedexToolbar) sharedView.findViewById(R.id.pelbedexToolbar);
            }
        }
        if (sharedToolbar != null) {
            sharedToolbar.setSupportedFilters(containerFragment.filterState);
            sharedToolbar.setSupportedSorting(containerFragment.sortState);
        }
        // Runs only after all four toolbars have received the current filter and sort state.
        containerFragment.bindChildToolbars();
        return lh.j_2.a;
    }

    /**
     * The container is held for the life of this selector, and every invocation works on that one
     * container's child fragment manager.
     */
    public PelbedexTabSelector(BrariNexContainerFragment fragment) {
        super(1);
        container = fragment;
    }
}
