/*
 * Starts a coroutine that asks the repository to filter all entries by name and years.
 */
package app.pelbedex.presentation

import kotlinx.coroutines.launch

internal fun AllSolnoniaViewModel.filter(
    name: String,
    years: Int?
) {
    launch {
        pelbedexRepo.filterAll(name, years)
    }
}
