/*
 * Posts the user's group to the view model state, joining it first when the lookup finds none; a
 * lookup that throws counts as none.
 */
package app.groupjoin

import app.groupjoin.GroupJoinViewModel.GroupJoinState
import kotlinx.coroutines.CoroutineScope

internal class JoinGroupContinuation(
  private val viewModel: GroupJoinViewModel,
  private val groupId: String,
) {
  suspend fun CoroutineScope.invoke() {
    val existing = runCatching { viewModel.groupRepo.fetchUserGroupById(groupId) }.getOrNull()
    if (existing != null) {
      viewModel.state.postValue(GroupJoinState.IdleState.INSTANCE)
      viewModel.state.postValue(GroupJoinState.GroupLoadedState(existing))
    } else {
      // Unlike the lookup, a throw from joinToGroup is not caught here.
      val joined = viewModel.groupRepo.joinToGroup(null, groupId)
      viewModel.state.postValue(GroupJoinState.GroupLoadedState(joined))
    }
  }
}
