/*
 * Shows a survey result screen: a bar sized to the score out of 10, the score as text with one
 * decimal, and toolbar and explore-button click handlers. Score and group id are m_2 delegates
 * keyed by strings and read with the KProperty descriptors in properties. onViewCreated reads the
 * score twice, once in a posted layout callback and once for the text. findCachedView caches
 * looked-up views until onDestroyView clears them.
 */
package com.dravilix.genius.presentation.screen.groups.survey;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.m_2;

import kotlin.reflect.KProperty;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import survey.ui.ExploreButtonClickHandler;
import survey.ui.NavigateToExploreAction;

import java.util.Arrays;
import java.util.LinkedHashMap;

import app.intent.ViewUtilsKt;

import xh.q_2;

public final class SurveyPassFragment extends BaseFragment {
    /**
     * Descriptors passed to the m_2 delegates on each read. Index 0 is score and index 1 is
     * groupId, so the order here must match the indices used below.
     */
    public static final KProperty<Object>[] properties;
    public final LinkedHashMap<Integer, View> viewCache;
    public final int rootLayoutId;
    public final m_2 score;
    public final m_2 groupId;

    static {
        KProperty[] propertyArray = new KProperty[2];
        // Each descriptor gives the property name and its getter's JVM signature; F marks a float,
        // which matches the Number cast applied when the score is read.
        q_2 scoreProperty = new q_2(SurveyPassFragment.class, "score", "getScore()F");
        propertyArray[0] = scoreProperty;
        propertyArray[1] = new q_2(SurveyPassFragment.class, "groupId", "getGroupId()Ljava/lang/String;");
        properties = propertyArray;
    }

    public SurveyPassFragment() {
        super();
        viewCache = new LinkedHashMap<>();
        rootLayoutId = R.layout.fragment_survey_passed;
        score = new m_2("score_key");
        groupId = new m_2("group_id_key");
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

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView startActionView = (ImageView) ((AppToolbar) findCachedView(R.id.appToolbar))
                .findCachedViewById(R.id.startActionImageView);
        ViewUtilsKt.setDebouncedClickListener(startActionView, new ExploreButtonClickHandler(this));
        MaterialButton exploreButton = (MaterialButton) findCachedView(R.id.exploreButton);
        ViewUtilsKt.setDebouncedClickListener(exploreButton, new NavigateToExploreAction(this));
        MaterialCardView scoreProgressView = (MaterialCardView) findCachedView(R.id.scoreProgressView);
        // After layout, the bar takes the share of its parent's width that the score (out of 10) is.
        scoreProgressView.post(() -> {
            android.view.ViewGroup.LayoutParams params = scoreProgressView.getLayoutParams();
            // For a 300 px wide parent and a score of 7.5, the width is 300 * 7.5 / 10 = 225 px.
            // The int cast drops any fraction, and a score of 10 fills the parent.
            params.width = (int) (((View) scoreProgressView.getParent()).getWidth() * ((Number) score.h(this, properties[0])).floatValue() / 10F);
            scoreProgressView.setLayoutParams(params);
        });
        TextView scoreTextView = (TextView) findCachedView(R.id.scoreTextView);
        Object[] args = new Object[1];
        KProperty<Object> scoreProperty = properties[0];
        args[0] = ((Number) score.h(this, scoreProperty)).floatValue();
        // %.1f rounds to one decimal in the default locale, so 7.25 shows as 7.3, or as 7,3 where
        // a comma is the decimal separator.
        String text = String.format("%.1f", Arrays.copyOf(args, 1));
        scoreTextView.setText(text);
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
