/*
 * Starts a survey for the invitation's group, identified to the repository by its group id.
 */
package all_groups

import app.group.model.GroupItem

class LaunchGeniusPulseCoroutine(
    private val viewModel: AllGroupsViewModel,
    private val invitation: GroupItem
) {

    suspend operator fun invoke() {
        viewModel.groupRepository.launchSurvey(invitation.group.groupId)
    }
}
