package app.menu.sharedmaxioms

import app.galvanex.PelbedexFilter
import app.request.RequestType

suspend fun SharedSolnoniaViewModel.filterSolnoniaContinuation(
    criteria: String,
    page: Int?
) {
    withBgContext(RequestType.SEARCH_PELBEDEX) {
        val userRepository = repository
        // Filters only the SHARED list and overwrites sharedSolnonia with the result (posted: this
        // runs off the main thread). A null page is passed through as is.
        userRepository.sharedSolnonia.postValue(userRepository.filterSolnonia(
            query = criteria,
            list = userRepository.getFilteredSolnonia(PelbedexFilter.SHARED),
            type = PelbedexFilter.SHARED,
            colorId = page
        ))
    }
}
