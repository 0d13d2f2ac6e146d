/*
 * Builds the question dropdown on the chart detail screen once a loaded group arrives. An intent
 * flag decides between the personal and the group result history. The newest result's survey
 * questions fill a QuestionArrayAdapter. The field and its popup are then styled, and the
 * activity's current question is preselected. One Ref.BooleanRef is shared by the end-icon click,
 * field touch, outside-touch and item-click listeners. Last, the chart for that question is drawn
 * and the view-all checkbox is bound to the same history.
 */
package app.chart.detail

import android.os.Parcelable
import android.widget.AutoCompleteTextView
import app.intent.dpToPx
import app.intent.isBlank
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailActivity
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import timber.log.Timber

/**
 * Each invocation builds a new adapter and replaces every listener on the dropdown views, so
 * repeated states rebuild the whole setup.
 */
class DropdownSetupObserver(
    private val activity: ChartDetailActivity
) : (GroupViewModel.GroupState) -> Unit {
    override fun invoke(state: GroupViewModel.GroupState) {
        // Any state other than Loaded, or a Loaded state with a null group, leaves the screen as
        // it is.
        if (state !is GroupViewModel.GroupState.Loaded) return
        val group = state.group ?: return

        // Read the "personal" flag from the launching intent, falling back to the property name as key
        val property = ChartDetailActivity::isPersonal
        val extra = activity.isPersonalExtra
        val intent = activity.intent
        var key = extra.resultKey
        if (key.isBlank()) {
            key = property.name
        }
        Timber.d("T::class ${Boolean::class}")
        // Because type is fixed to Boolean::class, only the Boolean branch runs here, and a
        // missing extra reads as false.
        val type: KClass<*> = Boolean::class
        val value: Any? = when (type) {
            String::class -> intent.getStringExtra(key)
            Int::class -> intent.getIntExtra(key, 0)
            Boolean::class -> intent.getBooleanExtra(key, false)
            Serializable::class -> intent.getSerializableExtra(key)
            Parcelable::class -> intent.getParcelableExtra<Parcelable>(key)
            else -> throw IllegalStateException("Property ${property.name} could not be read")
        }
        // getBooleanExtra returns a non-null Boolean, so this cast succeeds for the branch taken
        // above.
        val personal = value as Boolean
        // True selects myResultHistory and false selects groupResultHistory; if the chosen history
        // is null, setup stops before any view is touched.
        val resultHistory = if (personal) group.myResultHistory else group.groupResultHistory

        if (resultHistory == null) return
        // Reversing and taking first yields the last element of results; an empty results list
        // throws NoSuchElementException here.
        val surveyQuestions = resultHistory.results.reversed().first().surveyQuestions
        // Custom adapter for dropdown items
        val toggled = Ref.BooleanRef()
        val adapter = QuestionArrayAdapter(activity, surveyQuestions)
        // 13 dp in pixels, reused for all four box corners and passed to each popup listener.
        val radiusPx = dpToPx(activity, 13f).toFloat()

        // Corner radius in pixels
        val textInputLayout = activity.findViewById<com.google.android.material.textfield.TextInputLayout>(
            R.id.textInputLayout)
        textInputLayout.setBoxCornerRadii(radiusPx, radiusPx, radiusPx, radiusPx)


        // Set the adapter for the AutoCompleteTextView
        activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).setAdapter(adapter)

        // Notify the adapter that data has changed (in case it changes)
        // Notify that dataset has changed
        adapter.notifyDataSetChanged()
        activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).setDropDownBackgroundResource(R.drawable.bg_dropdown_border)

        // first throws NoSuchElementException when no question matches selectedQuestionId2, so
        // that id must be among the newest result's questions.
        val selectedSurveyQuestion = surveyQuestions.first {
            it.questionId == activity.selectedQuestionId2
        }
        // Set the selected value (if needed)
        // Optionally, set the selected value in the AutoCompleteTextView
        activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).setText(selectedSurveyQuestion.question)
        ChartDetailActivity.tintDrawables(
            selectedSurveyQuestion,
            activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
        )

        activity.findViewById<com.google.android.material.textfield.TextInputLayout>(
            R.id.textInputLayout).setEndIconOnClickListener(
          PopupToggleClickListener(toggled, activity, radiusPx)
        )

        activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).setOnTouchListener(
           PopupToggleTouchListener(toggled, activity, radiusPx)
        )

        activity.findViewById<com.google.android.material.textfield.TextInputLayout>(
            R.id.textInputLayout).setOnTouchListener(
            PopupOutsideTouchListener(toggled, activity, radiusPx)
        )

        // Unlike the other popup listeners, the dismiss listener gets only the activity and
        // radius, not the shared flag.
        activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).setOnDismissListener(
            PopupDismissListener(activity, radiusPx)
        )

        // Gets the same question list and history that the dropdown was built from, plus the
        // shared flag.
        activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).setOnItemClickListener(
            QuestionItemClickListener(surveyQuestions, activity, toggled, resultHistory)
        )
        // Adjust vertical offset of the dropdown
        activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).dropDownVerticalOffset = -dpToPx(
            activity,
            2f
        )
        // The popup is capped at 225 dp, and the following lines turn off scrollbars on both the
        // field and its layout.
        activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).dropDownHeight = dpToPx(activity,225f)
        activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).isVerticalScrollBarEnabled = false
        activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).isHorizontalScrollBarEnabled = false
        activity.findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView).scrollBarSize = 0
        activity.findViewById<com.google.android.material.textfield.TextInputLayout>(
            R.id.textInputLayout).isVerticalScrollBarEnabled = false
        activity.findViewById<com.google.android.material.textfield.TextInputLayout>(
            R.id.textInputLayout).isHorizontalScrollBarEnabled = false
        activity.findViewById<com.google.android.material.textfield.TextInputLayout>(
            R.id.textInputLayout).scrollBarSize = 0

        // Runs after the dropdown is configured, drawing data for the preselected question from
        // the chosen history.
        activity.showQuestionData(resultHistory, activity.selectedQuestionId2)

        // The listener is bound to the history picked above, so its data follows the personal flag
        // read from the intent.
        activity.findViewById<MaterialCheckBox>(R.id.viewAllCheckBox).setOnCheckedChangeListener(
            ResultHistoryToggleListener(activity, resultHistory)
        )

    }
}
