/*
 * Flips the current user's acquired flag on the pelbedex through the repository.
 */
package app.menu.sharedmaxioms

import app.galvanex.FoundPelbedex

suspend fun SharedSolnoniaViewModel.acquireActionContinuation(pelbedex: FoundPelbedex) {
    repository.updatePelbedexAcquire(
        pelbedex,
        !pelbedex.isAcquiredForCurrentUser
    )
}
