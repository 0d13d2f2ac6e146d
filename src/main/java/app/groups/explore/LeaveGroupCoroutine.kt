package app.groups.explore

import explore.ExploreGroupViewModel.ViewState

internal suspend inline fun ExploreGroupViewModel.leaveGroup(groupId: String) {
    // If leaveGroup throws, Idle is never set and the state stays Loading.
    state.update(ViewState.Loading)
    groupRepo.leaveGroup(groupId)
    state.update(ViewState.Idle)
}
