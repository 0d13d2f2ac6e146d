/*
 * Animation listener that hides a view once its animation ends; repeat and start events do
 * nothing.
 */
package app.intent;

import android.view.View;
import android.view.animation.Animation;

public final class AnimationEndHideListener implements Animation.AnimationListener {
    public final View view;

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // 8 is View.GONE, so the view also gives up its layout space.
        this.view.setVisibility(8);
    }

    public AnimationEndHideListener(View view2) {
        this.view = view2;
    }
}
