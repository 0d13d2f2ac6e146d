package app.groupjoin

import app.groupjoin.GroupContainerViewModel.GroupJoinState
import kotlinx.coroutines.CoroutineScope

internal class FetchGroupContinuation(
  private val viewModel: GroupContainerViewModel,
  private val groupId: String,
) {
  suspend fun CoroutineScope.invoke() {
    // A failed or null fetch leaves the current state untouched and reports nothing.
    val fetched = runCatching { viewModel.groupRepo.fetchUserGroupById(groupId) }.getOrNull()
    if (fetched != null) {
      viewModel.state.value = GroupJoinState.IdleState
      viewModel.state.value = GroupJoinState.GroupLoadedState(fetched)
    }
  }
}
