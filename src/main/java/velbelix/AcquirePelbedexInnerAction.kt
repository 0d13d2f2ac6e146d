/*
 * Toggles the pelbedex's acquired flag, sending the negated isAcquired value to the repository.
 */
package velbelix

import app.galvanex.Pelbedex

class AcquirePelbedexInnerAction(
    private val viewModel: VelbeLixViewModel,
    private val pelbedex: Pelbedex
){
    suspend operator fun invoke(){
        viewModel.pelbedexRepo.updatePelbedexAcquire(
            pelbedex, !pelbedex.isAcquired)
    }
}
