/*
 * Animator listener that runs onStart as soon as an animation starts; cancel, end and repeat are
 * ignored.
 */
package presentation.pelbedex.toolbar;

import android.animation.Animator;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchExpandListener implements Animator.AnimatorListener {

    public final Function0<Unit> onStart;

    public SearchExpandListener(Function0<Unit> onStart) {
        this.onStart = onStart;
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animator) {

    }

    @Override
    public void onAnimationEnd(@NonNull Animator animator) {

    }

    @Override
    public void onAnimationRepeat(@NonNull Animator animator) {

    }

    @Override
    public void onAnimationStart(@NonNull Animator animator) {
        onStart.invoke();
    }
}
