package app.groups.explore

import explore.ExploreGroupViewModel.ViewState

internal suspend inline fun ExploreGroupViewModel.deleteGroup(groupId: String) {
    // Deleted is set only after deleteGroup returns; if it throws, the state stays Loading.
    state.update(ViewState.Loading)
    groupRepo.deleteGroup(groupId)
    state.update(ViewState.Deleted)
}
