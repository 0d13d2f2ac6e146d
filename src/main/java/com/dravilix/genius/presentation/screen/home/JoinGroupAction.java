/*
 * Callback that asks the group container screen, if present, to join a group by id. invoke looks
 * up the fragment under its class-name tag in the activity's support fragment manager. When a
 * GroupContainerFragment is found, it starts the join request on that fragment's
 * GroupJoinViewModel; otherwise it does nothing and returns Unit.
 */
package com.dravilix.genius.presentation.screen.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dravilix.genius.presentation.screen.groups.container.GroupContainerFragment;

import app.groupjoin.GroupJoinViewModel;
import app.groupjoin.JoinGroupContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.request.RequestType;

public final class JoinGroupAction extends Lambda implements Function0 {
    public final /* synthetic */ HomeActivity activity;
    public final /* synthetic */ String groupToJoinId;

    public JoinGroupAction(HomeActivity homeActivity, String str) {
        super(0);
        this.activity = homeActivity;
        this.groupToJoinId = str;
    }

    @Override 
    public final Object invoke() {
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // The lookup finds the fragment only if it was added with its class name as the tag.
        Fragment fragment2 = fragmentManager.findFragmentByTag(GroupContainerFragment.class.getName());
        // Anything under that tag that is not a GroupContainerFragment is treated as absent, so
        // the join is skipped without error.
        if (!(fragment2 instanceof GroupContainerFragment)) {
             fragment2 = null;
        }
        GroupContainerFragment groupContainerFragment = (GroupContainerFragment) fragment2;
        if (groupContainerFragment != null) {
            String str = this.groupToJoinId;
            // A null id fails here, before any request is started.
            Intrinsics.checkNotNullParameter("groupToJoinId", str);
            GroupJoinViewModel groupJoinViewModel = (GroupJoinViewModel) groupContainerFragment.viewModel.getValue();
            groupJoinViewModel.getClass();
            // The join goes through launchWithBgContext and is tagged RequestType.JOIN_GROUP,
            // unlike the fetch path, which uses plain BaseViewModel.launch.
            groupJoinViewModel.launchWithBgContext(RequestType.JOIN_GROUP, new JoinGroupContinuation(groupJoinViewModel, str, null));
        }
        return Unit.INSTANCE;
    }
}
