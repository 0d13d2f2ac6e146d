/*
 * Animator listener that runs onEnd only when an animation ends. Android also calls onAnimationEnd
 * after a cancel, so onEnd still runs then.
 */
package presentation.pelbedex.toolbar;

import android.animation.Animator;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchCollapseListener implements Animator.AnimatorListener {

    public final Function0<Unit> onEnd;

    public SearchCollapseListener(Function0<Unit> onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animator) {

    }

    @Override
    public void onAnimationEnd(@NonNull Animator animator) {
        onEnd.invoke();
    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animator) {

    }

    @Override
    public void onAnimationStart(@NonNull Animator animator) {

    }
}
