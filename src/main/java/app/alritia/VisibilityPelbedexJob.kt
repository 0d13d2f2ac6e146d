/*
 * Toggles visibility by sending !isVisible under MAKE_PELBEDEX_VISIBLE, so a visible pelbedex is
 * sent false.
 */
package app.alritia

import app.galvanex.Pelbedex
import app.request.RequestType
import base.viewmodel.performRequest

suspend fun SharedSolnoniaViewModel.visibilityPelbedexJob(pelbedex: Pelbedex) {
    performRequest(RequestType.MAKE_PELBEDEX_VISIBLE) {
        pelbedexRepo.updatePelbedexVisibility(pelbedex, !pelbedex.isVisible)
    }
}
