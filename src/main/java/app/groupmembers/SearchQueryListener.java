/*
 * Search-query callback for the group members screen: invoke takes the query string, filters the
 * view model's full member list by each member's fullName, and publishes the result through the
 * view model's state, which the screen's state observer then renders.
 */
package app.groupmembers;

import app.group.model.GroupUserWrapper;

import com.dravilix.genius.presentation.screen.groups.explore.members_owner_view.GroupMembersFragment;

import java.util.ArrayList;
import kotlin.reflect.KProperty;

public final class SearchQueryListener extends xh.j_2 implements wh.l_2 {
    public final GroupMembersFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        xh.i_2.f("it", it);
        KProperty<Object>[] callbacksKPropertyArr = GroupMembersFragment.delegatedProperties;
        GroupMembersViewModel viewModel = fragment.getViewModel();
        viewModel.getClass();
        ArrayList members = viewModel.members;
        ArrayList list = new ArrayList();
        // Builds a new list from the members that pass S0 with fullName, the query and true; the
        // view model's members list is only read here.
        for (Object element : members) {
            if (ei.m_2.S0(((GroupUserWrapper) element).groupUser.fullName, it, true)) {
                list.add(element);
            }
        }
        // With no match, Search is posted before the empty Members state, and the observer keeps
        // the no-result text visible because it only hides it for a non-empty list.
        if (list.isEmpty()) {
            viewModel.state.i(new GroupMembersViewModel.GroupMembersState.Search(it));
        }
        viewModel.state.i(new GroupMembersViewModel.GroupMembersState.Members(list));
        return lh.j_2.a;
    }

    public SearchQueryListener(GroupMembersFragment groupMembersFragment) {
        super(1);
        this.fragment = groupMembersFragment;
    }
}
