/*
 * Forwards the query to the repository's search; this function posts no UI event itself.
 */
package app.outcomes

suspend fun AllOutcomesViewModel.startSearch(query: String) {
    outcomeRepo.search(query)
}
