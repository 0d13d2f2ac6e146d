package com.dravilix.genius.presentation.widget.chart_view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.charts.TaggedAnimatorListener
import app.db.transaction.ScoreViewUpdateTask
import app.survey.SurveyQuestion

/**
 * One row a survey question (R.layout.score_view): its title, a bar for its answer (a score out of
 * 10) in the question's colour, and the score. ScoreViewUpdateTask builds the rows, ScoreUpdateRunnable
 * and TitleVisibilityRunnable finish them once laid out, and QuestionClickListener expands the tapped
 * row, collapses the others and tells questionSelectedListener the question id.
 */
class HorizontalScoreView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    @JvmField
    var questionSelectedListener: (String) -> Unit = {}

    @JvmField
    val scoreQuestions = ArrayList<SurveyQuestion>()

    /** The rows by question id, in row order. */
    @JvmField
    val scoreViews = LinkedHashMap<String, View>()

    /** Each row's expanded height by question id. */
    @JvmField
    val maxHeights = LinkedHashMap<Any, Int>()

    val collapsedTextSize = 14f
    val expandedTextSize = 20f
    val textSize = collapsedTextSize

    var currentSelectedQuestionId: String = ""

    init {
        orientation = VERTICAL
    }

    /** The first row starts expanded (ScoreUpdateRunnable), so its question starts selected. */
    fun setUpData(questions: List<SurveyQuestion>) {
        currentSelectedQuestionId = questions.firstOrNull()?.questionId ?: ""
        post(ScoreViewUpdateTask(this, questions, questions, 1))
    }

    /** Selects the question with this id as a tap on its row does; an id with no row changes nothing. */
    fun select(questionId: String) {
        scoreViews[questionId]?.performClick()
    }

    companion object {
        @JvmField
        val classInit = 0

        /** Animates an Int from [from] to [to] over 300 ms, handing each value to [update]. */
        fun animateValue(from: Int, to: Int, update: (Int) -> Unit) {
            ValueAnimator.ofInt(from, to).apply {
                addUpdateListener(TaggedAnimatorListener(1, update))
                duration = 300
                start()
            }
        }
    }
}
