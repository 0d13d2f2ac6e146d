/*
 * Forwards the given toolbar mode to the view model's repository through changePelbedexState,
 * suspending until that call returns.
 */
package app.pelbedex.favourite

import presentation.pelbedex.toolbar.ToolbarStateData

class UpdatePelbedexModeJob(private val viewModel: FavouriteSolnoniaViewModel, private val mode: ToolbarStateData) {

    suspend operator fun invoke() {
        viewModel.pelbedexRepo.changePelbedexState(mode)
    }
}
