/*
 * Updates the take-survey submit button from the current answer map. The button is enabled and
 * fully opaque only when no value is zero or below. Otherwise it is disabled and drawn at a
 * quarter opacity, so its look always matches its enabled flag.
 */
package survey.ui;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.survey.TakeSurveyFragment;
import com.google.android.material.button.MaterialButton;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubmitButtonEnabler extends Lambda implements Function1 {
    public final TakeSurveyFragment fragment;

    @Override
    public final Object invoke(Object value) {
        Map map = (Map) value;
        Intrinsics.f("map", map);

        Collection<Integer> collection = map.values();
        boolean bool = collection instanceof Collection;

        // Enabled only while every answer value is positive
        boolean enabled = true;
        // An empty map skips the loop and leaves the button enabled. For example, answers {a=3,
        // b=0} stop at 0 and disable it, while {a=3, b=5} keep it enabled.
        if (!bool || !collection.isEmpty()) {
            Iterator iterator = collection.iterator();

            while (iterator.hasNext()) {
                // Values are read through Number.intValue, so any null value in the map would
                // throw here.
                Number number = (Number) iterator.next();

                if ((number.intValue() > 0 ? 1 : 0) == 0) {
                    enabled = false;
                    break;
                }
            }
        }
        TakeSurveyFragment surveyFragment = this.fragment;
        ((MaterialButton) surveyFragment.findCachedView(R.id.submitButton)).setEnabled(enabled);
        ((MaterialButton) surveyFragment.findCachedView(R.id.submitButton)).setAlpha(enabled ? 1.0F : 0.25F);
        return Unit.INSTANCE;
    }

    public SubmitButtonEnabler(TakeSurveyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
