/*
 * Posts Loading, deletes the group through groupRepo, then posts Deleted; an exception skips
 * Deleted.
 */
package app.groups.explore

import app.groups.explore.ExploreGroupViewModel.ViewState

internal suspend inline fun ExploreGroupViewModel.deleteGroup(groupId: String) {
    state.postValue(ViewState.Loading)
    groupRepo.deleteGroup(groupId)
    state.postValue(ViewState.Deleted)
}
