package app.groups.edit

import app.groups.edit.CreateEditGroupViewModel.CreateEditGroupUiState

/**
 * If createGroup throws, the state stays Loaded and GroupCreated is never set.
 */
private suspend fun CreateEditGroupViewModel.createGroup(name: String, description: String, category: String) {
    uiState.value = CreateEditGroupUiState.Loaded.INSTANCE
    val group = groupRepo.createGroup(name, description, category)
    uiState.value = CreateEditGroupUiState.GroupCreated(group)
}
