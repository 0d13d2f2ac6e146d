package com.dravilix.genius.presentation.widget.chart_view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.survey.SurveyQuestion
import com.dravilix.genius.R

/**
 * One row a survey question: its title, a bar for its answer (a score out of 10) in the question's
 * colour, and the score. Tapping a row selects its question, shown in bold, and tells
 * questionSelectedListener the question id.
 */
class HorizontalScoreView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    @JvmField
    var questionSelectedListener: ((String) -> Unit)? = null

    private val rows = LinkedHashMap<String, View>()

    var currentSelectedQuestionId: String = ""
        private set

    init {
        orientation = VERTICAL
    }

    fun setUpData(questions: List<SurveyQuestion>) {
        removeAllViews()
        rows.clear()
        questions.forEach { question ->
            val row = LinearLayout(context).apply {
                orientation = VERTICAL
                setPadding(0, 8, 0, 8)
                setOnClickListener { select(question.questionId) }
            }
            row.addView(TextView(context).apply {
                text = question.question
                setTextColor(ContextCompat.getColor(context, R.color.textPrimary))
            })
            row.addView(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                max = 100
                progress = (question.questionAnswer * 10).toInt()
                progressDrawable?.mutate()?.setTint(question.color)
            })
            row.addView(TextView(context).apply {
                tag = SCORE_TAG
                text = String.format("%.1f", question.questionAnswer)
                setTextColor(question.color)
            })
            addView(row)
            rows[question.questionId] = row
        }
        currentSelectedQuestionId = ""
    }

    /** Selects the question with this id; an id with no row changes nothing. */
    fun select(questionId: String) {
        if (questionId !in rows) return
        currentSelectedQuestionId = questionId
        rows.forEach { (id, row) ->
            row.findViewWithTag<TextView>(SCORE_TAG)?.typeface = if (id == questionId) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        questionSelectedListener?.invoke(questionId)
    }

    companion object {
        private const val SCORE_TAG = "score"
    }
}
