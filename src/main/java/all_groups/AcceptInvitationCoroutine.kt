/*
 * Accepts one invitation through the repository and, when a group comes back, publishes it as a
 * joined-group state.
 */
package all_groups

import app.group.model.GroupItem

class AcceptInvitationCoroutine(
    private val viewModel: AllGroupsViewModel,
    private val invitation: GroupItem
) {

    suspend operator fun invoke() {
        val group = viewModel.groupRepository.acceptInvitation(invitation)
        if (group != null) {
            viewModel.state.postValue(AllGroupsViewModel.GroupsState.GroupJoinedState(group))
        }
    }
}
