/*
 * Provides a Runnable with two behaviours, chosen by which constructor built it and stored in
 * mode. Its fields are shared, and their meaning depends on that choice. In mode 0, run makes the
 * row and its title transparent and posts a TitleVisibilityRunnable to the title, passing on the
 * question entry and titlesVisibilityHolder. In mode 1, run records the row's measured height in
 * scoreView.maxHeights, which QuestionClickListener later uses as the expand target. It then puts
 * the row in the expanded or collapsed state that QuestionClickListener reads from the title's
 * visibility.
 */
package app.charts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.intent.dpToPx
import logging.Logger
import app.survey.SurveyQuestion
import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView

class ScoreUpdateRunnable : Runnable {
    /**
     * Each constructor sets mode to 0 or 1, and run treats any value other than 0 as mode 1.
     */
    val mode: Int
    val view: View
    val textView: TextView
    val scoreView: HorizontalScoreView
    /**
     * payload holds a Map.Entry in mode 0 and a SurveyQuestion in mode 1. holder holds a
     * LinkedHashMap in mode 0 and the title TextView in mode 1. The casts in run rely on these
     * pairings.
     */
    val payload: Any
    val holder: Any
    /**
     * In mode 0, flag is forwarded to TitleVisibilityRunnable. In mode 1, a flag of 0 selects the
     * expanded layout.
     */
    val flag: Int

    // Hides the score row and schedules the reveal of its title
    constructor(
        flag: Int,
        view: View,
        textView: TextView,
        scoreView: HorizontalScoreView,
        question: Map.Entry<String, *>,
        titlesVisibilityHolder: LinkedHashMap<*, *>
    ) {
        this.mode = 0
        this.view = view
        this.textView = textView
        this.scoreView = scoreView
        this.payload = question
        this.holder = titlesVisibilityHolder
        this.flag = flag
    }

    // Stores the row height and shows the title only for the first row
    constructor(
        view: View,
        scoreView: HorizontalScoreView,
        answerResult: SurveyQuestion,
        flag: Int,
        textView: TextView,
        titleView: TextView
    ) {
        this.mode = 1
        this.view = view
        this.scoreView = scoreView
        this.payload = answerResult
        this.flag = flag
        this.textView = textView
        this.holder = titleView
    }

    public override fun run() {
        when (mode) {
            0 -> {
                val question = payload as Map.Entry<String, *>
                val titlesVisibilityHolder: LinkedHashMap<*, *> = holder as LinkedHashMap<*, *>

                val answer: Int = flag

                // The row and its title start fully transparent. The title is VISIBLE at alpha 0,
                // so it still takes layout space until TitleVisibilityRunnable runs on the title's
                // message queue.
                view.alpha = 0f
                textView.visibility = View.VISIBLE
                textView.alpha = 0f
                Logger.log("Before " + scoreView.maxHeights[question.key])
                // Posting defers TitleVisibilityRunnable until the title's message queue reaches
                // it, after this run returns.
                textView.post(TitleVisibilityRunnable(answer, this.view, this.textView, this.scoreView, question, titlesVisibilityHolder))
            }

            else -> {
                val questionView: SurveyQuestion = payload as SurveyQuestion
                val questionBuilder: TextView = holder as TextView
                // A row that has not been measured yet (height 0) leaves any earlier entry
                // unchanged. A row with no entry is not height-animated when it expands.
                if (view.height > 0) {
                    scoreView.maxHeights.put(questionView.questionId, view.height)
                }
                if (flag == 0) {
                    // WRAP_CONTENT, a 3 dp margin, the expanded text size and a visible title
                    // match the expanded state, so a later tap on this row treats it as already
                    // expanded.
                    val containerParams = view.layoutParams
                    containerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    view.setLayoutParams(containerParams)


                    val titleLP: ViewGroup.LayoutParams = textView.layoutParams
                    val titleMLP = titleLP as ViewGroup.MarginLayoutParams
                    val dp3 = scoreView.context.dpToPx(3f)
                    titleMLP.setMargins(titleMLP.leftMargin, titleMLP.topMargin, titleMLP.rightMargin, dp3)
                    textView.setLayoutParams(titleLP)

                    textView.textSize =
                        scoreView.expandedTextSize
                    questionBuilder.visibility =
                        View.VISIBLE

                    // The listener receives an empty string here, not the questionId.
                    scoreView.questionSelectedListener.invoke("")
                } else {
                    // A GONE title makes QuestionClickListener treat this row as collapsed.
                    questionBuilder.visibility = View.GONE
                }
                // The row becomes visible in both branches, after its layout has been set.
                view.visibility = View.VISIBLE
            }
        }
    }
}
