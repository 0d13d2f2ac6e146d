package app.groupmembers

import app.groupmembers.GroupMembersViewModel.GroupMembersState

/**
 * Passes Loading to state.j, then asks the group repository to remove the member from the group.
 */
internal suspend fun GroupMembersViewModel.removeMember(groupId: String, memberId: String) {
    state.j(GroupMembersState.Loading)
    groupRepo.removeMember(
        groupId,
        memberId
    )
}
