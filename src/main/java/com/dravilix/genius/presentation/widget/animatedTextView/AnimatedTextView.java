/*
 * A text view with a fadeOut helper. fadeOut animates the given view to zero alpha and 0.75
 * horizontal scale over the given duration, after the given start delay, using
 * AnimationInterpolator. When the animation ends, an AnimationEndRunnable receives the listener,
 * the view, the duration and endAction.
 */
package com.dravilix.genius.presentation.widget.animatedTextView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import animation.AnimationEndListener;
import animation.AnimationEndRunnable;

import interpolator.AnimationInterpolator;

import java.util.LinkedHashMap;

import app.function.a_2;

import xh.i_2;

public final class AnimatedTextView extends AppCompatTextView {
    public static final int DEFAULT_VALUE = 0;

    public final void fadeOut(AnimatedTextView animatedTextView, long duration, long startDelay, a_2 endAction, AnimationEndListener listener) {
        i_2.f("endAction", endAction);
        // Drops any view Animation still attached, so only the property animation below acts on
        // the view.
        animatedTextView.clearAnimation();
        animatedTextView.animate().alpha(0.0f).scaleX(0.75f).setDuration(duration).setInterpolator(new AnimationInterpolator()).setStartDelay(startDelay)
                .withEndAction(new AnimationEndRunnable(listener, animatedTextView, animatedTextView, duration, endAction)).start();
    }

    public AnimatedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        i_2.f("context", context);
        new LinkedHashMap();
    }
}
