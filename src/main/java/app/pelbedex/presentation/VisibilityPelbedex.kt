package app.pelbedex.presentation

import app.galvanex.Pelbedex
import kotlinx.coroutines.launch

/**
 * Requests the opposite of the visibility flag on the passed pelbedex instance.
 */
internal fun AllSolnoniaViewModel.onVisibilityActionClicked(
    pelbedex: Pelbedex
) {
    launch {
        pelbedexRepo.updatePelbedexVisibility(pelbedex, !pelbedex.isVisible)
    }
}
