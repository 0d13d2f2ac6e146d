package app.charts

import android.animation.ValueAnimator
import android.widget.TextView

/**
 * Mode 0 sets a TextView's text size from a Float, so the animator must emit Floats. Any other
 * mode does nothing (its library case is in TextAlphaAnimatorListenerLibraryPart).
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
        }
    }
}
