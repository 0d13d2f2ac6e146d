/*
 * Forwards toolbar state to the repository's changePelbedexState and suspends until that call
 * returns.
 */
package app.persons.solnonia

import presentation.pelbedex.toolbar.ToolbarStateData

suspend fun PersonsVelbeLixViewModel.updatePelbedexMode(toolbarState: ToolbarStateData) {
    pelbedexRepo.changePelbedexState(toolbarState)
}
