/*
 * Shows three tri-state notification switches and keeps them in step with a
 * NotificationsViewModel. onViewCreated gives each switch a toggle listener and a touch listener
 * built with this fragment. It then starts a block in the view lifecycle scope that observes the
 * view model's state with a SettingsObserver, which redraws the switches. Views are looked up
 * through findViewCached, whose cache lives from onViewCreated until onDestroyView clears it. The
 * view model is created on first access through viewModel$delegate.
 */
package com.dravilix.genius.presentation.screen.menu.notifications;

import app.accomplishments.DispatchingListener;

import ag.o_2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import accomplishments.container.CallbackDispatcher;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.widget.switch_view.TriStateToggleButton;

import accomplishments.container.FunctionObserver;

import kotlinx.coroutines.CoroutineScope;
import gi.f_2;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import lh.LazyKt;
import lh.LazyThreadSafetyMode;
import kotlin.Unit;

import app.notification.NotificationSettings;
import app.widget.toggle.ToggleState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.notification.touch.MultiModeTouchListener;
import app.notification.touch.NotificationsTouchListener;
import app.notification.touch.NotificationsViewModel;

import app.cascade.viewer.CascadeTouchListener;

import app.function.Function2;

import xh.Intrinsics;

public final class NotificationsFragment extends BaseFragment {
    public final int layoutId;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Uses no thread-safety mode, so first access must come from a single thread; here that is the
     * main thread that runs the lifecycle callbacks.
     */
    public final Lazy viewModel$delegate;

    /**
     * Written by SettingsObserver each time a Loaded state arrives and unset until then.
     */
    public NotificationSettings settings;

    public NotificationsFragment() {
        super();
        this.layoutId = R.layout.fragment_notifications;
        this.viewModel$delegate = LazyKt.a(LazyThreadSafetyMode.NONE, new ViewModelLazy(this));
    }

    public final NotificationsViewModel getViewModel() {
        return (NotificationsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.f("view", view);
        super.onViewCreated(view, savedInstanceState);


        ((TriStateToggleButton) this.findViewCached(R.id.pelbedexSwitch)).setOnToggleChanged(new DispatchingListener(13, this));
        ((TriStateToggleButton) this.findViewCached(R.id.randomPelbedexSwitch)).setOnToggleChanged(new app.callbacks2.CallbackDispatcher(7, this));
        ((TriStateToggleButton) this.findViewCached(R.id.otherSwitch)).setOnToggleChanged(new CallbackDispatcher(8, this));
        ((TriStateToggleButton) this.findViewCached(R.id.pelbedexSwitch)).setOnTouchListener(new MultiModeTouchListener(0, this));
        ((TriStateToggleButton) this.findViewCached(R.id.randomPelbedexSwitch)).setOnTouchListener(new NotificationsTouchListener(this));
        ((TriStateToggleButton) this.findViewCached(R.id.otherSwitch)).setOnTouchListener(new CascadeTouchListener(1, this));

        // observes the view model state for the lifetime of the view
        @DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.notifications.NotificationsFragment$onViewCreated$7", f = "NotificationsFragment.kt", l = {}, m = "invokeSuspend")
        final class ObserveStateBlock extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object scope, Object completion) {
                // create builds a fresh block for the given completion, and invokeSuspend runs it
                // at once with a Unit result.
                return ((ObserveStateBlock) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the result holds a failure. Otherwise the block registers the
                // observer and returns without suspending.
                kotlin.ResultKt.throwOnFailure(result);
                int index = NotificationsFragment.defaultIndex;
                NotificationsFragment fragment = NotificationsFragment.this;
                LiveData state = fragment.getViewModel().state;
                LifecycleOwner owner = fragment.getViewLifecycleOwner();
                SettingsObserver observer = new SettingsObserver(fragment);
                // Observing with the view lifecycle owner stops delivery once the view is
                // destroyed, so the observer never touches views of a layout that is gone.
                state.observe(owner, new FunctionObserver(observer, 14));
                return Unit.INSTANCE;
            }

            public ObserveStateBlock(Continuation<? super ObserveStateBlock> completion) {
                super(completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ObserveStateBlock((Continuation) completion);
            }
        }
        // The scope belongs to the view lifecycle, which is cancelled when the view is destroyed.
        f_2.c(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new ObserveStateBlock(null), 3);
    }

    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    /**
     * Returns the cached view for resId. Otherwise it finds the view in the root view and caches
     * it. It returns null when there is no root view or no view with that id, and such a miss is
     * not cached.
     */
    public final View findViewCached(int resId) {
        LinkedHashMap viewCache = this.viewCache;
        View view = (View) viewCache.get(resId);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(resId);
                if (view != null) {
                    viewCache.put(resId, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }

    public static final int defaultIndex = 0;

    // Maps a toggle state to the branch of the toggle listeners: 1 turns a setting off, 2 on.
    public static final class WhenMappings {
        /**
         * Indexed by ToggleState ordinal; any state other than off and on keeps the default 0.
         */
        public static final int[] $EnumSwitchMapping$0 = new int[ToggleState.values().length];

        static {
            $EnumSwitchMapping$0[ToggleState.off.ordinal()] = 1;
            $EnumSwitchMapping$0[ToggleState.on.ordinal()] = 2;
        }
    }

}
