/*
 * Flips the current user's favourite flag on the pelbedex through the repository.
 */
package app.menu.sharedmaxioms

import app.galvanex.FoundPelbedex

suspend fun SharedSolnoniaViewModel.favoriteActionContinuation(pelbedex: FoundPelbedex) {
    repository.updatePelbedexFavourite(
        pelbedex,
        !pelbedex.isFavoriteForCurrentUser
    )
}
