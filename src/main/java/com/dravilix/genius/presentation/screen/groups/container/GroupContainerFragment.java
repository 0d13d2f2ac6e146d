/*
 * Hosts the group screens inside its child fragment manager and sends group-join work through a
 * lazily obtained GroupJoinViewModel. onViewCreated registers a back-stack listener, puts the
 * all-groups screen in place and detaches the other tagged children. It then starts a coroutine
 * that observes the view model's state with GroupStateObserver for as long as the view lives.
 * joinGroup, openGroup and onResult push work or states into that view model, and the observer
 * turns each state into UI changes or opens a group screen. onBackPressed pops the child back
 * stack, and onDestroyView unregisters the listener and empties the view cache.
 */
package com.dravilix.genius.presentation.screen.groups.container;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.o_2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import backpress.BackPressHandler;
import app.callback.ResultCallback;
import app.exception.AppException;
import app.groupjoin.FetchGroupContinuation;
import app.groupjoin.GroupJoinViewModel;
import app.groupjoin.JoinGroupContinuation;
import app.ui.presentation.ObserverAdapter;

import com.dravilix.genius.R;
import com.dravilix.genius.data.exceptions.NoConnectionException;
import com.dravilix.genius.presentation.navigation.FragmentNavigatorKt;
import app.request.RequestType;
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
import kotlin.ResultKt;
import app.function.Function2;

import xh.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Hosts the group screens in its child fragment manager.
 */

public final class GroupContainerFragment extends BaseFragment implements BackPressHandler, ResultCallback {

    /**
     * Maps view ids to views already found in the current view. findCachedView fills it and
     * onDestroyView empties it, so views of a destroyed hierarchy are not handed out later.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap<>();
    public final int layoutId = R.layout.fragment_group_container;
    /**
     * Built on first access by GroupViewModelInitializer, and the same instance is reused
     * afterwards by every method that reads it.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GroupViewModelInitializer(this));
    /**
     * Kept in a field so that onDestroyView can remove exactly the instance that onViewCreated
     * added.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener = () -> FragmentNavigatorKt.showTopOnly(getChildFragmentManager());

    /**
     * Looks the id up in the cache first, then searches the fragment's root view and stores only a
     * non-null hit. Returns null when there is no view yet or the id is absent. For example, a
     * second call with R.id.noNetworkTextView is answered from the map without walking the
     * hierarchy.
     */
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            View root = getView();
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
        // A screen stacked on another hides it until it is popped.
        getChildFragmentManager().addOnBackStackChangedListener(backStackListener);
        // Show the groups list, then hide every other tagged child fragment.
        Pair[] noArgs = new Pair[0];
        Context context = requireContext();
        FragmentManager manager = getChildFragmentManager();
        Pair[] args = Arrays.copyOf(noArgs, 0);
        String name = AllGroupsFragment.class.getName();
        ObjectRef<Fragment> fragmentRef = new ObjectRef<>();
        Function1 showAction;
        FragmentTransaction transaction;
        // The class name serves as the tag, so an instance the child manager already holds is
        // reused instead of being created again.
        if ((fragmentRef.element = manager.findFragmentByTag(name)) != null) {
            showAction = t -> { FragmentNavigatorKt.showAgain((FragmentTransaction) t, fragmentRef.element); return Unit.INSTANCE; };
            transaction = manager.beginTransaction();
        } else {
            Fragment created = o_2.b(manager, context, name);
            fragmentRef.element = created;
            // The bundle is empty because no pairs are passed. The final false differs from the
            // true that GroupStateObserver passes when it opens a group.
            showAction = o_2.c(created, androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(args, args.length)), fragmentRef, name, false);
            transaction = manager.beginTransaction();
        }
        FragmentNavigatorKt.transactionInternal(transaction, true, showAction);
        // commitAllowingStateLoss lets the commit go through even after the host has saved its
        // state, but this change may then be missing when that state is restored.
        transaction.commitAllowingStateLoss();
        Iterable<Fragment> fragments = manager.getFragments();
        ArrayList<Fragment> tagged = new ArrayList<>();
        // Only fragments added with a tag are considered, so untagged children are left alone.
        for (Fragment candidate : fragments) {
            if (candidate.getTag() != null) {
                tagged.add(candidate);
            }
        }
        ArrayList<Fragment> others = new ArrayList<>();
        for (Fragment candidate : tagged) {
            if (!Intrinsics.areEqual(candidate.getTag(), fragmentRef.element.getTag())) {
                others.add(candidate);
            }
        }
        for (Fragment other : others) {
            // Each other fragment is detached in its own transaction, which keeps its instance in
            // the manager while tearing down its view.
            Function1 hideAction = t -> { ((FragmentTransaction) t).detach(other); return Unit.INSTANCE; };
            FragmentTransaction hideTransaction = manager.beginTransaction();
            FragmentNavigatorKt.transactionInternal(hideTransaction, true, hideAction);
            hideTransaction.commitAllowingStateLoss();
        }

        // Observes the view model's state for the lifetime of the view.
        @DebugMetadata(c = "com.dravilix.genius.presentation.screen.groups.container.GroupContainerFragment$onViewCreated$1", f = "GroupContainerFragment.kt", l = {}, m = "invokeSuspend")
        final class ObserveStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object scope, Object continuation) {
                // Creates a fresh instance for the given continuation and runs its body at once
                // with Unit as the result.
                return ((ObserveStateContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure, before the view model is
                // touched.
                ResultKt.throwOnFailure(result);
                GroupContainerFragment fragment = GroupContainerFragment.this;
                LiveData state = ((GroupJoinViewModel) fragment.viewModel.getValue()).state;
                // Observing with the view's lifecycle owner ends the observation when the view is
                // destroyed, so a recreated view does not leave a second live observer behind.
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                GroupStateObserver observer = new GroupStateObserver(fragment);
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
        // The scope comes from the view's lifecycle, which ties the coroutine to this view
        // instance rather than to the fragment.
        gi.f_2.c(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new ObserveStateContinuation(null), 3);
    }

    @Override
    public final boolean onBackPressed() {
        // Reports true only when the child back stack had an entry to pop. False leaves the back
        // press to the caller.
        boolean popped = getChildFragmentManager().getBackStackEntryCount() > 0;
        if (popped) {
            FragmentManager manager = getChildFragmentManager();
            manager.popBackStack();
        }
        return popped;
    }

    @Override
    public final void onResult(AppException exception) {
        GroupJoinViewModel vm = (GroupJoinViewModel) this.viewModel.getValue();
        // Only a NoConnectionException is handled, and any other wrapped exception is ignored
        // here.
        if (exception.exception instanceof NoConnectionException) {
            MutableLiveData<GroupJoinViewModel.GroupJoinState> state = vm.state;
            // setValue delivers each value to active observers in order, so GroupStateObserver
            // first shows the no-internet text and then hides the progress view. FinishedState
            // must come last because it is also the value a later observer receives.
            state.setValue(GroupJoinViewModel.GroupJoinState.NoNetworkState.INSTANCE);
            state.setValue(GroupJoinViewModel.GroupJoinState.FinishedState.INSTANCE);
        }
    }

    /**
     * HomeActivity calls this for a group invitation (link or notification). The join is tagged
     * JOIN_GROUP, and the state observer opens the group once the view model reports it.
     */
    public final void joinGroup(String groupId) {
        GroupJoinViewModel vm = (GroupJoinViewModel) this.viewModel.getValue();
        // A new JoinGroupContinuation, carrying the view model and groupId, is built each time the
        // block is invoked.
        vm.launchWithBgContext(RequestType.JOIN_GROUP, (scope, completion) -> new JoinGroupContinuation(vm, groupId).invoke(scope, completion));
    }

    /**
     * HomeActivity calls this to open a group the user belongs to (a "survey launched"
     * notification). The fetch runs on the view model's main scope.
     */
    public final void openGroup(String groupId) {
        GroupJoinViewModel vm = (GroupJoinViewModel) this.viewModel.getValue();
        // The view model itself is passed as the coroutine scope, and a new FetchGroupContinuation
        // is built each time the block is invoked.
        gi.f_2.c((CoroutineScope) vm, null, (scope, completion) -> new FetchGroupContinuation(vm, groupId).invoke((CoroutineScope) scope, (Continuation) completion), 3);
    }

    public GroupContainerFragment() {
        super();
    }

    @Override
    public final void onDestroyView() {
        // onViewCreated adds the listener again each time, so it is removed before super. This way
        // it is never registered twice and is not called after the view is gone.
        getChildFragmentManager().removeOnBackStackChangedListener(backStackListener);
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public final void clearFindViewByIdCache() {
        viewCache.clear();
    }
}
