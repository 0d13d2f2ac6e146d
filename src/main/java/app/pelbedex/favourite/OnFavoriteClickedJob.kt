/*
 * Toggles a pelbedex's favourite flag by sending the inverse of its current isFavorite value to
 * the view model's repository.
 */
package app.pelbedex.favourite

import app.galvanex.Pelbedex

class OnFavoriteClickedJob(private val viewModel: FavouriteSolnoniaViewModel, private val pelbedex: Pelbedex) {

    suspend operator fun invoke() {
        val value = !pelbedex.isFavorite
        viewModel.pelbedexRepo.updatePelbedexFavourite(pelbedex, value)
    }
}
