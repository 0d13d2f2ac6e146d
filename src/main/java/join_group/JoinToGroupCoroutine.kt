/*
 * Posts loading, joins groupId with a null first argument, then posts the joined group.
 */
package join_group

suspend fun joinToGroup(viewModel: JoinGroupViewModel, groupId: String) {
    viewModel.state.postValue(JoinGroupViewModel.JoinGroupState.LoadingState.INSTANCE)
    val group = viewModel.groupRepo.joinToGroup(null, groupId)
    viewModel.state.postValue(JoinGroupViewModel.JoinGroupState.GroupJoinedState(group))
}
