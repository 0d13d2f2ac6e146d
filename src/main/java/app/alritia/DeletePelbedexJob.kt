/*
 * Deletes the pelbedex via pelbedexRepo inside performRequest under DELETE_PELBEDEX, a type
 * onError reports.
 */
package app.alritia

import app.galvanex.Pelbedex
import app.request.RequestType
import base.viewmodel.performRequest

suspend fun SharedSolnoniaViewModel.deletePelbedexJob(pelbedex: Pelbedex) {
    performRequest(RequestType.DELETE_PELBEDEX) {
        pelbedexRepo.deletePelbedex(pelbedex)
    }
}
