/*
 * Turns a number received from the find-people list into a follow-up request: it asks the view
 * model to continue the search for the fragment's group with that number, then shows a loading
 * footer under the results list, which the state observer removes on UsersLoaded or
 * ConnectionLost.
 */
package app.groups.findpeople;

import androidx.recyclerview.widget.RecyclerView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.groups.find_people.InviteGroupFindPeopleFragment;

import app.ui.adapter.LoadMoreAdapter;

import app.function.l_2;

import xh.j_2;
import kotlin.reflect.KProperty;

public final class LoadMoreListener extends j_2 implements l_2 {
    public final InviteGroupFindPeopleFragment fragment;

    public LoadMoreListener(InviteGroupFindPeopleFragment inviteGroupFindPeopleFragment) {
        super(1);
        this.fragment = inviteGroupFindPeopleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        KProperty<Object>[] propertyDelegateArr = InviteGroupFindPeopleFragment.propertyDelegates;
        InviteGroupFindPeopleFragment inviteGroupFindPeopleFragment = this.fragment;
        InviteGroupFindPeopleViewModel viewModel = inviteGroupFindPeopleFragment.getViewModel();
        String groupId = inviteGroupFindPeopleFragment.getGroupId();
        // The group id is read from the fragment on every call, so the request targets the group
        // the screen holds at that moment.
        viewModel.continueSearch(groupId, intValue);
        LoadMoreAdapter adapter = inviteGroupFindPeopleFragment.inviteGroupFindPeopleAdapter;
        RecyclerView recyclerView = (RecyclerView) inviteGroupFindPeopleFragment.findCachedViewById(R.id.findPeopleRecyclerView);
        // The footer is added after continueSearch is called, without waiting for the result.
        adapter.addLoadingFooter(recyclerView);
        return lh.j_2.a;
    }
}
