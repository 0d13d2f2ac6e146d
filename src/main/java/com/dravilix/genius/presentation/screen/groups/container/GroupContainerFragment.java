package com.dravilix.genius.presentation.screen.groups.container;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import androidx.fragment.app.o_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import backpress.BackPressHandler;
import app.callback.ResultCallback;
import app.exception.AppException;
import app.groupjoin.GroupJoinViewModel;
import app.ui.presentation.ObserverAdapter;

import com.dravilix.genius.R;
import com.dravilix.genius.data.exceptions.NoConnectionException;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt$showFragment$1;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt$showFragment$5$1;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsFragment;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import lh.LazyKt;
import lh.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.Function1;
import app.function.Function2;

import xh.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Hosts the group screens in its child fragment manager.
 */

public final class GroupContainerFragment extends BaseFragment implements BackPressHandler, ResultCallback {

    /**
     * Maps a view id to the view found for it. onDestroyView clears it so views from a destroyed
     * hierarchy are never returned.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap<>();
    public final int layoutId = R.layout.fragment_group_container;
    /**
     * Resolved on first getValue() and then kept. NONE means there is no locking, so only touch it
     * from the main thread.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GroupViewModelInitializer(this));

    /**
     * Returns null while there is no view or when the id is not in it. Misses are not cached, so a
     * later call looks the id up again.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            View root = mView;
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public final int getLayoutResId() {
        return layoutId;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Show the groups list, then hide every other tagged child fragment.
        Pair[] noArgs = new Pair[0];
        Context context = requireContext();
        FragmentManager manager = getChildFragmentManager();
        Pair[] args = Arrays.copyOf(noArgs, 0);
        String name = AllGroupsFragment.class.getName();
        ObjectRef<Fragment> fragmentRef = new ObjectRef<>();
        Function1 showAction;
        BackStackRecord transaction;
        // The class name is the tag, so at most one AllGroupsFragment is added. An existing one is
        // shown again and no new instance is created.
        if ((fragmentRef.element = manager.findFragmentByTag(name)) != null) {
            showAction = new FragmentNavigatorKt$showFragment$1(fragmentRef);
            transaction = new BackStackRecord(manager);
        } else {
            Fragment created = o_2.b(manager, context, name);
            fragmentRef.element = created;
            showAction = o_2.c(created, tc.a_2.g(Arrays.copyOf(args, args.length)), fragmentRef, name, false);
            transaction = new BackStackRecord(manager);
        }
        FragmentNavigatorKt.transactionInternal(transaction, true, showAction);
        transaction.j();
        // Every other child that has an L is hidden, each in its own transaction. Only the
        // fragment shown above stays visible.
        Iterable<Fragment> fragments = manager.getFragments();
        ArrayList<Fragment> tagged = new ArrayList<>();
        for (Fragment candidate : fragments) {
            if (candidate.L != null) {
                tagged.add(candidate);
            }
        }
        ArrayList<Fragment> others = new ArrayList<>();
        for (Fragment candidate : tagged) {
            // fragmentRef.element is set on both branches above, so it is non-null here.
            if (!Intrinsics.areEqual(candidate.L, fragmentRef.element.L)) {
                others.add(candidate);
            }
        }
        for (Fragment other : others) {
            FragmentNavigatorKt$showFragment$5$1 hideAction = new FragmentNavigatorKt$showFragment$5$1(other);
            BackStackRecord hideTransaction = new BackStackRecord(manager);
            FragmentNavigatorKt.transactionInternal(hideTransaction, true, hideAction);
            hideTransaction.j();
        }

        // Observes the view model's state for the lifetime of the view.
        @DebugMetadata(c = "com.dravilix.genius.presentation.screen.groups.container.GroupContainerFragment$onViewCreated$1", f = "GroupContainerFragment.kt", l = {}, m = "invokeSuspend")
        final class ObserveStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object scope, Object continuation) {
                return ((ObserveStateContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ag.o_2.p0(result);
                GroupContainerFragment fragment = GroupContainerFragment.this;
                LiveData state = ((GroupJoinViewModel) fragment.viewModel.getValue()).state;
                FragmentViewLifecycleOwner owner = fragment.getViewLifecycleOwner();
                GroupStateObserver observer = new GroupStateObserver(fragment);
                // Bound to the view lifecycle owner, so observation stops in onDestroyView. A
                // recreated view registers one fresh observer instead of adding to an old one.
                state.observe(owner, new ObserverAdapter(4, observer));
                return Unit.INSTANCE;
            }

            public ObserveStateContinuation(Continuation<? super ObserveStateContinuation> completion) {
                super(completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ObserveStateContinuation((Continuation) completion);
            }
        }
        // Runs in the view lifecycle scope and is cancelled with the view.
        gi.f_2.c(ag.o_2.I(getViewLifecycleOwner()), null, new ObserveStateContinuation(null), 3);
    }

    @Override
    public final boolean onBackPressed() {
        // Returns true only when a child entry exists to pop. Otherwise it returns false so the
        // caller handles back itself.
        boolean popped = getChildFragmentManager().getBackStackEntryCount() > 0;
        if (popped) {
            FragmentManager manager = getChildFragmentManager();
            // Works like popBackStack(): it queues a pop of the top entry, which runs later, not
            // during this call.
            manager.enqueueAction(manager.new PopBackStackState(-1, 0), false);
        }
        return popped;
    }

    @Override
    public final void onResult(AppException exception) {
        GroupJoinViewModel vm = (GroupJoinViewModel) this.viewModel.getValue();
        // Only a wrapped NoConnectionException is handled. Every other error is ignored here.
        if (exception.exception instanceof NoConnectionException) {
            MutableLiveData<GroupJoinViewModel.GroupJoinState> state = vm.state;
            // Order matters. The no-internet message is emitted first, then FinishedState hides
            // the progress view.
            state.i(GroupJoinViewModel.GroupJoinState.NoNetworkState.INSTANCE);
            state.i(GroupJoinViewModel.GroupJoinState.FinishedState.INSTANCE);
        }
    }

    public GroupContainerFragment() {
        super();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Views of the destroyed hierarchy must not be served from the cache after the view is
        // recreated.
        clearFindViewByIdCache();
    }

    @Override
    public final void clearFindViewByIdCache() {
        viewCache.clear();
    }
}
