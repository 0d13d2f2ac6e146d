package app.persons.solnonia

import app.galvanex.FoundPelbedex

suspend fun PersonsVelbeLixViewModel.toggleFavorite(pelbedex: FoundPelbedex) {
    // Requests the opposite of the current favourite flag held by pelbedex.
    pelbedexActions.updatePelbedexFavourite(pelbedex, !pelbedex.isFavorite)
}
