package app.charts

import android.animation.ValueAnimator
import app.widget.ActionHandler

// The library case (a bar's content Float alpha) that R8 merged into TextAlphaAnimatorListener's
// lambda group. Library internals: nothing in the app builds it.
class TextAlphaAnimatorListenerLibraryPart(
    val mode: Int,
    val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val holder = target as ActionHandler
        val floatValue: Float = animation.animatedValue as Float
        holder.contentView.alpha = floatValue
    }
}
