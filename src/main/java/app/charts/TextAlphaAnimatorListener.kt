package app.charts

import android.animation.ValueAnimator
import android.widget.TextView
import app.widget.ActionHandler

/**
 * Mode 0 sets a TextView's text size from a Float. Any other mode sets the ActionHandler content
 * alpha, so the animator must emit Floats.
 */
class TextAlphaAnimatorListener(
    val mode: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    // The type of target depends on mode
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val textView = target as TextView
                val animatedValue: Any? = animation.getAnimatedValue()
                textView.setTextSize(animatedValue as Float)
            }
            else -> {
                val holder = target as ActionHandler
                val floatValue: Float = animation.animatedValue as Float
                holder.contentView.alpha = floatValue
            }
        }
    }
}
