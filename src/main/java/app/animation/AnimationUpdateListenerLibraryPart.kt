package app.animation

import android.animation.ValueAnimator

import app.fade.EditTextHolder
import app.fade.FadeTarget

import app.scrim.ScrimTarget

// The library cases (a scrim's alpha and an end icon's scale) that R8 merged into
// AnimationUpdateListener's lambda group. Library internals: nothing in the app builds them.
class AnimationUpdateListenerLibraryPart(
    val kind: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {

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
