/*
 * Performs one profile save by setting Loading and then running a single UPDATE_PROFILE background
 * request. The request deletes the old picture when flagged, updates the profile, uploads a new
 * picture when both paths are given and posts Success.
 */
package app.profile.editsave

import app.data.model.UserProfile
import app.request.RequestType
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class SaveProfileAction(
    private val viewModel: EditProfileViewModel,
    private val request: UserProfile,
    private val sourcePath: String?,
    private val targetPath: String?,
) {

    suspend operator fun invoke() {
        viewModel.uiState.value = EditProfileViewModel.UiState.Loading
        viewModel.withBgContext(RequestType.UPDATE_PROFILE) {

            if (viewModel.shouldDeletePicture) {
                viewModel.userRepo.deleteProfilePicture()
            }

            viewModel.userRepo.updateUserProfile(request)

            // Both paths must be non-null and non-empty; otherwise the picture upload is skipped.
            if (!sourcePath.isNullOrEmpty() && !targetPath.isNullOrEmpty()) {
                viewModel.userRepo.updateProfilePicture(File(sourcePath), File(targetPath))
            }

            // postValue is used rather than value because this runs inside the background context.
            viewModel.uiState.postValue(EditProfileViewModel.UiState.Success)
            GlobalScope.launch { viewModel.groupRepo.fetchGroupsAndInvitationsFromServer() }
        }
    }

}
