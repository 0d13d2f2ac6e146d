/*
 * Toggles a pelbedex's visibility by sending the inverse of its current isVisible value to the
 * view model's repository.
 */
package app.pelbedex.favourite

import app.galvanex.Pelbedex

class OnVisibilityClickedJob(private val viewModel: FavouriteSolnoniaViewModel, private val pelbedex: Pelbedex) {

    suspend operator fun invoke() {
        val value = !pelbedex.isVisible
        viewModel.pelbedexRepo.updatePelbedexVisibility(pelbedex, value)
    }
}
