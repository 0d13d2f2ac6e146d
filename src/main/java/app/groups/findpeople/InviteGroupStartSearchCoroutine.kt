package app.groups.findpeople

import kotlinx.coroutines.launch

 suspend fun InviteGroupFindPeopleViewModel.startSearchCoroutine(groupId: String, text: String) {

    // Fetched before cancelling, since the new search needs the group's id and future members.
    val group = groupRepo.fetchUserGroupFromLocaleIfPossible(groupId)

    //Cancel the running search and set the search query
    searchJob.let {
        // Cancelled first so an older search cannot overwrite newer results.
        it?.cancel()
        searchQuery = text
    }

    //Search
    searchJob = launchSearch(group, text)
}
