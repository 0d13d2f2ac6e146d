package com.dravilix.genius.presentation.screen.groups.invite_group;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment;
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar;

import app.intent.ViewUtilsKt;
import kotlin.Unit;

/**
 * Invitation screen opened for a group just created or from the group screen. It shows the group's
 * code (argument "group_code_key"), which others enter on the join screen; the group is named by
 * "group_id_key".
 */
public final class InviteGroupFragment extends BaseFragment {

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_invite_group;
    }

    public final String getGroupId() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("group_id_key") : null;
    }

    public final String getGroupCode() {
        Bundle arguments = getArguments();
        return arguments != null ? arguments.getString("group_code_key") : null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.groupCodeTextView)).setText(getGroupCode());
        kotlin.jvm.functions.Function0<Unit> back = () -> {
            requireActivity().onBackPressed();
            return Unit.INSTANCE;
        };
        ViewUtilsKt.setDebouncedClickListener(((AppToolbar) view.findViewById(R.id.appToolbar)).findViewCached(R.id.startActionImageView), back);
        ViewUtilsKt.setDebouncedClickListener(view.findViewById(R.id.doneButton), back);
    }
}
