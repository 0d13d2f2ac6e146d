/*
 * Submit action for the take-survey screen. It reads the fragment's SurveyViewModel, its group id
 * and the answer map from the SurveyView. It then launches a background request tagged
 * SUBMIT_SURVEY whose body runs a SubmitSurveyAction built from those three values.
 */
package survey.ui;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.survey.TakeSurveyFragment;
import com.dravilix.genius.presentation.widget.survey_view.SurveyView;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import app.request.RequestType;

public final class SubmitSurveyHandler extends Lambda implements Function0 {
    public final TakeSurveyFragment fragment;

    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = TakeSurveyFragment.properties;
        TakeSurveyFragment surveyFragment = this.fragment;
        SurveyViewModel viewModel = (SurveyViewModel) surveyFragment.viewModel.getValue();
        String groupId = surveyFragment.getGroupId();
        Map<String, Integer> values = ((SurveyView) surveyFragment.findCachedView(R.id.surveyView)).getValues();
        viewModel.getClass();
        Intrinsics.f("answers", values);
        // The coroutine body ignores its scope argument and passes only the continuation on to
        // SubmitSurveyAction.invoke.
        viewModel.launchWithBgContext(RequestType.SUBMIT_SURVEY, (scope, completion) -> new SubmitSurveyAction(viewModel, values, groupId).invoke((kotlin.coroutines.Continuation) completion));
        return Unit.INSTANCE;
    }

    public SubmitSurveyHandler(TakeSurveyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
