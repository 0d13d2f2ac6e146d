/*
 * Asks the user, in a yes/no dialog, whether to delete the current group. The positive answer is
 * handed to a DeleteGroupConfirmAction for the same fragment. The deletion itself starts only when
 * that callback runs, and this action always returns Unit right after the dialog is requested.
 */
package app.groups.explore;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;

import app.function.ZeroArgFunction;
import app.util.AppHelper;
import core.Unit;
import internal.Intrinsics;
import internal.Lambda;

public final class DeleteGroupDialogAction extends Lambda implements ZeroArgFunction {

    public final ExploreGroupFragment fragment;


    public DeleteGroupDialogAction(ExploreGroupFragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        ExploreGroupFragment fragment     = this.fragment;
        // Every resource string is null-checked right after lookup, so a missing string fails
        // before the dialog helper is called.
        final String title = fragment.getString(R.string.are_you_sure_you_want_to_delete_this_group);
        Intrinsics.checkNotNullExpressionValue("getString(R.string.are_y\u2026ant_to_delete_this_group)", title);
        final String positive = fragment.getString(R.string.yes);
        Intrinsics.checkNotNullExpressionValue("getString(R.string.yes)", positive);
        final String negative = fragment.getString(R.string.no);
        Intrinsics.checkNotNullExpressionValue("getString(R.string.no)", negative);
        // The constant 81 goes to the helper unchanged, matching the other dialogs here.
        AppHelper.showFragmentDialog(fragment, title, positive, negative, new DeleteGroupConfirmAction(fragment), 81);
        return Unit.INSTANCE;
    }
}
