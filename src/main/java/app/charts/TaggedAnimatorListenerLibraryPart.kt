package app.charts

import android.animation.ValueAnimator
import app.widget.EditTextHolder

// The library case (an end icon's Float alpha) that R8 merged into TaggedAnimatorListener's lambda
// group. Library internals: nothing in the app builds it.
class TaggedAnimatorListenerLibraryPart(
    val mode: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val holder = target as EditTextHolder
        val floatValue: Float = animation.animatedValue as Float
        holder.contentView.alpha = floatValue
    }
}
