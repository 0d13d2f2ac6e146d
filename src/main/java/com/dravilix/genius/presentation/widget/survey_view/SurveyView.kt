/*
 * Builds one title, slider and value label per survey question and keeps the answers in a map by
 * question id. setUpData must run first. Each slider move updates the map and its label, then
 * reports a copy of all answers.
 */
package com.dravilix.genius.presentation.widget.survey_view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.survey.SurveyQuestion
import com.dravilix.genius.R

/**
 * The pulse survey's questions, each answered on a 0 to 10 scale (0 means not answered yet).
 * Every change reports all answers, keyed by question id, to submitButtonEnabler.
 */
class SurveyView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    @JvmField
    var submitButtonEnabler: ((Map<String, Int>) -> Unit)? = null

    /**
     * Insertion order follows the questions, so reported maps list the answers in question order.
     */
    private val answers = LinkedHashMap<String, Int>()

    /**
     * A fresh copy on each read, so receivers cannot change the stored answers.
     */
    val values: Map<String, Int>
        get() = LinkedHashMap(answers)

    init {
        orientation = VERTICAL
    }

    /**
     * Rebuilds from scratch and drops earlier answers. Two questions with the same id share one
     * entry, and either slider overwrites it.
     */
    fun setUpData(questions: List<SurveyQuestion>) {
        removeAllViews()
        answers.clear()
        questions.forEach { question ->
            answers[question.questionId] = 0
            val title = TextView(context).apply {
                text = question.question
                setTextColor(ContextCompat.getColor(context, R.color.textPrimary))
                setPadding(0, 24, 0, 8)
            }
            val value = TextView(context).apply { text = "0" }
            val seekBar = SeekBar(context).apply {
                max = MAX_ANSWER
                setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    // Also runs for changes made in code, since fromUser is not checked.
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        answers[question.questionId] = progress
                        value.text = progress.toString()
                        submitButtonEnabler?.invoke(values)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                })
            }
            addView(title)
            addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            addView(value)
        }
        // One report right after building, with every answer 0, for example {q1=0, q2=0} for two
        // questions.
        submitButtonEnabler?.invoke(values)
    }

    companion object {
        const val MAX_ANSWER = 10
    }
}
