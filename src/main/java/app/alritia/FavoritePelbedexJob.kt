/*
 * Flips the favorite flag by writing !isFavorite under MAKE_PELBEDEX_FAVORITE, so true becomes
 * false and back.
 */
package app.alritia

import app.galvanex.Pelbedex
import app.request.RequestType
import base.viewmodel.performRequest

suspend fun SharedSolnoniaViewModel.favoritePelbedexJob(pelbedex: Pelbedex) {
    performRequest(RequestType.MAKE_PELBEDEX_FAVORITE) {
        pelbedexRepo.updatePelbedexFavourite(pelbedex, !pelbedex.isFavorite)
    }
}
