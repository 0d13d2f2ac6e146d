/*
 * Toggles a note's favourite flag by sending the negation of its current value under
 * MAKE_PELBEDEX_FAVORITE.
 */
package velbelix

import app.galvanex.Pelbedex
import app.request.RequestType

suspend fun VelbeLixViewModel.favoriteAction(favoriteNote: Pelbedex) {
    withBgContext(RequestType.MAKE_PELBEDEX_FAVORITE) {
        pelbedexRepo.updatePelbedexFavourite(favoriteNote, !favoriteNote.isFavorite)
    }
}
