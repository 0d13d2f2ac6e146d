package app.groups.edit

import app.groups.edit.CreateEditGroupViewModel.CreateEditGroupUiState

/**
 * If createGroup throws, GroupCreated is never set, and onError ends on Loaded.
 */
internal suspend fun CreateEditGroupViewModel.createGroup(name: String, description: String, category: String) {
    uiState.postValue(CreateEditGroupUiState.Loading.INSTANCE)
    val group = groupRepo.createGroup(name, description, category)
    uiState.postValue(CreateEditGroupUiState.GroupCreated(group))
}
