/*
 * Re-fetches groups and invitations, posting RefreshingState first and ReadyState only once the
 * fetch call has returned.
 */
package all_groups

class RefreshGroupsCoroutine(private val viewModel: AllGroupsViewModel) {

    suspend operator fun invoke() {
        viewModel.state.postValue(AllGroupsViewModel.GroupsState.RefreshingState)
        viewModel.groupRepository.fetchGroupsAndInvitationsFromServer()
        viewModel.state.postValue(AllGroupsViewModel.GroupsState.ReadyState)
    }
}
