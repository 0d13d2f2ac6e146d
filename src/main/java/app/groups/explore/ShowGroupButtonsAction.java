/*
 * Reveals the group action buttons on the explore screen. Leave is always shown, and delete only
 * when the captured group is owned by the user. Both views are looked up through the fragment's
 * view cache.
 */
package app.groups.explore;

import android.view.View;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.explore.ExploreGroupFragment;

import app.group.model.Group2;
import app.function.ZeroArgFunction;
import core.Unit;
import internal.Intrinsics;
import internal.Lambda;

public final class ShowGroupButtonsAction extends Lambda implements ZeroArgFunction {

    public final ExploreGroupFragment fragment;
    public final Group2     group;

    public ShowGroupButtonsAction(Group2 group, ExploreGroupFragment fragment) {
        super(0);
        this.fragment = fragment;
        this.group = group;
    }


    @Override
    public final Object invoke() {
        ExploreGroupFragment fragment = this.fragment;
        // Both cached views must be present. If either is missing, neither button is changed and
        // the call just returns Unit.
        if (fragment.findCachedView(R.id.leaveGroupButton) != null && fragment.findCachedView(R.id.deleteGroupButton) != null) {
            View leaveButtonView = fragment.findCachedView(R.id.leaveGroupButton);
            Intrinsics.checkNotNullExpressionValue("leaveGroupButton", leaveButtonView);
            leaveButtonView.setVisibility(View.VISIBLE);
            View deleteButtonView = fragment.findCachedView(R.id.deleteGroupButton);
            Intrinsics.checkNotNullExpressionValue("deleteGroupButton", deleteButtonView);
            // GONE rather than INVISIBLE, so for a non-owner the delete button takes up no space
            // in the layout.
            deleteButtonView.setVisibility(group.isOwner ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }
}
