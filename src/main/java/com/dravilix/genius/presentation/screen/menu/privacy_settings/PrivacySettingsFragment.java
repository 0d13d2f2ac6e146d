/*
 * Privacy settings screen: it inflates fragment_privacy_settings, wires three debounced click
 * handlers and subscribes to the view model's state, which PrivacySettingsFragment$d$a turns into
 * UI changes. Two lazies hold the PrivacySettingsViewModel and a Koin-resolved CustomTabsLauncher,
 * and both are created on first access rather than in the constructor. Views are found through a
 * per-instance id cache that onDestroyView clears, so a rebuilt view is looked up afresh. The
 * toolbar end action reads the public radio button and hands that choice to a
 * SaveSettingsCoroutine; results return as state updates through the observer.
 */
package com.dravilix.genius.presentation.screen.menu.privacy_settings;

import extensions.FragmentExtensionsKt;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.ui.presentation.ObserverAdapter;

import app.fragment.context.FragmentContextParams;

import app.menu.privacy.PrivacySettingsViewModel;
import app.menu.privacy.SaveSettingsCoroutine;

import app.intent.ViewUtilsKt;

public final class PrivacySettingsFragment extends BaseFragment {
    /**
     * Maps a view id to the View found for it; only non-null results are stored.
     */
    public final LinkedHashMap viewCache39 = new LinkedHashMap();
    /**
     * LazyThreadSafetyMode.NONE does no locking, so both lazies have to be first touched from a
     * single thread; here that happens in onViewCreated and in click handlers.
     */
    public final Lazy shareSettingsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PrivacySettingsFragment$e(this, new FragmentContextParams(this)));
    public final Lazy privacySettingsViewModel;
    public final int layoutId;


    public PrivacySettingsFragment() {
        privacySettingsViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PrivacySettingsFragment$f(this));
        layoutId = R.layout.fragment_privacy_settings;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.f("view", view);
        super.onViewCreated(view, bundle);

        final TextView viewPrivacyPolicyTextView = (TextView) findCachedView(R.id.viewPrivacyPolicyTextView);
        Intrinsics.e("viewPrivacyPolicyTextView", viewPrivacyPolicyTextView);
        // Calling getValue() here creates the view model if it does not exist yet; the reference
        // binds that instance, so every later click reaches the same object.
        ViewUtilsKt.setDebouncedClickListener(viewPrivacyPolicyTextView, new PrivacySettingsFragment$a((PrivacySettingsViewModel) privacySettingsViewModel.getValue()));

        final TextView startActionTextView = (TextView) ((AppToolbar) findCachedView(R.id.appToolbar)).findViewCached(R.id.startActionTextView);
        Intrinsics.e("appToolbar.startActionTextView", startActionTextView);
        ViewUtilsKt.setDebouncedClickListener(startActionTextView, new PrivacySettingsFragment$b(this));

        final TextView endActionTextView = (TextView) ((AppToolbar) findCachedView(R.id.appToolbar)).findViewCached(R.id.endActionTextView);
        Intrinsics.e("appToolbar.endActionTextView", endActionTextView);

        // The save handler reads the radio state when clicked, not during setup, so it picks up
        // the user's latest choice.
        ViewUtilsKt.setDebouncedClickListener(endActionTextView, new _c());

        // gi.f_2.c receives the view lifecycle owner's scope and a _d block; inside _d the
        // observer is registered against getViewLifecycleOwner(), so it is bound to this view
        // instance.
        gi.f_2.c(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new _d(null), 3);
    }

    public static final int defaultValue = 0;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so cached views are dropped here and the next
        // onViewCreated resolves ids against the new hierarchy.
        clearViewCache();
    }

    public final void clearViewCache() {
        viewCache39.clear();
    }

    @Override
    public final int getLayoutResId() {
        return layoutId;
    }


    // Looks up a view of the fragment's layout by id, caching what it finds.
    public final View findCachedView(final int n) {
        final LinkedHashMap viewCache24 = (viewCache39);
        View view;
        // A cache hit is returned immediately; a miss falls through to findViewById.
        final View v = view = (View) viewCache24.get(n);
        if (v == null) {
            final View s = getView();
            // Without a view (before onCreateView or after onDestroyView) the result is null and
            // nothing is cached, so callers that cast and dereference the result must run only
            // while the view exists.
            if (s != null) {
                view = s.findViewById(n);
                if (view != null) {
                    // Only found views are cached; an id that is missing is searched for again on
                    // every call.
                    viewCache24.put(n, view);
                } else {
                    view = null;
                }
            } else {
                view = null;
            }
        }
        return view;
    }



    @DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.privacy_settings.PrivacySettingsFragment$onViewCreated$4", f = "PrivacySettingsFragment.kt", l = {}, m = "invokeSuspend")
    private final class _d extends SuspendLambda implements Function2<Object, Object, Object> {
        @Override
        public final Object invokeSuspend(Object o) {
            final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(o);
            int defaultValue = PrivacySettingsFragment.defaultValue;

            ((PrivacySettingsViewModel) privacySettingsViewModel.getValue()).state.observe(getViewLifecycleOwner(), new ObserverAdapter(19, new PrivacySettingsFragment$d$a(PrivacySettingsFragment.this)));
            // The block never suspends: it registers the observer once and completes immediately
            // with Unit.
            return Unit.INSTANCE;
        }

        _d(final Continuation<? super _d> continuation) {
            // Arity 2 matches the scope and continuation arguments that invoke passes.
            super(2, (Continuation) continuation);
        }

        @Override
        public Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
            // Each call yields a fresh block; the incoming receiver is dropped because the body
            // needs only the enclosing fragment.
            return (Continuation<Unit>) (Continuation) new _d((Continuation)continuation);
        }

        @Override
        public Object invoke(final Object o, final Object o2) {
            return ((_d) (Object) this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Toolbar end-action handler that submits the selected privacy option for saving.
     */
    private final class _c extends Lambda implements Function0 {

        _c() {
            super(0);
        }

        @Override
        public final Object invoke() {
            int defaultValue = PrivacySettingsFragment.defaultValue;
            final PrivacySettingsViewModel viewModel = (PrivacySettingsViewModel) privacySettingsViewModel.getValue();
            // The public button's checked flag is the value saved; since Toggled keeps the pair
            // opposite, selecting private gives false.
            final boolean checked = ((RadioButton) findCachedView(R.id.publicPrivacySettingsRadioButton)).isChecked();
            // The view model itself is cast to CoroutineScope and passed to gi.f_2.c together with
            // the save block.
            gi.f_2.c((CoroutineScope) viewModel, null, new SaveSettingsCoroutine(viewModel, checked, null), 3);
            return Unit.INSTANCE;
        }
    }
}
