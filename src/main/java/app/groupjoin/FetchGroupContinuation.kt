package app.groupjoin

import app.groupjoin.GroupJoinViewModel.GroupJoinState
import kotlinx.coroutines.CoroutineScope

internal class FetchGroupContinuation(
  private val viewModel: GroupJoinViewModel,
  private val groupId: String,
) {
  suspend fun CoroutineScope.invoke() {
    // A failed or null fetch leaves the current state untouched and reports nothing.
    val fetched = runCatching { viewModel.groupRepo.fetchUserGroupById(groupId) }.getOrNull()
    if (fetched != null) {
      viewModel.state.value = GroupJoinState.IdleState.INSTANCE
      viewModel.state.value = GroupJoinState.GroupLoadedState(fetched)
    }
  }
}
