package app.groupjoin

import app.groupjoin.GroupContainerViewModel.GroupJoinState
import kotlinx.coroutines.CoroutineScope

internal class JoinGroupContinuation(
  private val viewModel: GroupContainerViewModel,
  private val groupId: String,
) {
  suspend fun CoroutineScope.invoke() {
    // A failed lookup counts as not yet a member and falls through to joining.
    val existing = runCatching { viewModel.groupRepo.fetchUserGroupById(groupId) }.getOrNull()
    if (existing != null) {
      viewModel.state.value = GroupJoinState.IdleState
      viewModel.state.value = GroupJoinState.GroupLoadedState(existing)
    } else {
      // Errors from joining are not caught here and reach the caller.
      val joined = viewModel.groupRepo.joinToGroup(null, groupId)
      viewModel.state.value = GroupJoinState.GroupLoadedState(joined)
    }
  }
}
