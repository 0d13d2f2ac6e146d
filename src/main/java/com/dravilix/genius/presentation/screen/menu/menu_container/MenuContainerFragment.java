/*
 * Hosts the menu screens in a child fragment manager. When the view is created it shows the
 * MenuFragment, adding it with its class name as tag if it is not there yet, and then detaches
 * every other tagged child, each in its own transaction. A back-stack listener keeps only the top
 * child visible. It is registered in onViewCreated and removed in onDestroyView, so each view has
 * one registration. Back presses pop the child back stack and report whether there was anything to
 * pop.
 */
package com.dravilix.genius.presentation.screen.menu.menu_container;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.o_2;

import app.callback.ResultCallback;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.screen.menu.more_menu.MenuFragment;

import app.exception.AppException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.Pair;

import mvp.BackPressHandler;

import kotlin.Unit;

import app.function.Function1;

import xh.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MenuContainerFragment extends BaseFragment implements BackPressHandler, ResultCallback {
    public final int layoutId;
    public final LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Kept in a field so the exact instance can be removed later; a new lambda would not match the
     * registered one.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener = () -> FragmentNavigatorKt.showTopOnly(getChildFragmentManager());

    public MenuContainerFragment() {
        super();
        layoutId = R.layout.fragment_menu_container;
    }

    @Override
    public final void onDestroyView() {
        // Needed because onViewCreated adds the listener again each time the view is recreated;
        // without removal a recreated view would have two listeners.
        getChildFragmentManager().removeOnBackStackChangedListener(backStackListener);
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f("view", view);

        super.onViewCreated(view, savedInstanceState);
        // A screen stacked on another hides it until it is popped.
        getChildFragmentManager().addOnBackStackChangedListener(backStackListener);
        // No arguments are given, so the bundle built for a newly created menu fragment is empty.
        Pair[] args = new Pair[0];
        Context context = requireContext();
        FragmentManager manager = getChildFragmentManager();
        Intrinsics.e("childFragmentManager", manager);

        Pair[] argsCopy = Arrays.copyOf(args, 0);
        // The class name is the tag, which lets findFragmentByTag recognise the same menu fragment
        // after recreation.
        String tag = MenuFragment.class.getName();
        // A mutable holder, so the lambdas below and the helper call can read the fragment chosen
        // in either branch.
        ObjectRef<Fragment> fragmentRef = new ObjectRef<>();
        Function1 action;
        FragmentTransaction transaction;
        // reuse the menu fragment if it is already added, otherwise create it
        if ((fragmentRef.element = manager.findFragmentByTag(tag)) != null) {
            action = t -> { ((FragmentTransaction) t).show((Fragment) fragmentRef.element); return Unit.INSTANCE; };
            transaction = manager.beginTransaction();
        } else {
            Fragment fragment = o_2.b(manager, context, tag);
            fragmentRef.element = fragment;
            action = o_2.c(fragment, androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(argsCopy, argsCopy.length)), fragmentRef, tag, false);
            transaction = manager.beginTransaction();
        }
        FragmentNavigatorKt.transactionInternal(transaction, true, action);
        // commitAllowingStateLoss still commits after the state has been saved, but the change is
        // lost if that saved state is later restored.
        transaction.commitAllowingStateLoss();

        // tagged fragments other than the menu fragment
        Iterable fragments = manager.getFragments();
        Intrinsics.e("manager.fragments", fragments);
        ArrayList taggedFragments = new ArrayList<>();
        for (Object item : fragments) {
            if (((Fragment) item).getTag() != null) {
                taggedFragments.add(item);
            }
        }

        ArrayList otherFragments = new ArrayList<>();
        for (Object item : taggedFragments) {
            // Compares tags, not instances, so another fragment that had the menu's tag would also
            // be kept.
            if (!Intrinsics.a(((Fragment) item).getTag(), ((Fragment) fragmentRef.element).getTag())) {
                otherFragments.add(item);
            }
        }

        // Detaching keeps each fragment in the manager but tears down its view.
        for (Fragment fragment : (ArrayList<Fragment>) otherFragments) {
            Function1 otherAction = t -> { ((FragmentTransaction) t).detach(fragment); return Unit.INSTANCE; };
            FragmentTransaction transaction1 = manager.beginTransaction();
            FragmentNavigatorKt.transactionInternal(transaction1, true, otherAction);
            transaction1.commitAllowingStateLoss();
        }

    }

    @Override
    public final boolean popBackStackIfAny() {
        boolean hasBackStack;
        // Returns true only when there was a child entry to pop. popBackStack is asynchronous, so
        // the pop itself happens after this returns.
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            hasBackStack = true;
        } else {
            hasBackStack = false;
        }

        if (hasBackStack) {
            FragmentManager manager = getChildFragmentManager();

            manager.popBackStack();
        }

        return hasBackStack;

    }

    @Override
    public final void onResult(AppException exception) {
        // Only checks the argument; nothing else is done with the exception here.
        Intrinsics.f("exception", exception);
    }

    public final void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return layoutId;
    }

}
