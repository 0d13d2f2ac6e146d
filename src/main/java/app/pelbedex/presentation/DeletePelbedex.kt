package app.pelbedex.presentation

import app.galvanex.Pelbedex
import kotlinx.coroutines.launch

/**
 * Sets no state here; nothing in this call emits PelbedexDeleted.
 */
internal fun AllSolnoniaViewModel.onDeleteActionConfirmedClicked(
    pelbedex: Pelbedex
) {
    launch {
        pelbedexRepo.deletePelbedex(pelbedex)
    }
}
