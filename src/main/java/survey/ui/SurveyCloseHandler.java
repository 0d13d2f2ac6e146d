/*
 * Close action for the take-survey screen. It behaves like a back press on the host activity, and
 * throws IllegalStateException through requireActivity when the fragment is detached.
 */
package survey.ui;

import com.dravilix.genius.presentation.screen.groups.survey.TakeSurveyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SurveyCloseHandler extends Lambda implements Function0 {
    public final TakeSurveyFragment fragment;

    @Override
    public final Object invoke() {
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }

    public SurveyCloseHandler(TakeSurveyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
