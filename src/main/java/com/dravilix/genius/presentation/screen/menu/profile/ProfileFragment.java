/*
 * Profile screen: it inflates fragment_profile, styles the avatar progress bar and toolbar title,
 * wires the toolbar edit icon to the view model and subscribes to the view model's state so
 * ProfileFragment$b$a can render it. The profile from the last Loaded state is kept in the public
 * user field, which the edit flow reads later. Views are found through an id cache that
 * onDestroyView clears, and the view model is created lazily on its first use in onViewCreated.
 */
package com.dravilix.genius.presentation.screen.menu.profile;

import extensions.FragmentExtensionsKt;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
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
import kotlin.jvm.functions.Function2;
import xh.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.accomplishments.FunctionObserver;

import app.profile.ProfileViewModel;

import app.data.model.UserProfile;

import app.intent.ViewUtilsKt;

public final class ProfileFragment extends BaseFragment {
    /**
     * Set by the state renderer on Loaded and read when Empty launches the edit screen; it is null
     * until the first Loaded.
     */
    public UserProfile user;
    public final Lazy profileViewModel;
    /**
     * Maps a view id to its View; only non-null lookups are stored here.
     */
    public final LinkedHashMap viewCache40 = new LinkedHashMap();
    public final int layoutId;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps views from the old hierarchy from being returned after the view
        // is recreated.
        clearViewCache();
    }

    public final void clearViewCache() {
        viewCache40.clear();
    }

    @Override
    public final int getLayoutResId() {
        return layoutId;
    }

    // Looks up a view of the fragment's layout by id, caching what it finds.
    public final View findCachedView(int n) {
        LinkedHashMap n2 = viewCache40;
        // A cache hit is returned directly.
        View v = (View) n2.get(n);
        if (v == null) {
            View s = getView();
            // Without a view the lookup yields null and nothing is cached; onViewCreated
            // dereferences results directly, so it relies on the view existing at that point.
            if (s != null) {
                v = s.findViewById(n);
                if (v != null) {
                    // Only hits are stored, so a missing id means a fresh search on each call.
                    n2.put(n, v);
                } else {
                    v = null;
                }
            } else {
                v = null;
            }
        }
        return v;
    }



    public ProfileFragment() {
        layoutId = R.layout.fragment_profile;
        // NONE mode does no synchronization, so first access has to come from a single thread;
        // here that is onViewCreated on the main thread.
        profileViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProfileFragment$c(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f("view", view);
        super.onViewCreated(view, bundle);

        /* UI: Set initial progress bar color */
        ((ProgressView) findCachedView(R.id.profileImageProgressBar)).setColor(-1);
        /* UI: Set toolbar title */
        ((TextView)((AppToolbar) findCachedView(R.id.appToolbar)).findViewCached(R.id.title)).setText(getString(R.string.profile));

        /* Event: Handle edit button click (Edit Profile Screen) */
        final ImageView endActionImageView = (ImageView) ((AppToolbar) findCachedView(R.id.appToolbar)).findViewCached(R.id.endActionImageView);
        Intrinsics.e("appToolbar.endActionImageView", endActionImageView);

        // getValue() creates the view model on first access; the reference binds that instance, so
        // each click calls onEditProfileClicked on it.
        ViewUtilsKt.setDebouncedClickListener(endActionImageView, new ProfileFragment$a((ProfileViewModel) profileViewModel.getValue()));

        @DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.profile.ProfileFragment$onViewCreated$2", f = "ProfileFragment.kt", l = {}, m = "invokeSuspend")
        final class _b extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(final Object o, final Object o2) {
                // Builds a fresh block for each call and runs it with Unit as input.
                return ((_b) (Object) this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(final Object o) {
                CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(o);
                int defaultValue = ProfileFragment.defaultValue;

                ((ProfileViewModel) profileViewModel.getValue()).state.observe(getViewLifecycleOwner(), new FunctionObserver(new ProfileFragment$b$a(ProfileFragment.this), 18));
                // There are no suspension points: the block registers the observer once against
                // the view lifecycle owner and completes.
                return Unit.INSTANCE;
            }

            @Override
            public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
                // The incoming receiver is dropped; the body reaches the fragment through the
                // enclosing instance.
                return (Continuation<Unit>) (Continuation) new _b((Continuation)continuation);
            }

            _b(final Continuation<? super _b> continuation) {
                super(2, (Continuation) continuation);
            }

        }
        // gi.f_2.c receives the view lifecycle owner's scope and the _b block; the observation
        // inside _b is bound to getViewLifecycleOwner().
        gi.f_2.c(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new _b(null), 3);
    }

    public static final int defaultValue = 0;
}
