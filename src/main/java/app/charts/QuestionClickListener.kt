/*
 * Handles a tap on one row of a HorizontalScoreView by walking every row and moving each one to
 * the expanded or the collapsed state. A row counts as expanded exactly when its title TextView is
 * VISIBLE. Expanding a row calls questionSelectedListener, records currentSelectedQuestionId, and
 * animates the text size, title alpha, row height and bottom margin. The expanded height comes
 * from scoreView.maxHeights, which ScoreUpdateRunnable fills. Collapsing a row animates the same
 * properties back to fixed dp values and hides the title once its fade ends.
 */
package app.charts

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.intent.dpToPx
import logging.Logger
import app.survey.SurveyQuestion
import app.util.HideViewRunnable
import com.dravilix.genius.R
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView

/**
 * index is matched against the iteration order of scoreViews.values, so it must follow that order.
 */
class QuestionClickListener(
    val scoreView: HorizontalScoreView,
    val index: Int,
    val question: SurveyQuestion
) : View.OnClickListener {

    public override fun onClick(v: View?) {
        // k is the position of the current row and is compared with index. If index matches no
        // position, no row expands, but expanded rows still collapse.
        var k = 0

        // Expands the tapped row and collapses every other expanded row
        for (rowView in scoreView.scoreViews.values) {
            // The cast requires every value in scoreViews to be a View.
            val rowLayout = rowView as View
            val titleTextView = rowLayout.findViewById<TextView>(R.id.titleTextView)
            val targetTextView = rowLayout.findViewById<TextView>(R.id.scoreTextView)

            // These two sizes are the endpoints of the text-size animation in both directions.
            val largeSize = scoreView.expandedTextSize
            val smallSize = scoreView.collapsedTextSize
            if (k == index) {
                // Tapping a row that is already expanded does nothing: the listener is not called
                // and nothing animates.
                if (titleTextView.getVisibility() != View.VISIBLE) {
                    scoreView.questionSelectedListener.invoke(question.questionId)
                    scoreView.currentSelectedQuestionId = question.questionId

                    // For 300 ms, TaggedAnimatorListener mode 0 sets the score text size from each
                    // Float frame.
                    val scales = ValueAnimator.ofFloat(smallSize, largeSize).apply {
                        this.addUpdateListener(
                            TaggedAnimatorListener(
                                0,
                                targetTextView
                            )
                        )
                        this.duration = 300
                        this.start()
                    }

                    // The title becomes VISIBLE at alpha 0 and fades in after a 100 ms delay over
                    // 150 ms. It finishes at 250 ms, before the 300 ms text growth ends.
                    titleTextView.visibility = View.VISIBLE
                    titleTextView.alpha = 0f
                    titleTextView.animate()
                        .alpha(1f)
                        .setStartDelay(100)
                        .setDuration(150)
                        .start()

                    // The height is read before the switch to WRAP_CONTENT, so the height
                    // animation starts from the row's current on-screen height.
                    val originalHeight = rowLayout.getHeight()
                    rowLayout.layoutParams
                        .apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
                        .also { rowLayout.layoutParams = it }
                    Logger.log("maxHeights[question.questionId] " + scoreView.maxHeights[question.questionId])
                    // The target is looked up by questionId. A row with no stored height keeps
                    // WRAP_CONTENT and is not animated.
                    val targetMaxHeight = scoreView.maxHeights[question.questionId]
                    if (targetMaxHeight != null) HorizontalScoreView.animateValue(
                        originalHeight,
                        targetMaxHeight
                    ) { value: Int ->
                        val layoutParams = rowLayout.layoutParams
                        layoutParams.height = value
                        rowLayout.layoutParams = layoutParams
                    }

                    // If the params are not MarginLayoutParams, the start margin falls back to 0.
                    val textViewLayoutParams = targetTextView.layoutParams as? ViewGroup.MarginLayoutParams
                    val currentBottomMargin = textViewLayoutParams?.bottomMargin ?: 0
                    // The expanded bottom margin is 3 dp, passed through dpToPx. Collapsing uses 7
                    // dp instead.
                    val targetBottomMargin = scoreView.context.dpToPx(3f)
                    HorizontalScoreView.animateValue(
                        currentBottomMargin,
                        targetBottomMargin
                    ) { marginValue: Int ->
                        val layoutParamsExpand = targetTextView.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParamsExpand.bottomMargin = marginValue
                        targetTextView.layoutParams = layoutParamsExpand
                    }
                }
            } else {
                // Only rows whose title is visible collapse. Rows that are already collapsed are
                // left alone.
                if (titleTextView.getVisibility() == View.VISIBLE) {
                    val originalHeight1 = rowLayout.getHeight()
                    // The collapsed height is always 25 dp, whatever is stored in maxHeights.
                    val targetMaxHeight = scoreView.context.dpToPx(25f)
                    HorizontalScoreView.animateValue(
                        originalHeight1,
                        targetMaxHeight
                    ) { value: Int ->
                        val layoutParams = rowLayout.layoutParams
                        layoutParams.height = value
                        rowLayout.layoutParams = layoutParams
                    }

                    val textViewLayoutParams1 = targetTextView.layoutParams as? ViewGroup.MarginLayoutParams
                    val currentBottomMargin1 = textViewLayoutParams1?.bottomMargin ?: 0
                    val targetBottomMargin1 = scoreView.context.dpToPx(7f)
                    HorizontalScoreView.animateValue(
                        currentBottomMargin1,
                        targetBottomMargin1
                    ) { marginValue: Int ->
                        val layoutParamsCollapse = targetTextView.layoutParams as ViewGroup.MarginLayoutParams
                        layoutParamsCollapse.bottomMargin = marginValue
                        targetTextView.layoutParams = layoutParamsCollapse
                    }

                    // The shrink runs only when the current size differs from smallSize. It starts
                    // from largeSize, not from the current size.
                    if (targetTextView.getTextSize() != smallSize) {
                        val scale = ValueAnimator.ofFloat(largeSize, smallSize)
                        scale.addUpdateListener(TextAlphaAnimatorListener(0, targetTextView))
                        scale.duration = 300L
                        scale.start()
                    }
                    // The fade-out uses the same 100 ms delay and 150 ms duration as the fade-in.
                    // HideViewRunnable is passed the title as the end action.
                    titleTextView.animate()
                        .alpha(0f)
                        .setStartDelay(100)
                        .setDuration(150)
                        .withEndAction(HideViewRunnable(9, titleTextView))
                        .start()
                }
            }
            // k advances for every row, including rows that are skipped, so it always matches the
            // row's place in the iteration order.
            k++
        }
    }
}
