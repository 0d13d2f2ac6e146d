/*
 * Forwards the toolbar state to pelbedexRepo.changePelbedexState, outside performRequest.
 */
package app.alritia

import presentation.pelbedex.toolbar.ToolbarStateData

suspend fun SharedSolnoniaViewModel.updateModeJob(toolbarState: ToolbarStateData) {
    pelbedexRepo.changePelbedexState(toolbarState)
}
