package app.chart.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.history.ResultHistory;
import app.intent.StringExtraDelegate;
import app.intent.ViewUtilsKt;
import app.survey.SurveyQuestion;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailActivity;

import java.util.List;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.reflect.KProperty;

/**
 * Handles click events on items in a list of questions.
 *
 * When a question is clicked:
 * - Shows the selected question's text in the [AutoCompleteTextView] and updates its drawables.
 * - Marks the popup as hidden.
 * - Stores the selected question's ID in the activity's intent.
 * - Refreshes the display with the result history.
 *
 * @property questions The list of questions.
 * @property activity A reference to the parent [ChartDetailActivity].
 * @property popupShowing Tracks whether the popup is showing.
 * @property resultHistory The history of results to display.
 */
public final class QuestionItemClickListener implements AdapterView.OnItemClickListener {
    public final List questions;
    public final ChartDetailActivity activity;
    public final BooleanRef popupShowing;
    public final ResultHistory resultHistory;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        KProperty<Object>[] properties = ChartDetailActivity.propertyDelegates;
        List questions = this.questions;
        xh.i_2.f("$questions", questions);

        ChartDetailActivity activity = this.activity;
        xh.i_2.f("this$0", activity);

        BooleanRef popupShowing = this.popupShowing;
        xh.i_2.f("$isPopupShowing", popupShowing);

        ResultHistory resultHistory = this.resultHistory;
        xh.i_2.f("$resultHistory", resultHistory);

        // position indexes questions directly, so the list must match the adapter's order, and an
        // out-of-range position throws.
        SurveyQuestion question = (SurveyQuestion) questions.get(position);

        ((AutoCompleteTextView) activity.findViewById(R.id.autoCompleteTextView)).setText(question.question);
        // The view is looked up again so the drawables are tinted for the question just selected.
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) activity.findViewById(R.id.autoCompleteTextView);
        xh.i_2.e("autoCompleteTextView", autoCompleteTextView);
        ChartDetailActivity.tintDrawables(question, autoCompleteTextView);

        // Cleared so the next toggle treats the popup as closed.
        popupShowing.element = false;

        // Index 1 of propertyDelegates supplies the extra name whenever selectedId has a blank
        // key.
        KProperty property = ChartDetailActivity.propertyDelegates[1];
        StringExtraDelegate selectedId = activity.selectedQuestionIdExtra;
        selectedId.getClass();
        xh.i_2.f("property", property);
        String questionId = question.questionId;
        xh.i_2.f("value", questionId);
        // The ID is written into the activity's own intent, where the call below reads it back.
        Intent intent = activity.getIntent();
        String key = selectedId.getKey();
        // Falls back to the property name when no explicit extra key is set
        intent.putExtra(ViewUtilsKt.isBlank(key) ? property.getName() : key, questionId);

        // This runs after putExtra, so getSelectedQuestionId2 already returns the new selection.
        activity.showQuestionData(resultHistory, activity.getSelectedQuestionId2());
    }

    public QuestionItemClickListener(List questions, ChartDetailActivity activity, BooleanRef popupShowing, ResultHistory resultHistory) {
        this.questions = questions;
        this.activity = activity;
        this.popupShowing = popupShowing;
        this.resultHistory = resultHistory;
    }
}
