/*
 * Runs a survey screen for one group. onViewCreated wires the cancel, toolbar and submit handlers,
 * gives the survey view a callback bound to this fragment, starts a state collector and pushes the
 * first view state. The group id comes from an m_2 delegate keyed group_id_key and is read through
 * getGroupId with the descriptor in properties. SurveyViewModel is resolved lazily on first read,
 * and views come from findCachedView, whose cache onDestroyView clears.
 */
package com.dravilix.genius.presentation.screen.groups.survey;

import app.group.model.Group2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.m_2;
import androidx.lifecycle.x_2;

import kotlin.reflect.KProperty;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.widget.progress.ProgressView;
import com.dravilix.genius.presentation.widget.survey_view.SurveyView;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import gi.f_2;

import survey.ui.SubmitButtonEnabler;
import survey.ui.SubmitSurveyHandler;
import survey.ui.SurveyBackHandler;
import survey.ui.SurveyCloseHandler;
import survey.ui.SurveyStateCollector;
import survey.ui.SurveyViewModel;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import lh.LazyKt;
import lh.LazyThreadSafetyMode;

import app.intent.ViewUtilsKt;

import xh.q_2;

public final class TakeSurveyFragment extends BaseFragment {
    /**
     * Holds the groupId descriptor at index 0, the only index getGroupId uses.
     */
    public static final KProperty<Object>[] properties;
    public final LinkedHashMap<Integer, View> viewCache;
    public final int rootLayoutId;
    public final m_2 groupId;
    public final Lazy viewModel;

    static {
        KProperty[] propertyArray = new KProperty[1];
        q_2 groupIdProperty = new q_2(TakeSurveyFragment.class, "groupId", "getGroupId()Ljava/lang/String;");
        propertyArray[0] = groupIdProperty;
        properties = propertyArray;
    }

    public TakeSurveyFragment() {
        super();
        viewCache = new LinkedHashMap<>();
        rootLayoutId = R.layout.fragment_take_survey;
        groupId = new m_2("group_id_key");
        // This lazy uses no locking, so its first read must come from a single thread; here that
        // read happens in onViewCreated.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(this));
    }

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

    /**
     * Works only while the view exists: before onViewCreated or after onDestroyView,
     * findCachedView returns null.
     */
    public final void hideProgress() {
        ProgressView progressView = (ProgressView) findCachedView(R.id.progressContainerView);
        ViewUtilsKt.hide(progressView);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((MaterialTextView) findCachedView(R.id.cancelButton)).getPaint().setUnderlineText(true);
        // Cancel and the toolbar's start icon get separate handler objects, each bound to this
        // fragment.
        MaterialTextView cancelButton = (MaterialTextView) findCachedView(R.id.cancelButton);
        ViewUtilsKt.setDebouncedClickListener(cancelButton, new SurveyBackHandler(this));
        ImageView startActionView = (ImageView) ((AppToolbar) findCachedView(R.id.appToolbar))
                .findCachedViewById(R.id.startActionImageView);
        ViewUtilsKt.setDebouncedClickListener(startActionView, new SurveyCloseHandler(this));
        ((MaterialButton) findCachedView(R.id.submitButton)).setEnabled(false);
        ((MaterialButton) findCachedView(R.id.submitButton)).setAlpha(0.25F);
        // Submit has just been disabled and dimmed to 25% opacity before the survey view receives
        // its SubmitButtonEnabler through a public field.
        SurveyView surveyView = (SurveyView) findCachedView(R.id.surveyView);
        SubmitButtonEnabler submitButtonEnabler = new SubmitButtonEnabler(this);
        surveyView.submitButtonEnabler = submitButtonEnabler;
        MaterialButton submitButton = (MaterialButton) findCachedView(R.id.submitButton);
        ViewUtilsKt.setDebouncedClickListener(submitButton, new SubmitSurveyHandler(this));
        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed.
        f_2.c(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, new SurveyStateCollector(this, null), 3);

        // Show loading, then the cached group if one exists for this id.
        SurveyViewModel surveyViewModel = (SurveyViewModel) viewModel.getValue();
        String id = getGroupId();
        x_2<SurveyViewModel.SurveyViewState> state = surveyViewModel.state;
        // LoadingState is always pushed first. When findLocalGroup returns null, this method
        // leaves the state at loading; when it finds a group, the state moves straight to
        // SurveyLoadedState holding that group.
        state.i(SurveyViewModel.SurveyViewState.LoadingState.INSTANCE);
        Group2 group = surveyViewModel.groupRepo.findLocalGroup(id);
        if (group != null) {
            state.i(new SurveyViewModel.SurveyViewState.SurveyLoadedState(group));
        }
    }

    /**
     * Reads the delegate on every call; the cast needs a String stored under group_id_key.
     */
    public final String getGroupId() {
        KProperty<Object> groupIdProperty = properties[0];
        return (String) groupId.h(this, groupIdProperty);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops cached views so a later view never reuses ones from the destroyed hierarchy.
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
