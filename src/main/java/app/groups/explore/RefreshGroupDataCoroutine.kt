/*
 * Refetches an already loaded group by reading its groupId and calling fetchUserGroupById.
 */
package app.groups.explore

import app.group.model.Group2 as Group

internal suspend inline fun ExploreGroupViewModel.refreshGroupData(group: Group) =
    groupRepo.fetchUserGroupById(group.groupId)
