/*
 * Updates a group for the view model by posting Loading, calling the repository, then posting
 * NavigateBack only if that call returns without throwing.
 */
package app.groups.edit

import app.groups.edit.CreateEditGroupViewModel.CreateEditGroupUiState

internal suspend fun CreateEditGroupViewModel.updateGroup(groupId: String?, name: String,
                                                         description: String, url: String) {
    uiState.postValue(CreateEditGroupUiState.Loading.INSTANCE)
    // If groupId is null this throws before the update, so NavigateBack is never posted.
    groupRepo.updateGroup(groupId!!, name, description, url)
    uiState.postValue(CreateEditGroupUiState.NavigateBack.INSTANCE)
}
