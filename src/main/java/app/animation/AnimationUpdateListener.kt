/*
 * Resizes views from a running ValueAnimator: on each frame, the Int animated value becomes either
 * the width of a score progress frame inside a view or the height of a toolbar, and the params are
 * reassigned so the view lays out again.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.dravilix.genius.R
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar

// Shared update listener; [kind] selects which target type is animated. Other kinds do nothing
// (their library cases are in AnimationUpdateListenerLibraryPart).
class AnimationUpdateListener(
    val kind: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {

            0 -> {
                val view = target as View
                // The animator must produce Int values, for example from ValueAnimator.ofInt, or
                // this cast throws.
                val value = animator.animatedValue as Int
                val progressView = view.findViewById<FrameLayout>(R.id.scoreProgressView)
                    .findViewById<FrameLayout>(R.id.scoreProgressView)
                val params = progressView.layoutParams as ConstraintLayout.LayoutParams
                params.width = value
                // Setting layoutParams again triggers a relayout, which changing the width field
                // alone would not.
                progressView.layoutParams = params
            }

            1 -> {
                val toolbar = target as PelbedexToolbar
                val value = animator.animatedValue as Int
                val params = toolbar.layoutParams as ViewGroup.LayoutParams
                params.height = value
                toolbar.layoutParams = params
            }

        }
    }
}
