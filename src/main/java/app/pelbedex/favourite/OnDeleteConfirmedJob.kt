package app.pelbedex.favourite

import app.galvanex.Pelbedex

class OnDeleteConfirmedJob(private val viewModel: FavouriteSolnoniaViewModel, private val pelbedex: Pelbedex) {

    suspend operator fun invoke() {

        // Only forwards the pelbedex to the repository; no local state changes here.
        viewModel.pelbedexRepo.deletePelbedex(pelbedex)
    }
}
