/*
 * Collects the selected group state, giving each value to GroupFlowCollector.
 */
package app.explore.groupresults

suspend fun MyResultsViewModel.fetchGroupContinuation(
    groupId: String
) {
    groupRepo.selectedGroupState.flow.collect(GroupFlowCollector(groupId, this))
}
