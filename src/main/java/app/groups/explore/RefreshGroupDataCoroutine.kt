package app.groups.explore

import model.Group

internal suspend inline fun ExploreGroupViewModel.refreshGroupData(group: Group) =
    groupRepo.fetchUserGroupById(group.groupId)
