/*
 * Callback that asks the group container screen, if present, to load a group by id. invoke finds
 * the fragment under its class-name tag and casts it only if it really is a
 * GroupContainerFragment. It then starts FetchGroupContinuation on that fragment's
 * GroupJoinViewModel; with no matching fragment it returns Unit without effect.
 */
package com.dravilix.genius.presentation.screen.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import base.viewmodel.BaseViewModel;

import com.dravilix.genius.presentation.screen.groups.container.GroupContainerFragment;

import app.groupjoin.FetchGroupContinuation;
import app.groupjoin.GroupJoinViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadGroupAction extends Lambda implements Function0 {
    public final /* synthetic */ HomeActivity activity;
    public final /* synthetic */ String groupId;

    public LoadGroupAction(HomeActivity homeActivity, String str) {
        super(0);
        this.activity = homeActivity;
        this.groupId = str;
    }

    @Override 
    public final Object invoke() {
        FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        // This relies on the container having been added with its class name as the tag; a
        // fragment added under any other tag is not found.
        Fragment fragment2 = fragmentManager.findFragmentByTag(GroupContainerFragment.class.getName());
        if (!(fragment2 instanceof GroupContainerFragment)) {
             fragment2 = null;
        }
        GroupContainerFragment groupContainerFragment = (GroupContainerFragment) fragment2;
        // A missing container drops the request silently rather than queuing it for later.
        if (groupContainerFragment != null) {
            String str = this.groupId;
            // A null id fails here, before the view model is resolved.
            Intrinsics.checkNotNullParameter("groupId", str);
            GroupJoinViewModel groupJoinViewModel = (GroupJoinViewModel) groupContainerFragment.viewModel.getValue();
            groupJoinViewModel.getClass();
            // This uses the view model's plain launch with no RequestType tag, unlike the join
            // path's launchWithBgContext.
            BaseViewModel.launch(groupJoinViewModel, new FetchGroupContinuation(groupJoinViewModel, str, null));
        }
        return Unit.INSTANCE;
    }
}
