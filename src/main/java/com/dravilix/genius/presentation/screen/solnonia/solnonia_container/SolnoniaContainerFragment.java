/*
 * Hosts four child list fragments (all, favourites, acquired, shared) under a tab view, with a
 * swipe refresh, an add button and a help button. onViewCreated shows the AllSolnoniaFragment
 * child, hides the other tagged children, wires the views and starts three observers on the view
 * lifecycle scope. Each onResume calls bindChildToolbars, which finds each child's pelbedexToolbar
 * and has it report its expand state into filterState and its mode data into sortState. Those two
 * fields are shared by all four toolbars, so whichever toolbar reported last wins. viewCache20
 * holds lookups from the current root view and is emptied in onDestroyView.
 */
package com.dravilix.genius.presentation.screen.solnonia.solnonia_container;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import androidx.lifecycle.LifecycleOwnerKt;
import solnonia.container.RefreshSolnoniaKt;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.screen.solnonia.acquired_pelbedex.VelbeLixFragment;
import com.dravilix.genius.presentation.screen.solnonia.all_pelbedex.AllSolnoniaFragment;
import com.dravilix.genius.presentation.screen.solnonia.favourite_pelbedex.FavouriteSolnoniaFragment;
import com.dravilix.genius.presentation.screen.solnonia.help.PelbedexHelpActivity;
import com.dravilix.genius.presentation.screen.solnonia.shared_pelbedex.SharedSolnoniaFragment;
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar;
import com.dravilix.genius.presentation.widget.swipe_refresh.AppSwipeRefreshLayout;
import com.dravilix.genius.presentation.widget.tabView.TabView;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import lh.c_2;
import lh.d_2;
import lh.e_2;
import kotlin.Pair;
import lh.j_2;



import solnonia.container.SolnoniaContainerViewModel;
import solnonia.container.SolnoniaFragmentObserveJob;
import solnonia.container.SolnoniaFragmentObserveSecondJob;
import solnonia.container.SolnoniaObserveCollector;
import solnonia.container.SolnoniaTabSelectedHandler;

import presentation.pelbedex.toolbar.ToolbarExpandState;
import presentation.pelbedex.toolbar.ToolbarStateData;

import app.repository.UserRepo;

import app.intent.TouchHideHelper;
import app.intent.ViewUtilsKt;

import app.function.l_2;

import xh.i_2;
import kotlin.jvm.internal.Ref.ObjectRef;
import xh.v_2;

public final class SolnoniaContainerFragment extends BaseFragment {
    public static final int STABLE;
    /**
     * Keyed by view id. It is valid only for the current root view, which is why onDestroyView
     * clears it.
     */
    public final LinkedHashMap viewCache20;
    /**
     * Toolbars that already have a mode listener. Set.add returns false for a toolbar already
     * present, so repeated onResume calls never stack a second listener. Weak keys let toolbars
     * from destroyed child views be collected without being removed by hand.
     */
    private final Set<PelbedexToolbar> modeBoundToolbars = Collections.newSetFromMap(new WeakHashMap<>());
    public final c_2 viewModelLazy = d_2.a(e_2.NONE, () -> {
        return ag.o_2.Q(SolnoniaContainerFragment.this, kotlin.jvm.JvmClassMappingKt.getKotlinClass(SolnoniaContainerViewModel.class));
    });
    /**
     * Supplies the UserRepo whose getPelbedexMode seeds sortState and refreshes it in
     * onHiddenChanged.
     */
    public final c_2 settingsLazy = d_2.a(e_2.NONE, () -> ((sa.d_2) ag.o_2.G(SolnoniaContainerFragment.this).n).c().c(null, v_2.a(UserRepo.class), null));
    /**
     * Starts with both flags false. After that it holds whatever expand state a bound child
     * toolbar last reported.
     */
    public ToolbarExpandState filterState = new ToolbarExpandState(false, false);
    /**
     * Field initialisers run in declaration order, so settingsLazy must stay above this line. Sort
     * state starts from the stored pelbedexMode with no selection.
     */
    public ToolbarStateData sortState = new ToolbarStateData(((UserRepo) this.settingsLazy.getValue()).getPelbedexMode(), null);
    /**
     * Returned by getLayoutResId.
     */
    public final int layoutId = com.dravilix.genius.R.layout.fragment_solnonia;

    static {
        STABLE = 0;
    }

    public SolnoniaContainerFragment() {
        super();
        this.viewCache20 = new LinkedHashMap();
    }

    public final SolnoniaContainerViewModel getViewModel() {
        return (SolnoniaContainerViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Returns null while getView() is null, which is before the view exists or after it is
     * destroyed. Misses are not stored, so a later call can still find the view.
     */
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache20;
        Object cachedView = linkedHashMap.get(i);
        if (cachedView == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            cachedView = view.findViewById(i);
            if (cachedView == null) {
                return null;
            }
            linkedHashMap.put(i, cachedView);
        }
        return (View) cachedView;
    }

    /**
     * A child is skipped when no fragment of that class is held under its class-name tag, or when
     * its view has not been created yet. Calling this again after a child's view appears binds
     * that child then.
     */
    public final void bindChildToolbars() {
        PelbedexToolbar pelbedexToolbar;
        PelbedexToolbar pelbedexToolbar2;
        PelbedexToolbar pelbedexToolbar3;
        PelbedexToolbar pelbedexToolbar4;
        View view;
        View view2;
        View view3;
        View view4;
        FragmentManager childFragmentManager = getChildFragmentManager();
        i_2.e("childFragmentManager", childFragmentManager);
        Fragment allFragment = childFragmentManager.findFragmentByTag(AllSolnoniaFragment.class.getName());
        // The instanceof check turns a fragment of another type under this tag into null instead
        // of throwing ClassCastException.
        AllSolnoniaFragment allSolnoniaFragment = (AllSolnoniaFragment) (!(allFragment instanceof AllSolnoniaFragment) ? null : allFragment);
        if (allSolnoniaFragment == null || (view = allSolnoniaFragment.getView()) == null) {
            pelbedexToolbar = null;
        } else {
            pelbedexToolbar = (PelbedexToolbar) view.findViewById(com.dravilix.genius.R.id.pelbedexToolbar);
        }
        if (pelbedexToolbar != null) {
            // The expand listener is set on every call. The mode listener below is added only the
            // first time this toolbar is seen.
            pelbedexToolbar.setOnExpandStateChange(new l_2() {
                @Override
                public final Object invoke(Object obj) {
                    ToolbarExpandState toolbarExpandState = (ToolbarExpandState) obj;
                    i_2.f("it", toolbarExpandState);
                    SolnoniaContainerFragment.this.filterState = toolbarExpandState;
                    return j_2.a;
                }
            });
            // If add returns false, the toolbar was already bound, and no listener is added.
            if (modeBoundToolbars.add(pelbedexToolbar)) pelbedexToolbar.addModeListener(new l_2() {
                @Override
                public final Object invoke(Object obj) {
                    ToolbarStateData toolbarStateData = (ToolbarStateData) obj;
                    i_2.f("it", toolbarStateData);
                    SolnoniaContainerFragment.this.sortState = toolbarStateData;
                    return j_2.a;
                }
            });
        }
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        i_2.e("childFragmentManager", childFragmentManager2);
        // The favourites child follows the same steps, and its toolbar writes into the same
        // filterState and sortState fields.
        Fragment favouriteFragment = childFragmentManager2.findFragmentByTag(FavouriteSolnoniaFragment.class.getName());
        FavouriteSolnoniaFragment favouriteSolnoniaFragment = (FavouriteSolnoniaFragment) (!(favouriteFragment instanceof FavouriteSolnoniaFragment) ? null : favouriteFragment);
        if (favouriteSolnoniaFragment == null || (view2 = favouriteSolnoniaFragment.getView()) == null) {
            pelbedexToolbar2 = null;
        } else {
            pelbedexToolbar2 = (PelbedexToolbar) view2.findViewById(com.dravilix.genius.R.id.pelbedexToolbar);
        }
        if (pelbedexToolbar2 != null) {
            pelbedexToolbar2.setOnExpandStateChange(new l_2() {
                @Override
                public final Object invoke(Object obj) {
                    ToolbarExpandState toolbarExpandState = (ToolbarExpandState) obj;
                    i_2.f("it", toolbarExpandState);
                    SolnoniaContainerFragment.this.filterState = toolbarExpandState;
                    return j_2.a;
                }
            });
            if (modeBoundToolbars.add(pelbedexToolbar2)) pelbedexToolbar2.addModeListener(new l_2() {
                @Override
                public final Object invoke(Object obj) {
                    ToolbarStateData toolbarStateData = (ToolbarStateData) obj;
                    i_2.f("it", toolbarStateData);
                    SolnoniaContainerFragment.this.sortState = toolbarStateData;
                    return j_2.a;
                }
            });
        }
        FragmentManager childFragmentManager3 = getChildFragmentManager();
        i_2.e("childFragmentManager", childFragmentManager3);
        // The acquired tab's child is VelbeLixFragment, looked up by its own class-name tag.
        Fragment acquiredFragment = childFragmentManager3.findFragmentByTag(VelbeLixFragment.class.getName());
        VelbeLixFragment velbeLixFragment = (VelbeLixFragment) (!(acquiredFragment instanceof VelbeLixFragment) ? null : acquiredFragment);
        if (velbeLixFragment == null || (view3 = velbeLixFragment.getView()) == null) {
            pelbedexToolbar3 = null;
        } else {
            pelbedexToolbar3 = (PelbedexToolbar) view3.findViewById(com.dravilix.genius.R.id.pelbedexToolbar);
        }
        if (pelbedexToolbar3 != null) {
            pelbedexToolbar3.setOnExpandStateChange(new l_2() {
                @Override
                public final Object invoke(Object obj) {
                    ToolbarExpandState toolbarExpandState = (ToolbarExpandState) obj;
                    i_2.f("it", toolbarExpandState);
                    SolnoniaContainerFragment.this.filterState = toolbarExpandState;
                    return j_2.a;
                }
            });
            if (modeBoundToolbars.add(pelbedexToolbar3)) pelbedexToolbar3.addModeListener(new l_2() {
                @Override
                public final Object invoke(Object obj) {
                    ToolbarStateData toolbarStateData = (ToolbarStateData) obj;
                    i_2.f("it", toolbarStateData);
                    SolnoniaContainerFragment.this.sortState = toolbarStateData;
                    return j_2.a;
                }
            });
        }
        FragmentManager childFragmentManager4 = getChildFragmentManager();
        i_2.e("childFragmentManager", childFragmentManager4);
        // The shared child is bound last, using the same pattern.
        Fragment sharedFragment = childFragmentManager4.findFragmentByTag(SharedSolnoniaFragment.class.getName());
        SharedSolnoniaFragment sharedSolnoniaFragment = (SharedSolnoniaFragment) (!(sharedFragment instanceof SharedSolnoniaFragment) ? null : sharedFragment);
        if (sharedSolnoniaFragment == null || (view4 = sharedSolnoniaFragment.getView()) == null) {
            pelbedexToolbar4 = null;
        } else {
            pelbedexToolbar4 = (PelbedexToolbar) view4.findViewById(com.dravilix.genius.R.id.pelbedexToolbar);
        }
        if (pelbedexToolbar4 != null) {
            pelbedexToolbar4.setOnExpandStateChange(new l_2() {
                @Override
                public final Object invoke(Object obj) {
                    ToolbarExpandState toolbarExpandState = (ToolbarExpandState) obj;
                    i_2.f("it", toolbarExpandState);
                    SolnoniaContainerFragment.this.filterState = toolbarExpandState;
                    return j_2.a;
                }
            });
            if (modeBoundToolbars.add(pelbedexToolbar4)) pelbedexToolbar4.addModeListener(new l_2() {
                @Override
                public final Object invoke(Object obj) {
                    ToolbarStateData toolbarStateData = (ToolbarStateData) obj;
                    i_2.f("it", toolbarStateData);
                    SolnoniaContainerFragment.this.sortState = toolbarStateData;
                    return j_2.a;
                }
            });
        }
    }

    @Override
    public final void onHiddenChanged(boolean z) {
        // This runs only when the fragment is shown again. The mode is reloaded from UserRepo and
        // checkedItemId is kept, so a mode stored while the fragment was hidden replaces the old
        // one but the selected item survives. Hiding changes nothing.
        if (!z) {
            this.sortState = new ToolbarStateData(((UserRepo) this.settingsLazy.getValue()).getPelbedexMode(), this.sortState.checkedItemId);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebinding on each resume picks up child toolbars whose views were created after the last
        // call.
        bindChildToolbars();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        i_2.f("view", view);
        super.onViewCreated(view, savedInstanceState);
        // Shows AllSolnoniaFragment as the first child. One already held under its tag is reused,
        // otherwise a new one is created with no arguments.
        Pair[] pairs = new Pair[0];
        Context context = requireContext();
        FragmentManager childFragmentManager = getChildFragmentManager();
        i_2.e("childFragmentManager", childFragmentManager);
        // The array is empty, so bundleOf receives no pairs and a new child gets an empty
        // arguments bundle.
        Pair[] arguments = Arrays.copyOf(pairs, 0);
        String name = AllSolnoniaFragment.class.getName();
        ObjectRef fragmentRef = new ObjectRef<>();
        l_2 transactionBlock;
        FragmentTransaction transaction;
        // fragmentRef.element ends up holding either the existing child or the new one. The filter
        // below uses its tag to leave it out of the hide pass.
        if ((fragmentRef.element = childFragmentManager.findFragmentByTag(name)) != null) {
            // An existing child is only shown, so its state and view are kept.
            transactionBlock = t -> { ((FragmentTransaction) t).show((Fragment) fragmentRef.element); return j_2.a; };
            transaction = childFragmentManager.beginTransaction();
        } else {
            Fragment fragment = o_2.b(childFragmentManager, context, name);
            // The new fragment is stored before the block is built, so the block and the hide loop
            // see the same instance.
            fragmentRef.element = fragment;
            transactionBlock = o_2.c(fragment, androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(arguments, arguments.length)), fragmentRef, name, false);
            transaction = childFragmentManager.beginTransaction();
        }
        FragmentNavigatorKt.transactionInternal(transaction, true, transactionBlock);
        // commitAllowingStateLoss does not throw if the host's state has already been saved, at
        // the cost of losing this change if the state is restored.
        transaction.commitAllowingStateLoss();
        // Commits are scheduled, not run at once, so a newly created child may be missing here.
        // The filter compares tags, so that child is left out either way.
        Iterable fragments = childFragmentManager.getFragments();
        i_2.e("manager.fragments", fragments);
        // Every other child with a non-null L gets its own transaction from showFragment$5$1. Only
        // the AllSolnoniaFragment shown above is left out.
        ArrayList taggedFragments = new ArrayList<>();
        for (Object item : fragments) {
            if (((Fragment) item).getTag() != null) {
                taggedFragments.add(item);
            }
        }
        ArrayList otherFragments = new ArrayList<>();
        for (Object item : taggedFragments) {
            // Any other child that shares the shown child's tag also stays visible.
            if (!i_2.a(((Fragment) item).getTag(), ((Fragment) fragmentRef.element).getTag())) {
                otherFragments.add(item);
            }
        }
        // Each child to hide gets its own transaction. For example, if all four children already
        // exist after a restore, three hide transactions are committed.
        for (Fragment fragment : (ArrayList<Fragment>) otherFragments) {
            l_2 block = t -> { ((FragmentTransaction) t).hide(fragment); return j_2.a; };
            FragmentTransaction otherTransaction = childFragmentManager.beginTransaction();
            FragmentNavigatorKt.transactionInternal(otherTransaction, true, block);
            otherTransaction.commitAllowingStateLoss();
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) findCachedView(com.dravilix.genius.R.id.container);
        i_2.e("container", constraintLayout);
        TouchHideHelper.attachKeyboardHider(constraintLayout);
        SwipeRefreshLayout swipeRefreshLayout = (AppSwipeRefreshLayout) findCachedView(com.dravilix.genius.R.id.solnoniaSwipeRefreshLayout);
        SolnoniaContainerViewModel viewModel = getViewModel();
        // The listener captures the view model obtained once here, and each pull calls
        // RefreshSolnoniaKt.launchRefresh on it.
        swipeRefreshLayout.setOnRefreshListener(() -> RefreshSolnoniaKt.launchRefresh(viewModel));
        // Title order sets the tab order: solnonia, favorites, acquired, shared.
        List tabTitles = ag.o_2.X(new String[]{getString(com.dravilix.genius.R.string.solnonia),
                getString(com.dravilix.genius.R.string.favorites), getString(com.dravilix.genius.R.string.acquired),
                getString(com.dravilix.genius.R.string.shared)});
        ((TabView) findCachedView(com.dravilix.genius.R.id.tabView)).setTabs(tabTitles, new SolnoniaTabSelectedHandler(this));
        // This lookup goes through the toolbar's findViewById, not viewCache20.
        ImageView imageView = (ImageView) ((AppToolbar) findCachedView(com.dravilix.genius.R.id.appToolbar)).findViewById(com.dravilix.genius.R.id.endActionImageView);
        i_2.e("appToolbar.endActionImageView", imageView);
        // The add button calls the view model's onAddPelbedexClicked.
        ViewUtilsKt.setDebouncedClickListener(imageView, new AddPelbedexClickHandler(getViewModel()));
        ImageView imageView2 = (ImageView) ((AppToolbar) findCachedView(com.dravilix.genius.R.id.appToolbar)).findViewById(com.dravilix.genius.R.id.secondEndActionImageView);
        i_2.e("appToolbar.secondEndActionImageView", imageView2);
        // Opens PelbedexHelpActivity. The extras array is empty, so the loop below adds nothing.
        ViewUtilsKt.setDebouncedClickListener(imageView2, new wh.a_2() {
            @Override
            public final Object e() {
                Pair[] emptyPairs = new Pair[0];
                Activity activity = SolnoniaContainerFragment.this.requireActivity();
                Pair[] copiedPairs = Arrays.copyOf(emptyPairs, 0);
                Pair[] extras = Arrays.copyOf(copiedPairs, copiedPairs.length);
                Intent intent = new Intent(activity, PelbedexHelpActivity.class);
                int length = extras.length;
                int i = 0;
                while (i < length) {
                    Pair pair = extras[i];
                    Object value = pair.getSecond();
                    // String, Integer and Boolean are tested before Serializable because all three
                    // are Serializable. Moving that check up would put them into the intent as
                    // Serializable extras.
                    if (value instanceof String) {
                        intent.putExtra((String) pair.getFirst(), (String) value);
                    } else if (value instanceof Integer) {
                        intent.putExtra((String) pair.getFirst(), ((Number) value).intValue());
                    } else if (value instanceof Boolean) {
                        intent.putExtra((String) pair.getFirst(), ((Boolean) value).booleanValue());
                    } else if (value instanceof Serializable) {
                        intent.putExtra((String) pair.getFirst(), (Serializable) value);
                    } else {
                        if (!(value instanceof Parcelable)) {
                            // A value that is none of the handled types, including null, aborts
                            // the launch with UnsupportedOperationException.
                            throw new UnsupportedOperationException();
                        }
                        intent.putExtra((String) pair.getFirst(), (Parcelable) value);
                    }
                    i++;
                }
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                activity.startActivity(intent);
                return j_2.a;
            }
        });
        // All three observers run on the view lifecycle's scope, so they are cancelled when the
        // view is destroyed and are started again with the next view.
        new SolnoniaFragmentObserveJob(this).launchWhenStartedIn(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        new SolnoniaFragmentObserveSecondJob(this).launchIn(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        gi.f_2.c(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new SolnoniaObserveCollector(this, null), 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the cache after the view is gone, so the next view's lookups cannot return views
        // from the destroyed one.
        clearViewCache();
    }

    public final void clearViewCache() {
        this.viewCache20.clear();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }
}
