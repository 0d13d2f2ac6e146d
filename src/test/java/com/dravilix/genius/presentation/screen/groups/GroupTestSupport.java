package com.dravilix.genius.presentation.screen.groups;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.group.model.Group2;
import app.group.repository.GroupRepo;
import com.dravilix.genius.R;
import com.dravilix.genius.ScreenTestSupport;
import com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsFragment;
import com.dravilix.genius.presentation.screen.groups.container.GroupContainerFragment;
import com.dravilix.genius.presentation.screen.home.HomeActivity;

/**
 * What the group tests share: one new group of Anna's with a launched pulse survey, made through the app's GroupRepo
 * on the backend replacement (each test class runs in its own JVM with its own backend), and the groups tab.
 */
final class GroupTestSupport {
    private GroupTestSupport() {
    }

    static GroupRepo groupRepo() {
        return ScreenTestSupport.get(GroupRepo.class);
    }

    static Group2 groupWithOpenSurvey() throws Exception {
        ScreenTestSupport.startBackend();
        ScreenTestSupport.storeSession("anna@example.com", "anna-pass-1");
        GroupRepo groups = groupRepo();
        Group2 created = (Group2) ScreenTestSupport.call((scope, c) -> groups.createGroup("Pulse team", "Pulse project", "Clear goals", c));
        ScreenTestSupport.call((scope, c) -> groups.launchSurvey(created.groupId, c));
        return (Group2) ScreenTestSupport.call((scope, c) -> groups.fetchUserGroupById(created.groupId, c));
    }

    /** HomeActivity's groups tab, once its list shows the group. */
    static Fragment openGroupsTab() throws Exception {
        return openGroupsTab(ScreenTestSupport.openHome());
    }

    static Fragment openGroupsTab(HomeActivity activity) throws Exception {
        activity.findViewById(R.id.group).performClick();
        ScreenTestSupport.idle(1_500);
        Fragment container = activity.getSupportFragmentManager().findFragmentByTag(GroupContainerFragment.class.getName());
        ScreenTestSupport.idleUntil(() -> allGroups(container) != null && allGroups(container).getChildCount() > 0, 5_000);
        return container;
    }

    static RecyclerView allGroups(Fragment container) {
        Fragment all = container.getChildFragmentManager().findFragmentByTag(AllGroupsFragment.class.getName());
        return all == null || all.getView() == null ? null : all.getView().findViewById(R.id.allGroupsRecyclerView);
    }

    /** The container's child screen of this type, once it has its view. */
    static Fragment child(Fragment container, Class<?> type) {
        Fragment f = container.getChildFragmentManager().findFragmentByTag(type.getName());
        return f == null || f.getView() == null ? null : f;
    }
}
