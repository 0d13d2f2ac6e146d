package app.groupresults

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine of [GroupResultsViewModel.fetchGroup]: collects the group results flow with a [FetchGroupCollector].
 */
fun GroupResultsViewModel.fetchGroupCoroutine(groupId: String): suspend CoroutineScope.() -> Unit = {
    groupRepo.selectedGroupState.flow.collect(FetchGroupCollector(groupId, this@fetchGroupCoroutine))
}
