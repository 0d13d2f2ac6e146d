package app.pelbedex.presentation

import app.galvanex.Pelbedex
import kotlinx.coroutines.launch

/**
 * Requests the opposite of the favorite flag on the passed pelbedex instance.
 */
internal fun AllSolnoniaViewModel.onFavoriteActionClicked(
    pelbedex: Pelbedex
) {
    launch {
        pelbedexRepo.updatePelbedexFavourite(pelbedex, !pelbedex.isFavorite)
    }
}
