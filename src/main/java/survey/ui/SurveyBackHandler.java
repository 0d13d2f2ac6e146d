/*
 * Back action for the take-survey screen. It forwards a back press to the hosting activity, and
 * requireActivity throws IllegalStateException if the fragment is no longer attached.
 */
package survey.ui;

import com.dravilix.genius.presentation.screen.groups.survey.TakeSurveyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SurveyBackHandler extends Lambda implements Function0 {
    public final TakeSurveyFragment fragment;
    @Override
    public final Object invoke() {
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
    public SurveyBackHandler(TakeSurveyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
