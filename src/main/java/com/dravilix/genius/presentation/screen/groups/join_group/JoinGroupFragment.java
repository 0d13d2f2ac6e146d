/*
 * Hosts a screen where the user types a passcode and submits it, with cancel and toolbar-icon
 * controls. Once the view exists, onViewCreated starts a state collector on the view lifecycle
 * scope and wires click handlers. Each view is fetched through findCachedView, which keeps
 * findViewById results in viewCache until onDestroyView clears it. The view model and the
 * GroupContainerFragment are both held as lazy values set up in the constructor, so neither is
 * resolved until it is first read.
 */
package com.dravilix.genius.presentation.screen.groups.join_group;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.screen.groups.container.GroupContainerFragment;
import com.dravilix.genius.presentation.widget.passcode_view.PassCodeView;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import gi.f_2;

import join_group.JoinGroupBackPressed;
import join_group.JoinGroupBackPressedAlt;
import join_group.JoinGroupClickListener;
import join_group.JoinGroupStateCollector;
import join_group.JoinGroupSubmitAction;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import lh.LazyKt;
import lh.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.intent.TouchHideHelper;
import app.intent.ViewUtilsKt;


import app.function.Function0;

import xh.Lambda;

public final class JoinGroupFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Maps view ids to views already found under getView(). Only findCachedView fills it, and
     * onDestroyView empties it so a recreated view hierarchy never gets stale views.
     */
    public final LinkedHashMap<Integer, View> viewCache;
    public final int rootLayoutId;
    public final Lazy viewModel;
    public final Lazy groupContainerFragment;

    /**
     * Returns the cached view for the id, or else searches the current root view and caches a hit.
     * Misses are not cached, so a later call searches again. The result is null when there is no
     * root view yet or no view has that id.
     */
    public final View findCachedView(int id) {
        LinkedHashMap<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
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
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs JoinGroupStateCollector in the view lifecycle's coroutine scope, so collection is
        // cancelled when the view is destroyed rather than when the fragment is.
        f_2.c(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new JoinGroupStateCollector(this, null), 3);
        ConstraintLayout container = (ConstraintLayout) findCachedView(R.id.container);
        TouchHideHelper.attachKeyboardHider(container);
        Paint paint = ((MaterialTextView) findCachedView(R.id.cancelJoinGroupButton)).getPaint();
        if (paint != null) {
            paint.setUnderlineText(true);
        }
        MaterialTextView cancelButton = (MaterialTextView) findCachedView(R.id.cancelJoinGroupButton);
        ViewUtilsKt.setDebouncedClickListener(cancelButton, new JoinGroupBackPressed(this));
        ImageView startActionView = (ImageView) ((AppToolbar) findCachedView(R.id.appToolbar))
                .findCachedViewById(R.id.startActionImageView);
        ViewUtilsKt.setDebouncedClickListener(startActionView, new JoinGroupBackPressedAlt(this));
        // Submit is enabled once every symbol of the code is entered.
        ((PassCodeView) findCachedView(R.id.pcvPassCode)).setOnChangeListener(isCompleted -> {
            ((MaterialButton) findCachedView(R.id.submitButton)).setEnabled(isCompleted);
            ((MaterialButton) findCachedView(R.id.submitButton)).setAlpha(isCompleted ? 1.0F : 0.25F);
        });
        ((PassCodeView) findCachedView(R.id.pcvPassCode)).setOnClickListener(new JoinGroupClickListener(0, this));
        // Submit's enabled state and opacity (1.0 when complete, 0.25 otherwise) change only
        // through the passcode listener above; here it only gets its click handler.
        MaterialButton submitButton = (MaterialButton) findCachedView(R.id.submitButton);
        ViewUtilsKt.setDebouncedClickListener(submitButton, new JoinGroupSubmitAction(this));
    }

    /**
     * Only sets up fields. The view model and the group container are lazy because no activity is
     * attached while the fragment is being constructed.
     */
    public JoinGroupFragment() {
        super();
        viewCache = new LinkedHashMap<>();
        rootLayoutId = R.layout.fragment_join_group;
        // LazyThreadSafetyMode.NONE means no locking, so the view model must first be read on a
        // single thread.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this));

        // Looks up the group container among the activity's fragments.
        final class GroupContainerLookup extends Lambda implements Function0 {
            public GroupContainerLookup() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the first read of groupContainerFragment must happen while attached.
                FragmentManager fragmentManager = JoinGroupFragment.this.requireActivity().getSupportFragmentManager();
                // The class name serves as the fragment tag. If nothing has that tag, or the
                // fragment under it is another type, the result is null.
                Fragment fragment = fragmentManager.findFragmentByTag(GroupContainerFragment.class.getName());
                return (GroupContainerFragment) (!(fragment instanceof GroupContainerFragment) ? null : fragment);
            }
        }
        // As a kotlin.Lazy, it keeps its first computed value, null included, for all later reads.
        groupContainerFragment = LazyKt.lazy(new GroupContainerLookup());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache once the view is gone, since the fragment can outlive its view and
        // later build a new one.
        clearFindViewByIdCache();
    }

    public final void clearFindViewByIdCache() {
        viewCache.clear();
    }

    @Override
    public final int getLayoutResId() {
        return rootLayoutId;
    }
}
