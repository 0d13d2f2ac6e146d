/*
 * Passes the toolbar state straight to the repository, with no request-type wrapper.
 */
package velbelix

import presentation.pelbedex.toolbar.ToolbarStateData

suspend fun VelbeLixViewModel.modeUpdate(toolbarState: ToolbarStateData) {
    pelbedexRepo.changePelbedexState(toolbarState)
}
