/*
 * Fetches the user's group by id through groupRepo and returns the repository's result.
 */
package app.groups.explore

internal suspend inline fun ExploreGroupViewModel.fetchGroupData(groupId: String) =
    groupRepo.fetchUserGroupById(groupId)
