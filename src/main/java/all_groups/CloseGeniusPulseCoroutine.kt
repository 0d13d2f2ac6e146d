/*
 * Asks the repository to close the survey of the group held by this invitation.
 */
package all_groups

import app.group.model.GroupItem

class CloseGeniusPulseCoroutine(
    private val viewModel: AllGroupsViewModel,
    private val invitation: GroupItem
) {

    suspend operator fun invoke() {
        viewModel.groupRepository.closeSurvey(invitation.group)
    }
}
