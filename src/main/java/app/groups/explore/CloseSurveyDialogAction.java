/*
 * Shows a yes/no dialog asking whether to close the group's pulse survey. Its positive answer is
 * wired to a CloseSurveyConfirmAction built from the same group and fragment.
 * AppHelper.showFragmentDialog displays the dialog. The close request itself starts only when that
 * callback runs, not when this action is invoked.
 */
package app.groups.explore;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;

import app.group.model.Group2;
import app.function.ZeroArgFunction;
import app.util.AppHelper;
import core.Unit;
import internal.Intrinsics;
import internal.Lambda;

public final class CloseSurveyDialogAction extends Lambda implements ZeroArgFunction {

    public final ExploreGroupFragment fragment;
    public final Group2     group;


    public CloseSurveyDialogAction(Group2 group, ExploreGroupFragment fragment) {
        super(0);
        this.group = group;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        ExploreGroupFragment fragment     = this.fragment;
        // Each string is checked for null right after lookup, so a missing resource fails here
        // rather than inside the dialog helper.
        final String title = fragment.getString(R.string.are_you_sure_to_close_genius_pulse);
        Intrinsics.checkNotNullExpressionValue("getString(R.string.are_y\u2026re_to_close_genius_pulse)", title);
        final String positive = fragment.getString(R.string.yes);
        Intrinsics.checkNotNullExpressionValue("getString(R.string.yes)", positive);
        final String negative = fragment.getString(R.string.no);
        Intrinsics.checkNotNullExpressionValue("getString(R.string.no)", negative);
        // The constant 81 is passed to the helper unchanged; every dialog in this package passes
        // the same value.
        AppHelper.showFragmentDialog(fragment, title, positive, negative, new CloseSurveyConfirmAction(group, fragment), 81);
        return Unit.INSTANCE;
    }
}
