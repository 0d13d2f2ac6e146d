/*
 * Shows another person's profile. onViewCreated prepares the progress view and the toolbar and
 * copies the user id argument into the lazily built PersonProfileViewModel. It then launches a
 * coroutine that observes the model's profileState with a ProfileStateHandler bound to the view
 * lifecycle owner. findCachedView backs the view lookups here and in that handler, keeping hits in
 * viewCache until onDestroyView clears it. ProfileViewModelInitializer builds the view model on
 * the first getValue call.
 */
package com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_profile;


import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.m_2;
import androidx.lifecycle.LiveData;

import app.accomplishments.FunctionObserver;
import app.otherprofile.PersonProfileViewModel;

import kotlin.reflect.KProperty;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import gi.BuildersKt;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import lh.LazyKt;
import lh.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.Function2;

import xh.PropertyReference1Impl;

public final class OtherPersonsProfileFragment extends BaseFragment {
    /**
     * Holds one property reference for userId, set up in the static block and passed to
     * userIdArgument.h to read the id.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final int layoutResId;
    /**
     * Built with the argument key "user_profile_id_key"; onViewCreated reads the id through h.
     */
    public final m_2 userIdArgument;
    public final Lazy viewModel;
    /**
     * Maps a view id to its View; only hits are stored, so a missing id is searched again on each
     * call.
     */
    public final LinkedHashMap viewCache;

    /**
     * Checks the cache first, then the current root view. For example, the first call for
     * R.id.appToolbar runs findViewById and stores the result, and later calls return the stored
     * view. The method returns null when there is no root view yet or the id is not found, and
     * nothing is cached in either case.
     */
    public final View findCachedView(int id) {
        LinkedHashMap map = this.viewCache;
        Integer key = id;
        View view = (View) map.get(key);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                View found = rootView.findViewById(id);
                if (found != null) {
                    view = found;
                    map.put(key, found);
                }
            } else {
                view = (View) null;
            }
        }
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((ProgressView) this.findCachedView(R.id.profileImageProgressBar)).setColor(-1);
        TextView textView = (TextView)((AppToolbar) this.findCachedView(R.id.appToolbar)).findViewCached(R.id.endActionTextView);
        // 8 is View.GONE, so the toolbar's end action text is hidden and takes no layout space.
        textView.setVisibility(8);
        // This is the first getValue in the shown code, so the view model is created here through
        // ProfileViewModelInitializer.
        PersonProfileViewModel model = (PersonProfileViewModel) this.viewModel.getValue();
        String s = (String) this.userIdArgument.h(this, OtherPersonsProfileFragment.delegatedProperties[0]);
        // The id is stored on the model before the observing coroutine is launched below.
        model.userId = s;

        // Starts observing the profile state once the view lifecycle scope runs.
        @DebugMetadata(c = "com.dravilix.genius.presentation.screen.menu.find_genius.other_persons_solnonia.other_persons_profile.OtherPersonsProfileFragment$onViewCreated$1", f = "OtherPersonsProfileFragment.kt", l = {}, m = "invokeSuspend")
        final class ObserveProfileState extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object p1, Object p2) {
                return ((ObserveProfileState) (Object) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Throws again if the resumed result holds a failure, before any observation is
                // set up.
                kotlin.ResultKt.throwOnFailure(result);
                OtherPersonsProfileFragment fragment = OtherPersonsProfileFragment.this;
                LiveData profileState = ((PersonProfileViewModel) fragment.viewModel.getValue()).profileState;
                androidx.lifecycle.LifecycleOwner owner = fragment.getViewLifecycleOwner();
                ProfileStateHandler handler = new ProfileStateHandler(fragment);
                // Observing with the view lifecycle owner ties delivery to the view, so the
                // handler's view lookups run only while that view is alive.
                profileState.observe(owner, new FunctionObserver(handler, 14));
                return Unit.INSTANCE;
            }

            public ObserveProfileState(Continuation<? super ObserveProfileState> completion) {
                super(completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ObserveProfileState((Continuation) completion);
            }
        }
        BuildersKt.c(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new ObserveProfileState(null), 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping cached views here stops a later view hierarchy from being served views from the
        // destroyed one.
        this.clearViewCache();
    }

    public final void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutResId;
    }

    static {
        // One slot, matching the single delegated property, userId, read through index 0.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl prop = new PropertyReference1Impl(OtherPersonsProfileFragment.class, "userId",
                "getUserId()Ljava/lang/String;");
        properties[0] = prop;
        delegatedProperties = properties;
    }

    public OtherPersonsProfileFragment() {
        super();
        this.userIdArgument = new m_2("user_profile_id_key");
        // LazyThreadSafetyMode.NONE does no locking, so the first access must not race across
        // threads; here it happens in onViewCreated.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProfileViewModelInitializer(this));
        this.viewCache = new LinkedHashMap();
        this.layoutResId = R.layout.fragment_profile;
    }

}
