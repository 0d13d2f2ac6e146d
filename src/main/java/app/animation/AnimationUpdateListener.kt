package app.animation

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.dravilix.genius.R
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar

import app.fade.EditTextHolder
import app.fade.FadeTarget

import app.scrim.ScrimTarget

// Shared update listener; [kind] selects which target type is animated.
class AnimationUpdateListener(
    val kind: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        // kind must match both target's type and the animator's value type, or a
        // ClassCastException is thrown on the first frame.
        when (kind) {

            0 -> {
                val view = target as View
                // Needs an Int animator; the value becomes the width in pixels.
                val value = animator.animatedValue as Int
                val progressView = view.findViewById<FrameLayout>(R.id.scoreProgressView)
                    .findViewById<FrameLayout>(R.id.scoreProgressView)
                // This cast fails unless the progress view's parent is a ConstraintLayout.
                val params = progressView.layoutParams as ConstraintLayout.LayoutParams
                params.width = value
                // Reassigning the params makes the view request layout; mutating them alone does
                // not.
                progressView.layoutParams = params
            }

            1 -> {
                val toolbar = target as PelbedexToolbar
                val value = animator.animatedValue as Int
                val params = toolbar.layoutParams as ViewGroup.LayoutParams
                params.height = value
                toolbar.layoutParams = params
            }

            2 -> {
                val scrim = target as ScrimTarget
                val value = animator.animatedValue as Float
                // Maps the fraction to 0–255, truncating, so 0.5 gives 127.
                scrim.v.alpha = (value * 255).toInt()
                scrim.p = value
            }

            else -> {
                // Every kind other than 0, 1 or 2 lands here.
                val holder: EditTextHolder = target as FadeTarget
                val scale = animator.animatedValue as Float
                holder.v.scaleX = scale
                holder.v.scaleY = scale
            }
        }
    }
}
