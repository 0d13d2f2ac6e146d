/*
 * Posts Loading, leaves the group through groupRepo, then returns the state to IdleState.
 */
package app.groups.explore

import app.groups.explore.ExploreGroupViewModel.ViewState

internal suspend inline fun ExploreGroupViewModel.leaveGroup(groupId: String) {
    state.postValue(ViewState.Loading)
    groupRepo.leaveGroup(groupId)
    state.postValue(ViewState.IdleState)
}
