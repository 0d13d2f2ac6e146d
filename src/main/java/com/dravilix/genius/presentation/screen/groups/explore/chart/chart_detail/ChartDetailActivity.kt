/*
 * Shows a group's question results over time as a line chart. Its intent extras supply a group id,
 * a selected question id and a personal-results flag. onCreate sets the layout and picks the title
 * from the results flag. It also wires close and back handling, marks the view model as loading
 * and starts two group fetches, while a listener coroutine runs whenever the activity is started.
 * showQuestionData draws a result history and hides every series but the selected one unless the
 * view-all box is checked. Leaving by back returns the selected question id as the activity
 * result.
 */
package com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.chart.detail.ActivitySetupAction
import app.chart.detail.ChartDetailListenersCoroutine
import app.chart.detail.FetchGroupCoroutine
import app.chart.detail.FetchGroupDelayedCoroutine
import app.chart.detail.GroupViewModel
import app.history.ResultHistory
import app.intent.ResultKeys
import app.intent.StringExtraDelegate
import app.intent.isBlank
import app.intent.setDebouncedClickListener
import logging.Logger
import app.stats.ChartBuilder
import app.survey.SurveyQuestion
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import app.group.model.ChartData
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity
import com.dravilix.genius.utils.SimpleOrientationListener
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChartDetailActivity : BaseActivity() {

    val viewModel: GroupViewModel by viewModel()
    private val groupIdExtra = StringExtraDelegate("group_id")
    /**
     * The delegates below read intent extras under these keys; "selected_question_id" is also the
     * key used for the result intent in finishWithSelectedQuestion.
     */
    @JvmField
    val selectedQuestionIdExtra = StringExtraDelegate("selected_question_id")
    private val groupId: String by groupIdExtra
    val selectedQuestionId2: String by selectedQuestionIdExtra
    val isPersonalExtra = ResultKeys()
    /**
     * Read from the current intent on each access; false when the extra is missing.
     */
    val isPersonal: Boolean get() = intent.getBooleanExtra(isPersonalExtra.resultKey, false)
    /**
     * Lazy, so the chart view is looked up on first use, after setContentView has run in onCreate.
     */
    private val chartHelper by lazy {
        ChartBuilder(
            this,
            findViewById<LineChart>(R.id.chartView),
            true
        )
    }
    private val orientationListener by lazy {
        SimpleOrientationListener(
            activity = this,
            lifecycleOwner = this,
            orientationBody = ChartDetailStateListener(
                Ref.BooleanRef(),
                this
            ) as (Int) -> Unit
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chart_detail)
        orientationListener.enable()

        // Back presses that reach the dispatcher return the selected question id with RESULT_OK
        // instead of finishing with no result.
        onBackPressedDispatcher.addCallback(object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finishWithSelectedQuestion(activity = this@ChartDetailActivity)
        })

        // Handle title
        val titleTextView = findViewById<TextView>(R.id.titleTextView)
        // Falls back to the "isMyResults" key when ResultKeys supplies a blank key. For example, a
        // blank key with the extra isMyResults=true selects the "my genius" title.
        var myGenuisResultKey = isPersonalExtra.resultKey
        if (myGenuisResultKey.isBlank()) myGenuisResultKey = "isMyResults"
        Logger.log("T::class " + Boolean::class)
        val isMyResults = intent.getBooleanExtra(myGenuisResultKey, false)
        titleTextView.setText(
            if (isMyResults) R.string.my_genius_universals_over_time
            else R.string.group_genius_universals_over_time
        )

        // Close button
        val closeButton = findViewById<ImageView>(R.id.closeButton)
        closeButton.setDebouncedClickListener { ActivitySetupAction(this).e() }

        // launchWhenStarted suspends this coroutine while the activity is below STARTED and
        // cancels it on destroy.
        lifecycleScope.launchWhenStarted { ChartDetailListenersCoroutine(activity = this@ChartDetailActivity)() }

        // Load the group's data
        val id = groupId
        // Loading is set synchronously before either fetch is launched, so observers see it before
        // any fetched result.
        viewModel.groupState.value = GroupViewModel.GroupState.Loading.INSTANCE
        // Both fetches receive the same id, read once from the extra above.
        viewModel.launch { FetchGroupCoroutine(viewModel, id)() }
        viewModel.launch { FetchGroupDelayedCoroutine(viewModel, id)() }
        orientationListener.enable()
    }

    fun showQuestionData(history: ResultHistory, selectedQuestionId: String) {
        chartHelper.styleChart()
        @Suppress("UNCHECKED_CAST") val series = ChartBuilder.buildSeries(history, selectedQuestionId) as List<ChartData>
        val viewAllCheckBox = findViewById<MaterialCheckBox>(R.id.viewAllCheckBox)
        // Read at call time, so toggling the checkbox takes effect only on the next
        // showQuestionData call.
        val viewAllMode = viewAllCheckBox.isChecked

        // Unless all are shown, only the selected question's series stays visible
        if (!viewAllMode) for (ser in series) ser.isVisible = (ser.questionId == selectedQuestionId)
        chartHelper.updateData(selectedQuestionId, series)
    }

    /**
     * Toggles the dropdown and its corner radii; returns the new expanded state.
     */
    fun setDropdownExpanded(radius: Float, isExpanded: Boolean): Boolean {
        val textInputLayout = findViewById<TextInputLayout>(R.id.textInputLayout)
        // The expanded case collapses the list: all four corners are rounded and the dropdown is
        // dismissed. For example, isExpanded=true returns false.
        if (isExpanded) {
            textInputLayout.setBoxCornerRadii(radius, radius, radius, radius)
            findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).dismissDropDown()
        }
        else {
            // Only the top corners stay rounded, so the box visually joins the open list below it.
            textInputLayout.setBoxCornerRadii(radius, radius, 0f, 0f)
            findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).showDropDown()
        }
        return !isExpanded
    }

    companion object {

        @JvmField
        val propertyDelegates: Array<KProperty<Any?>> = arrayOf(ChartDetailActivity::groupId, ChartDetailActivity::selectedQuestionId2, ChartDetailActivity::isPersonal)

        @JvmStatic
        fun finishWithSelectedQuestion(activity: ChartDetailActivity) {
            // Uses the same key the extra was read from, so the caller reads the result back under
            // one key.
            val resultIntent = Intent().apply { putExtra("selected_question_id", activity.selectedQuestionId2) }
            activity.setResult(Activity.RESULT_OK, resultIntent)
            // finish() is final in BaseActivity, so this also plays the fade-out transition.
            activity.finish()
        }


        /**
         * Tints the compound drawables of a TextView with the question's color.
         */
        @JvmStatic
        fun tintDrawables(question: SurveyQuestion, textView: TextView) {
            val drawables = textView.compoundDrawables
            // compoundDrawables holds start, top, end and bottom slots; empty slots are null and
            // are skipped.
            for (drawable in drawables.filterNotNull()) {
                // mutate() keeps the tint from spreading to other views that share the same
                // drawable resource state.
                val mutateDrawable = drawable.mutate()
                mutateDrawable.colorFilter = PorterDuffColorFilter(question.color, PorterDuff.Mode.SRC_IN)
            }
        }
    }
}
