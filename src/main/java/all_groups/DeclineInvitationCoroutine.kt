/*
 * Passes one invitation to the repository to decline it; no screen state changes here.
 */
package all_groups

import app.group.model.GroupItem

class DeclineInvitationCoroutine(
    private val viewModel: AllGroupsViewModel,
    private val invitation: GroupItem
) {

    suspend operator fun invoke() {
        viewModel.groupRepository.declineInvitation(invitation)
    }
}
