/*
 * Starts a find-people search for each query string it receives, handing the view model, as a
 * CoroutineScope, a block that runs startSearchCoroutine with the fragment's group id and the new
 * string.
 */
package app.groups.findpeople;

import com.dravilix.genius.presentation.screen.groups.find_people.InviteGroupFindPeopleFragment;

import base.viewmodel.BaseViewModel;

import app.function.l_2;

import xh.j_2;
import kotlin.reflect.KProperty;

public final class SearchQueryListener extends j_2 implements l_2 {
    public final InviteGroupFindPeopleFragment fragment;

    public SearchQueryListener(InviteGroupFindPeopleFragment inviteGroupFindPeopleFragment) {
        super(1);
        this.fragment = inviteGroupFindPeopleFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        KProperty<Object>[] propertyDelegateArr = InviteGroupFindPeopleFragment.propertyDelegates;
        InviteGroupFindPeopleFragment inviteGroupFindPeopleFragment = this.fragment;
        InviteGroupFindPeopleViewModel viewModel = inviteGroupFindPeopleFragment.getViewModel();
        String groupId = inviteGroupFindPeopleFragment.getGroupId();
        // The group id and query are captured when this listener runs, so a later change to either
        // does not alter a search already handed off.
        gi.f_2.c((kotlinx.coroutines.CoroutineScope) viewModel, null, (scope, completion) -> InviteGroupStartSearchCoroutineKt.startSearchCoroutine(viewModel, groupId, str, (kotlin.coroutines.Continuation) completion), 3);
        return lh.j_2.a;
    }
}
