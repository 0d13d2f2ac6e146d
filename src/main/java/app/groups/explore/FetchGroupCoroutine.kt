/*
 * Suspends while collecting the selected-group flow, passing each result to handleGroupResult for
 * groupId.
 */
package app.groups.explore

internal suspend inline fun ExploreGroupViewModel.fetchGroup(groupId: String) =
    groupRepo.selectedGroupState.flow.collect(GroupFetchCollector(groupId, this))
