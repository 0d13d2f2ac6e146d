package app.persons.solnonia

import app.galvanex.FoundPelbedex

suspend fun PersonsVelbeLixViewModel.toggleAcquired(pelbedex: FoundPelbedex) {
    // Requests the opposite of the current acquired flag held by pelbedex.
    pelbedexActions.updatePelbedexAcquire(pelbedex, !pelbedex.isAcquired)
}
