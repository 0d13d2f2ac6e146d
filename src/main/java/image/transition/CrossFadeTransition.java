/*
 * Animates an image view from whatever it currently shows to a newly loaded drawable. Both are
 * wrapped in a TransitionDrawable that runs for the given duration in milliseconds.
 */
package image.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import targets.ImageViewTarget;
import targets.ViewTarget;

public final class CrossFadeTransition implements Transition {
    public final boolean crossFade;
    public final int duration;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Object data, Target target) {
        Drawable resource = (Drawable) data;
        ViewTarget imageTarget = (ImageViewTarget) target;

        // An empty view gets a transparent first layer, so the new drawable fades in from nothing
        // rather than from a missing layer.
        Drawable current = ((ImageView) imageTarget.view).getDrawable();
        if (current == null) {
            current = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{current, resource});
        // When crossFade is false, the first layer stays drawn while the second fades in over it.
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);
        ((ImageView) imageTarget.view).setImageDrawable(transitionDrawable);
        return true;
    }
}
