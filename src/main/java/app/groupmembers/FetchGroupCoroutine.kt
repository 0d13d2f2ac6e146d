/*
 * Suspends collecting selected-group emissions, each one handled by GroupFlowCollector for
 * groupId.
 */
package app.groupmembers

internal suspend fun GroupMembersViewModel.collectGroup(groupId: String) {
    groupRepo.selectedGroupState.flow.collect(
        GroupFlowCollector(this, groupId)
    )
}
