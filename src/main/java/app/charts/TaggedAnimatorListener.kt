package app.charts

import android.animation.ValueAnimator
import android.widget.TextView
import com.dravilix.genius.presentation.widget.pelbedex_toolbar.PelbedexToolbar

/**
 * Mode decides both the target's type and the animated value's type. 0 is a TextView with a Float
 * text size. 1 is an Int callback. 2 is a PelbedexToolbar with an Int height. Any other value does
 * nothing (its library case is in TaggedAnimatorListenerLibraryPart). A mismatch throws
 * ClassCastException.
 */
class TaggedAnimatorListener(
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
            1 -> {
                val body = target as ((animatedValue: Int) -> Unit)
                val animatedValue: Any? = animation.getAnimatedValue()
                body.invoke(animatedValue as Int)
            }
            2 -> {
                val view = target as PelbedexToolbar
                val animatedValue: Any? = animation.getAnimatedValue()
                val intValue = animatedValue as Int
                val layoutParams = view.layoutParams
                layoutParams.height = intValue
                view.layoutParams = layoutParams
            }
        }
    }
}
