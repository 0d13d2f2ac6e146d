package app.groups.explore

internal suspend inline fun ExploreGroupViewModel.fetchGroup(groupId: String) =
    groupRepo.groupApi.groupFlow.collect(GroupFetchCollector(groupId, this))
