/*
 * A function object tied to a SurveyPassFragment. When invoked, it performs a click on that
 * fragment's explore button, so whatever click listener the button has runs just as if the user
 * had tapped it.
 */
package survey.ui;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.survey.SurveyPassFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExploreButtonClickHandler extends Lambda implements Function0  {
    public final SurveyPassFragment fragment;

    @Override
    public final Object invoke() {
        ((MaterialButton) fragment.findCachedView(R.id.exploreButton)).performClick();
        return Unit.INSTANCE;
    }
    public ExploreButtonClickHandler(SurveyPassFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
