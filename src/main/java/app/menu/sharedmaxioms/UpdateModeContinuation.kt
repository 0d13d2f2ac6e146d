package app.menu.sharedmaxioms

import presentation.pelbedex.toolbar.ToolbarStateData

suspend fun SharedSolnoniaViewModel.updateModeContinuation(toolbarState: ToolbarStateData) {
    // Delegates wholly to pelbedexRepo. Nothing in this ViewModel changes directly.
    pelbedexRepo.changePelbedexState(toolbarState)
}
