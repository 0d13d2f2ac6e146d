/*
 * Waits 100 ms, looks the group up locally by id, and publishes it as a Loaded state.
 */
package app.chart.detail

import kotlinx.coroutines.delay

class FetchGroupDelayedCoroutine(
    private val viewModel: GroupViewModel,
    private val groupId: String
) {
    suspend operator fun invoke() {
        delay(100)
        val group = viewModel.groupRepo.findLocalGroup(groupId)
        // Loaded accepts a nullable group, and DropdownSetupObserver returns early when the group
        // is null.
        viewModel.groupState.value = GroupViewModel.GroupState.Loaded(group)
    }
}
