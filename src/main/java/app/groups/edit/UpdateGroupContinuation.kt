package app.groups.edit

import app.groups.edit.CreateEditGroupViewModel.CreateEditGroupUiState

private suspend fun CreateEditGroupViewModel.updateGroup(groupId: String?, name: String,
                                                         description: String, url: String) {
    uiState.value = CreateEditGroupUiState.Loaded.INSTANCE
    groupRepo.updateGroup(groupId!!, name, description, url)
    // NavigateBack is set only after updateGroup returns without throwing.
    uiState.value = CreateEditGroupUiState.NavigateBack.INSTANCE
}
