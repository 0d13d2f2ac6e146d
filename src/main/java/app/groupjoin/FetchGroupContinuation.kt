package app.groupjoin

import app.groupjoin.GroupJoinViewModel.GroupJoinState
import kotlinx.coroutines.CoroutineScope

internal class FetchGroupContinuation(
  private val viewModel: GroupJoinViewModel,
  private val groupId: String,
) {
  suspend fun CoroutineScope.invoke() {
    // A failed fetch gives null here and reaches onError, which reports it.
    val fetched = viewModel.withBgContext { viewModel.groupRepo.fetchUserGroupById(groupId) }
    if (fetched != null) {
      viewModel.state.value = GroupJoinState.IdleState.INSTANCE
      viewModel.state.value = GroupJoinState.GroupLoadedState(fetched)
    }
  }
}
