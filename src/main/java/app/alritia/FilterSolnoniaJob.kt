/*
 * Hands query and value to filterShared directly, outside performRequest.
 */
package app.alritia

suspend fun SharedSolnoniaViewModel.filterSolnoniaJob(query: String, value: Int?) {
    pelbedexRepo.filterShared(query, value)
}
