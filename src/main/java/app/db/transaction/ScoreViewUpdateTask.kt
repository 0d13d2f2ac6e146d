/*
 * Runs deferred UI work on chart widgets, choosing the job by an integer type code and casting the
 * untyped target and two arguments to what that case expects. Type 1 rebuilds a
 * HorizontalScoreView: it stores the questions, drops old rows, inflates one row per question with
 * a bar sized to its answer, then posts a ScoreUpdateRunnable and attaches a QuestionClickListener
 * for each row. Type 2 sizes one legend item's progress bar from its percentage and records that
 * width on the LegendView.
 */
package app.db.transaction

import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.charts.LegendEntry
import app.charts.QuestionClickListener
import app.charts.ScoreUpdateRunnable
import app.intent.dpToPx
import app.survey.SurveyQuestion
import com.dravilix.genius.R
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView
import com.dravilix.genius.presentation.widget.legend_view.LegendView
import com.google.android.material.card.MaterialCardView
import kotlin.math.roundToInt

/**
 * Deferred task whose work is chosen by [type]; the meaning of the three
 * arguments depends on that type. Other types do nothing (their library cases are in
 * ScoreViewUpdateTaskLibraryPart).
 */
class ScoreViewUpdateTask(
    @JvmField val target: Any?,
    @JvmField val firstArgument: Any?,
    @JvmField val secondArgument: Any?,
    @JvmField val type: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            1 -> {
                // These casts throw ClassCastException if the arguments do not match what the type
                // code expects.
                val horizontalScoreView = target as HorizontalScoreView
                // The first list becomes scoreQuestions while rows are built from the second, so
                // the stored questions and the drawn rows can differ.
                val charListTable = firstArgument as List<SurveyQuestion>
                val allQuestions = secondArgument as List<SurveyQuestion>
                horizontalScoreView.apply {
                    // Keep the survey questions
                    scoreQuestions.clear()
                    scoreQuestions.addAll(charListTable)

                    // Clear all views
                    scoreViews.clear()
                    // Removing the old children first means running the task again replaces the
                    // rows instead of stacking new ones under them.
                    removeAllViews()
                    // Available bar width is the screen width in pixels minus 120 dp converted to
                    // pixels.
                    val parentWidth: Int =
                        Resources.getSystem().displayMetrics.widthPixels - dpToPx(context, 32f + 88f)
                    // When that width is zero or negative, no rows are built and the view is left
                    // empty.
                    if (parentWidth > 0)
                        allQuestions.forEachIndexed { index, question ->
                            val scoreView = View.inflate(context, R.layout.score_view, null)
                            addView(scoreView)
                            // Rows are keyed by questionId, so a duplicate id replaces the map
                            // entry while both rows stay in the view.
                            scoreViews[question.questionId] = scoreView

                            // Tint the progress bar
                            val progressContainerView: MaterialCardView =
                                scoreView.findViewById(R.id.progressContainerView)
                            val progressView: MaterialCardView = scoreView.findViewById(R.id.progressView)
                            progressContainerView.strokeColor = question.color
                            progressView.setCardBackgroundColor(question.color)
                            val scoreTextView: TextView = scoreView.findViewById(R.id.scoreTextView);
                            val titleTextView: TextView = scoreView.findViewById(R.id.titleTextView)

                            // Resize the progress
                            val layoutParams =
                                progressView.layoutParams
                            // The answer is scaled against 10: with parentWidth 600 px, an answer
                            // of 7.5 gives 450 px and an answer of 10 fills the full width.
                            layoutParams.width = ((question.questionAnswer * parentWidth) / 10f).roundToInt()
                            progressView.layoutParams = layoutParams

                            // Finish the setup once the view has been laid out
                            scoreView.post(
                                ScoreUpdateRunnable(
                                    scoreView,
                                    this,
                                    question,
                                    index,
                                    scoreTextView,
                                    titleTextView
                                )
                            )
                            titleTextView.text = question.question
                            scoreTextView.text =
                                String.format("%.1f", question.questionAnswer)
                            scoreTextView.setTextSize(textSize)

                            // Bind listeners
                            scoreView.setOnClickListener(
                                QuestionClickListener(
                                    this,
                                    index,
                                    question
                                )
                            )
                        }
                }
            }
            2 -> {
                val legendItemView = target as View
                val legendView = firstArgument as LegendView
                val data = secondArgument as LegendEntry

                // Width of the item's score bar as a share of the available space
                val width = (legendItemView.width - dpToPx(legendView.context, 90f)) / 100f * data.percentage
                // toInt truncates toward zero, so 115.9 becomes 115.
                val itemWidth = width.toInt()
                // The width is recorded even when no progress bar is shown.
                legendView.itemWidths.add(Pair(legendItemView, itemWidth))
                if (data.showsProgress) {
                    val scoreProgressView: FrameLayout = legendItemView.findViewById(R.id.scoreProgressView)
                    // This cast requires the bar's parent to be a ConstraintLayout.
                    val layoutParams = scoreProgressView.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width = itemWidth
                    scoreProgressView.layoutParams = layoutParams
                }
            }
        }
    }
}
