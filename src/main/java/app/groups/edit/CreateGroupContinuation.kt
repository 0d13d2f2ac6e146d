package app.groups.edit

import app.groups.edit.CreateEditGroupViewModel.CreateEditGroupUiState

/**
 * If createGroup throws, the state stays Loaded and GroupCreated is never set.
 */
internal suspend fun CreateEditGroupViewModel.createGroup(name: String, description: String, category: String) {
    uiState.postValue(CreateEditGroupUiState.Loaded.INSTANCE)
    val group = groupRepo.createGroup(name, description, category)
    uiState.postValue(CreateEditGroupUiState.GroupCreated(group))
}
